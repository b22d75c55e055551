/*
 * Passes a chosen MemoStyle to onResult and afterwards sets the captured state to
 * MemoPanel.OPTIONS, so the panel change comes after the callback returns.
 */
package app.memo.ui2;

import androidx.compose.runtime.MutableState;
import com.oblanex.ai.memo.ai.MemoStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnAiResultHandler implements Function1 {
    public final MutableState $loadState;
    public final Function1 $onResult;

    public OnAiResultHandler(Function1 function1, MutableState panelState) {
        this.$onResult = function1;
        this.$loadState = panelState;
    }

    @Override
    public final Object invoke(Object styleArg) {
        MemoStyle memoStyle = (MemoStyle) styleArg;
        // A null style throws here, before either the callback or the state change runs.
        Intrinsics.checkNotNullParameter(memoStyle, "it");
        this.$onResult.invoke(memoStyle);
        this.$loadState.setValue(MemoPanel.OPTIONS);
        return Unit.INSTANCE;
    }
}
