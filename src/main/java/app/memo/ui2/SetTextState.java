/*
 * Callback that writes a received string into a captured state holder; GenerateTitleAction uses it
 * to update the title state.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import s0.MutableState2;
import vf.Unit;

public final class SetTextState implements Function1 {
    public final MutableState2 $textState;

    public SetTextState(MutableState2 mutableState2) {
        this.$textState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // The string is stored exactly as received, with no trimming.
        this.$textState.setValue(str);
        return Unit.INSTANCE;
    }
}
