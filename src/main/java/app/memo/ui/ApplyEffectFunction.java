/*
 * Composable lambda that renders MemoPhotoViewer for the captured photo and content callback. Its
 * last argument is the value returned by c0.k_2.c(49).
 */
package app.memo.ui;

import app.memo.model.MemoPhoto;
import jg.Function0;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class ApplyEffectFunction implements Function2 {
    public final MemoPhoto state;
    public final Function0 content;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nc = (Composer) composer;
        ((Integer) changed).getClass();
        int used = c0.k_2.c(49);
        MemoPhotoViewerKt.MemoPhotoViewer(state, content, nc, used);
        return Unit.INSTANCE;
    }

    public ApplyEffectFunction(MemoPhoto state, Function0 content, int id) {
        this.state = state;
        this.content = content;
    }
}
