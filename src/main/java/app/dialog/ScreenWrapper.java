/*
 * Serves as the restart entry for BackScreen.Content, which registers it so the runtime can rerun
 * that method with the captured title and onBack.
 */
package app.dialog;

import base.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.Function0;
import functions.Function2;

import runtime.Composer;

/** BackScreen 的重组入口。 */
public final class ScreenWrapper implements Function2 {
    public final String title;
    public final Function0 onBack;

    public ScreenWrapper(String title, Function0 onBack, int original) {
        this.title = title;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed value is built from the constant 7, whose bit 0 keeps Content out of its
        // skip branch.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        BackScreen.Content(this.title, this.onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
