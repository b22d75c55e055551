/*
 * Produces the result of a DisposableEffect. Given the effect scope, it returns a new
 * NullableCallbackRunner built around the stored MemoPlayer, which becomes the effect's result.
 */
package app.memo.ui2;

import internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import memo.audio.MemoPlayer;
import runtime.DisposableEffectScope;

public final class DisposableEffectFactory implements Function1 {
    public final MemoPlayer listener;

    public DisposableEffectFactory(MemoPlayer memoPlayer) {
        this.listener = memoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        // The receiver scope must be non-null. Its members are otherwise unused.
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        return new NullableCallbackRunner(this.listener);
    }
}
