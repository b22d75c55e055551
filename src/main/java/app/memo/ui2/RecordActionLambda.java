/*
 * Stores a player, its playback state, a record, a FontSourceSubtypeB, an enabled flag and a
 * callback. On invoke it forwards them with the Composer to ItemListParts.PlayerContent.
 */
package app.memo.ui2;

import app.memo.model.MemoRecord;
import functions.Function0;
import functions.Function2;
import lang.Unit;
import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;
import recomposition.ChangedFlags;
import state.Composer;

public final class RecordActionLambda implements Function2 {
    public final MemoPlayer header;
    public final MemoPlaybackState footer;
    public final MemoRecord record;
    public final FontSourceSubtypeB detail;
    public final boolean enabled;
    public final Function0 onDone;

    public RecordActionLambda(MemoPlayer memoPlayer, MemoPlaybackState memoPlaybackState, MemoRecord memoRecord, FontSourceSubtypeB fontSourceSubtypeB, boolean enabled, Function0 function0, int flags) {
        this.header = memoPlayer;
        this.footer = memoPlaybackState;
        this.record = memoRecord;
        this.detail = fontSourceSubtypeB;
        this.enabled = enabled;
        this.onDone = function0;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Always passes ChangedFlags.changed(1), whatever int invoke receives. The stored values
        // are passed in constructor order.
        ItemListParts.PlayerContent(this.header, this.footer, this.record, this.detail, this.enabled, this.onDone, $composer, ChangedFlags.changed(1));
        return Unit.INSTANCE;
    }
}
