/*
 * A stateless two-argument function that ignores its Integer argument's value and renders
 * ActivityDetailScreenKt.LoadingIndicator into the given Composer.
 */
package app.health.ui;

import s0.Composer;
import vf.Unit;

public final class PreviewContent implements jg.Function2 {
    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ActivityDetailScreenKt.LoadingIndicator(c0.k_2.c(1), (Composer) obj);
        return Unit.a;
    }
}
