/*
 * Speed-change callback that writes the new speed into the player's state flow and, when an
 * AudioTrack exists, applies the speed to that track through PlaybackParams.
 */
package app.memo.ui2;

import android.media.AudioTrack;
import android.media.PlaybackParams;

import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlaybackSpeedChanged implements Function1 {
    public final MemoPlayer $player;

    public PlaybackSpeedChanged(MemoPlayer memoPlayer) {
        this.$player = memoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = (Float) obj;
        MemoPlayer memoPlayer = this.$player;
        MutableStateFlow stateFlow = memoPlayer.state;
        MemoPlaybackState value = (MemoPlaybackState) stateFlow.getValue();
        // The state is updated before the track, so it shows the new speed even when there is no
        // track or the track call fails.
        stateFlow.setValue(MemoPlaybackState.copy(value, false, 0L, 0L, floatValue, null, 23));
        AudioTrack audioTrack = memoPlayer.track;
        // Before a track exists, only the state changes.
        if (audioTrack != null) {
            try {
                audioTrack.setPlaybackParams(new PlaybackParams().setSpeed(floatValue));
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                // Any Throwable from setPlaybackParams, such as an IllegalArgumentException for a
                // speed the track rejects, is caught and wrapped, the wrapped result is discarded,
                // and the method still returns Unit.
                ResultKt.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}
