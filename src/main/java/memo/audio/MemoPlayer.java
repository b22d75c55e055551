/*
 * Plays a recording on a background thread through a streaming 16 kHz mono AudioTrack, and
 * publishes playback state through a StateFlow that callers see read-only. start builds a new
 * track and thread on every call. stop clears the playing flag, waits briefly for the thread and
 * then releases the track. seekTo moves the packet position shared with the thread that start
 * hands this player to, which is why position and seeking are volatile and playing is atomic.
 */
package memo.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.util.Log;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/** Ogg/Opus 录音的播放器：后台线程驱动 AudioTrack 播放，状态可被订阅。 */
public final class MemoPlayer {
    public final File file;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;
    public final AtomicBoolean playing;
    public final long totalPackets;
    public Thread playThread;
    public volatile long position; // seek 目标，单位 20ms packet
    public volatile boolean seeking;
    public AudioTrack track;

    public MemoPlayer(File file) {
        this.file = file;
        state = StateFlowKt.MutableStateFlow(new MemoPlaybackState());
        stateFlow = FlowKt.asStateFlow(state);
        playing = new AtomicBoolean(false);
        // Duration is estimated from the file size alone, at 40 bytes per 20 ms packet, so a
        // 4000-byte file gives 100 packets and 2000 ms.
        totalPackets = file.isFile() ? file.length() / 40 : 0;
        state.setValue(MemoPlaybackState.copy((MemoPlaybackState) state.getValue(), false, 0L, totalPackets * 20L, 0f, null, 27));
    }

    private static final int SAMPLE_RATE = 16_000;

    public static AudioTrack createAudioTrack() {
        int minBuffer = AudioTrack.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (minBuffer <= 0) throw new IllegalStateException("AudioTrack 不支持 16 kHz 单声道");
        // The buffer is at least 16000 bytes, which is half a second of 16-bit mono audio at 16
        // kHz.
        return new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(SAMPLE_RATE)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                .setBufferSizeInBytes(Math.max(minBuffer, 16000))
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
    }

    public void start() {
        if (totalPackets <= 0 || playing.get()) return;
        try {
            // A position at or past the end restarts from the beginning; any other position
            // resumes where stop or seekTo left it.
            if (position >= totalPackets) position = 0;
            AudioTrack t = createAudioTrack();
            track = t;
            // Speed is read from the current state, so a restart keeps the chosen rate.
            t.setPlaybackParams(new PlaybackParams().setSpeed(((MemoPlaybackState) state.getValue()).speed));
            t.play();
            playing.set(true);
            state.setValue(MemoPlaybackState.copy((MemoPlaybackState) state.getValue(), true, 0L, 0L, 0f, null, 14));
            Thread thread = new Thread(new PlaybackRunnable(this, t), "memo-play");
            thread.start();
            playThread = thread;
        } catch (Throwable err) {
            Log.w("MemoPlayer", "播放失败", err);
            releaseTrack();
            state.setValue(MemoPlaybackState.copy((MemoPlaybackState) state.getValue(), false, 0L, 0L, 0f, err.getMessage(), 14));
        }
    }

    public void stop() {
        try {
            playing.set(false);
            Thread thread = playThread;
            if (thread != null) {
                // Waits at most 800 ms for the playback thread, and the track is released
                // afterwards either way.
                thread.join(800);
            }
            playThread = null;
            releaseTrack();
            state.setValue(MemoPlaybackState.copy((MemoPlaybackState) state.getValue(), false, 0L, 0L, 0f, null, 30));
        } catch (Throwable err) {
            // The checked InterruptedException from join is rethrown unchanged without being
            // declared.
            throw sneakyThrow(err);
        }
    }

    /** The play/pause toggle the detail page's player bar binds: stop keeps the position, start resumes there. */
    public void playPause() {
        if (playing.get()) stop(); else start();
    }

    public void releaseTrack() {
        AudioTrack t = track;
        if (t != null) {
            // Each step is guarded on its own, so a failure in pause or flush still lets release
            // run.
            try { if (t.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) t.pause(); } catch (Throwable ignored) {}
            try { t.flush(); } catch (Throwable ignored) {}
            try { t.release(); } catch (Throwable ignored) {}
        }
        track = null;
    }

    public void seekTo(long fromMs) {
        // Milliseconds map to 20 ms packets clamped to the last packet: with 50 packets, 1234 ms
        // gives 61, which is clamped to 49.
        long target = position = RangesKt.coerceIn(fromMs / 20, 0L, Math.max(totalPackets - 1, 0L));
        seeking = true;
        state.setValue(MemoPlaybackState.copy((MemoPlaybackState) state.getValue(), false, target * 20L, 0L, 0f, null, 29));
        AudioTrack t = track;
        if (t != null) {
            // Pausing and flushing drops audio already queued for the old position before playback
            // resumes.
            try { t.pause(); t.flush(); t.play(); } catch (Throwable ignored) {}
        }
    }

    /** 不声明受检异常地原样抛出 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
