/*
 * Composable body for a memo's playback bar. It shows MiniPlayerBar only when the memo, player and
 * state callback are all non-null, giving it the playing flag, the waveform, a play/pause
 * reference and an updater. Both callbacks are cached in the composer and rebuilt only when their
 * inputs change. Each branch opens its own group with J and both branches close it with B().
 */
package app.memo.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import memo.audio.MemoPlaybackState;
import memo.audio.MemoPlayer;
import app.memo.model.MemoRecord;
import s0.m_2$a_2$a;

public final class PlaybackControls implements jg.o_2 {
    public final MemoPlayer $audioPlayer;
    public final MemoPlaybackState $callback;
    public final MemoRecord $queue;
    public final s0.b4_2 $isPlaying;

    public PlaybackControls(MemoRecord MemoRecord, MemoPlayer musicPlayer, MemoPlaybackState onPlaybackStateChanged, s0.b4_2 cStateHolder) {
        this.$queue = MemoRecord;
        this.$audioPlayer = musicPlayer;
        this.$callback = onPlaybackStateChanged;
        this.$isPlaying = cStateHolder;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // (changed & 3) == 2 means bit 1 is set and bit 0 is clear. Only then, and if u() is true,
        // does w() replace the whole body.
        if (((((Integer) changedArg).intValue() & 3) == 2) && composer.u()) {
            composer.w();
        } else {
            MemoPlayer MemoPlayer = this.$audioPlayer;
            // The player bar is shown only when the memo, the player and its state are all present.
            if (this.$queue != null && MemoPlayer != null && this.$callback != null) {
                composer.J(-1132574751);
                boolean playing = ((Boolean) this.$isPlaying.getValue()).booleanValue();
                List<Integer> waveform = this.$queue.getWaveform();
                boolean changed = composer.l(MemoPlayer);
                Object rememberedToggle = composer.g();
                m_2$a_2$a composerCompanion = s0.m_2.a_2.a;
                // The cached reference is rebuilt when l reports a different player, or when g
                // returns the s0.m_2.a_2.a marker because nothing is stored yet.
                if (changed || rememberedToggle == composerCompanion) {
                    // Refers to MemoPlayer.playPause with JVM descriptor "()V", taking no
                    // arguments and returning void.
                    ToggleFunctionReference reference = new ToggleFunctionReference(0, MemoPlayer, MemoPlayer.class, "playPause", "playPause()V", 0);
                    composer.C(reference);
                    rememberedToggle = reference;
                }
                // The cached object must be both a qg.c_2 and a jg.a_2, or these casts throw.
                jg.a_2 playPause = (jg.a_2) ((qg.c_2) rememberedToggle);
                // Uses | rather than || so both checks always run, in order.
                boolean changed2 = composer.l(MemoPlayer) | composer.I(this.$callback);
                Object rememberedUpdater = composer.g();
                if (changed2 || rememberedUpdater == composerCompanion) {
                    // Rebuilt when either the player or the callback changes.
                    rememberedUpdater = new MemoLabelUpdater(MemoPlayer,  0, this.$callback);
                    composer.C(rememberedUpdater);
                }
                // The waveform list is passed through as returned by getWaveform().
                MetricWidgetsKt.MiniPlayerBar(playing, waveform, this.$callback, playPause, (Function1) rememberedUpdater, composer, 0);
            } else {
                composer.J(-1152658783);
            }
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
