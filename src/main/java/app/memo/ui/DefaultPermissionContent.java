package app.memo.ui;

import jg.Function2;
import s0.Composer;
import vf.Unit;

/**
 * Composable lambda with no captured state that calls MemoPhotoViewerKt.bindViewLifecycle with
 * c0.k_2.c(1) and the composer.
 */
public final class DefaultPermissionContent implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nc = (Composer) composer;
        ((Integer) changed).getClass();
        int used = c0.k_2.c(1);
        MemoPhotoViewerKt.bindViewLifecycle(used, nc);
        return Unit.INSTANCE;
    }
}
