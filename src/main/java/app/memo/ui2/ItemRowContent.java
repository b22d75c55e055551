/*
 * Forwards a composition call to MemoDetailScreenKt.MemoContent with the captured record, the
 * selected and enabled flags, the selection callback and the dirty flags.
 */
package app.memo.ui2;

import c0.ChangedFlags;
import app.memo.model.MemoRecord;
import jg.TwoArgFunction;
import kotlin.jvm.functions.Function1;
import s0.Composer;
import vf.Unit;

public final class ItemRowContent implements TwoArgFunction {
    public final boolean $enabled;
    public final MemoRecord $item;
    public final Function1 $onSelect;
    public final boolean $selected;
    public final int $$dirty;

    public ItemRowContent(MemoRecord memoRecord, boolean z, boolean z2, Function1 function1, int i) {
        this.$item = memoRecord;
        this.$selected = z;
        this.$enabled = z2;
        this.$onSelect = function1;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are OR-ed with 1 before ChangedFlags.update, so bit 0 is always set in
        // the value passed on; the caller's Integer does not affect it.
        int c = ChangedFlags.update(this.$$dirty | 1);
        MemoDetailScreenKt.MemoContent(this.$item, this.$selected, this.$enabled, this.$onSelect, composer, c);
        return Unit.INSTANCE;
    }
}
