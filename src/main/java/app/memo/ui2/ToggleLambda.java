/*
 * Stores a visibility flag and a Function0. When invoked with a Composer, it calls
 * ItemListParts.PlaybackButton with them, always passing ChangedFlags.changed(55) whatever int it
 * receives.
 */
package app.memo.ui2;

import functions.Function0;
import functions.Function2;
import lang.Unit;
import recomposition.ChangedFlags;
import state.Composer;

public final class ToggleLambda implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;

    public ToggleLambda(boolean visible, Function0 function0, int flags) {
        this.visible = visible;
        this.onDismiss = function0;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        ItemListParts.PlaybackButton(this.visible, this.onDismiss, $composer, ChangedFlags.changed(55));
        return Unit.INSTANCE;
    }
}
