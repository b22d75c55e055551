/*
 * Handler that takes a text and a consumer. It first resets the shared mode state to
 * GenerationMode.NONE. It then shows a no-content toast for blank text, or passes the text on to
 * the consumer.
 */
package app.memo.ui2;

import android.content.Context;

import jg.TwoArgFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import s0.MutableState2;
import sg.StringSearch;
import app.memo4.MemoStrings;
import vf.Unit;

public final class CopyTextOrConsume implements TwoArgFunction {
    public final Context $context;
    public final MutableState2 $modeState;

    public CopyTextOrConsume(Context context, MutableState2 mutableState2) {
        this.$context = context;
        this.$modeState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Function1 function1 = (Function1) obj2;
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(function1, "consume");
        // The mode is reset before the check, so it returns to NONE even when nothing is consumed.
        this.$modeState.setValue(GenerationMode.NONE);
        // Text that StringSearch.isBlank accepts never reaches the consumer; only the toast is
        // shown.
        if (StringSearch.isBlank(str)) {
            MemoStrings.INSTANCE.getClass();
            MemoDetailScreenKt.showToast(this.$context, MemoStrings.getToastNoContent());
        } else {
            function1.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
