/*
 * Restart lambda for ItemListParts.PlayerContent. It keeps the player, playback state, memo
 * record, font spec, enabled flag and action. On each call it re-invokes PlayerContent with them
 * and the given Composer.
 */
package app.memo.ui2;

import app.memo.model.MemoRecord;
import androidx.compose.runtime.RecomposeScopeImplKt;
import core.Unit;
import functions.Function0;
import functions.Function2;
import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;
import runtime.Composer;

public final class ListItemContent implements Function2 {
    public final MemoPlayer listener;
    public final MemoPlaybackState progress;
    public final MemoRecord state;
    public final FontSourceSubtypeB spec;
    public final boolean enabled;
    public final Function0 action;

    /**
     * The trailing int argument is accepted but not kept in any field.
     */
    public ListItemContent(MemoPlayer memoPlayer, MemoPlaybackState memoPlaybackState, MemoRecord memoRecord, FontSourceSubtypeB fontSourceSubtypeB, boolean z, Function0 function0, int i) {
        this.listener = memoPlayer;
        this.progress = memoPlaybackState;
        this.state = memoRecord;
        this.spec = fontSourceSubtypeB;
        this.enabled = z;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant 1 goes through updateChangedFlags, so every re-run passes the same flag
        // value regardless of the original call.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ItemListParts.PlayerContent(this.listener, this.progress, this.state, this.spec, this.enabled, this.action, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
