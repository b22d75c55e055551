/*
 * Passes MemoTab.SUMMARY to the captured onSelect callback on each b() call and returns Unit,
 * ignoring the callback's result.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SummaryAction implements jg.a_2 {
    public final Function1 onSelect;

    public SummaryAction(Function1 function1) {
        this.onSelect = function1;
    }

    @Override
    public final Object b() {
        this.onSelect.invoke(MemoTab.SUMMARY);
        return Unit.INSTANCE;
    }
}
