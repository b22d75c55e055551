/*
 * Action that seeks the player 5000 ms past the position held in a captured playback-state
 * snapshot.
 */
package app.memo.ui2;

import jg.NoArgFunction;
import vf.Unit;
import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;

public final class SeekAfterDelay implements NoArgFunction {
    public final MemoPlayer $player;
    public final MemoPlaybackState $state;

    public SeekAfterDelay(MemoPlayer memoPlayer, MemoPlaybackState memoPlaybackState) {
        this.$player = memoPlayer;
        this.$state = memoPlaybackState;
    }

    @Override
    public final Object invoke() {
        // The position comes from the snapshot given at construction, not from the live state: a
        // snapshot at 12000 ms seeks to 17000 ms.
        this.$player.seekTo(this.$state.positionMillis + 5000L);
        return Unit.INSTANCE;
    }
}
