/*
 * Receives a Float and launches a coroutine in player that runs AudioProgressUpdater with that
 * value and speedState. invoke returns Unit at once, without waiting for the update to finish.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlaybackSpeedHandler implements Function1 {
    public final ug.d0_2 player;
    public final s0.s1_2 speedState;

    @Override
    public final Object invoke(Object obj) {
        // A non-Float argument fails this cast with ClassCastException before anything is
        // launched.
        float fFloatValue = ((Float) obj).floatValue();
        // Launch the update on the immediate main dispatcher
        BuildersKt.launch(this.player, zg.s_2.a.N0(), CoroutineStart.DEFAULT, new AudioProgressUpdater(fFloatValue, speedState, null));
        return Unit.INSTANCE;
    }

    public PlaybackSpeedHandler(ug.d0_2 player, s0.s1_2 speedState) {
        this.player = player;
        this.speedState = speedState;
    }
}
