/*
 * Passes MemoTab.TRANSCRIPT to the tab-selection callback given at construction and returns Unit,
 * without reading any other state.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TranscriptTabAction implements Function0 {
    public final Function1 $onTabSelected;

    public TranscriptTabAction(Function1 function1) {
        this.$onTabSelected = function1;
    }

    @Override
    public final Object invoke() {
        this.$onTabSelected.invoke(MemoTab.TRANSCRIPT);
        return Unit.INSTANCE;
    }
}
