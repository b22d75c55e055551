/*
 * Ignores its second argument and hands the composer it receives, with the value of c0.k_2.c(1) as
 * flags, straight to EmptyLabelPlaceholder.
 */
package app.memo.label;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** 重组时重新调用 EmptyLabelPlaceholder 的 lambda。 */
public final class DefaultContentLambda implements Function2 {
    public DefaultContentLambda() {
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        MemoLabelScreenKt.EmptyLabelPlaceholder(c0.k_2.c(1), composer);
        return Unit.INSTANCE;
    }
}
