/*
 * Re-invokes MemoLabelScreens.SelectionDialog with the stored title, subtitle, items, onSelect and
 * onDismiss, passing flags derived from the stored changed value.
 */
package app.memo.label;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** 选择框的重组入口：用保存下来的参数重新调用选择框。 */
public final class SectionContent implements jg.o_2 {
    public final String title;
    public final String subtitle;
    public final List items;
    public final Function1 onSelect;
    public final jg.a_2 onDismiss;
    public final int changed;

    public SectionContent(String title, String subtitle, List items, Function1 onSelect, jg.a_2 onDismiss,
            int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        s0.m_2 composer = (s0.m_2) composerObject;
        // changed | 1 sets the lowest bit before c0.k_2.c receives it: a stored 0 becomes 1, and a
        // stored 6 becomes 7.
        int updatedFlags = c0.k_2.c(changed | 1);
        MemoLabelScreens.SelectionDialog(title, subtitle, items, onSelect, onDismiss, composer, updatedFlags);
        return vf.s_2.a;
    }
}
