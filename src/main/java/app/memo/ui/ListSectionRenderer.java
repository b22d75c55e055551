/*
 * Renders RecordUiKt.GroupedRecordList with the record list, settings tab, enabled flag, selected
 * set and two callbacks captured at construction. invoke casts the first argument to the composer
 * and ignores the integer second argument. The constructor's final int is discarded. The value
 * passed on as the last int is the result of c0.k_2.c for 1 on every call.
 */
package app.memo.ui;

import java.util.List;
import java.util.Set;

import app.memo4.MemoSettingsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSectionRenderer implements Function2 {
    public final List items;
    public final MemoSettingsState.SettingsTab theme;
    public final boolean enabled;
    public final Set selected;
    public final Function1 onSelect;
    public final Function1 onChange;

    public ListSectionRenderer(List list, MemoSettingsState.SettingsTab settingsTab, boolean z, Set set, Function1 function1, Function1 function12, int i) {
        this.items = list;
        this.theme = settingsTab;
        this.enabled = z;
        this.selected = set;
        this.onSelect = function1;
        this.onChange = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(1);
        RecordUiKt.GroupedRecordList(this.items, this.theme, this.enabled, this.selected, this.onSelect, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
