package memo.audio;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Turns the ring's 40-byte Opus packets into the packets that are stored (as they are, or decoded,
 * noise-suppressed and encoded again), and keeps the level history.
 */
public interface RingAudioProcessor extends AutoCloseable {
    /** Pre-skip in 48 kHz samples that the stored stream starts with. */
    int startOffset();

    boolean isTranscoding();

    /** Receives the PCM frame and the Opus packet of every frame that is encoded. */
    void setFrameListener(Function2<? super short[], ? super byte[], Unit> fn);

    List<byte[]> processPacket(byte[] packet);

    List<byte[]> flush();

    List<Integer> recentLevels();

    List<Integer> allLevels();

    List<Integer> levelSummary();

    @Override
    void close();
}
