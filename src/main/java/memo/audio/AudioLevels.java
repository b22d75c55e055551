/*
 * Reduces a level envelope to a fixed number of view points by taking the maximum of each bucket,
 * and turns a PCM buffer into a 0..100 level.
 */
package memo.audio;

import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.List;

/** 音频电平：包络下采样和 PCM 的 RMS */
public final class AudioLevels {
    /**
     * Every result of downsampleEnvelope has exactly this many points, whatever the envelope
     * length.
     */
    private static final int VIEW_POINTS = 18;

    /** 包络下采样：按音频均匀取点，视图点数不变、音频长则各点更稀 */
    public static ArrayList<Integer> downsampleEnvelope(List<Integer> envelope) {
        if (envelope.isEmpty()) {
            ArrayList<Integer> zeros = new ArrayList<>(VIEW_POINTS);
            for (int i = 0; i < VIEW_POINTS; i++) zeros.add(0);
            return zeros;
        }
        ArrayList<Integer> out = new ArrayList<>(VIEW_POINTS);
        for (int i = 0; i < VIEW_POINTS; i++) {
            // Bucket i spans size*i/18 up to size*(i+1)/18: with 36 input points each bucket holds
            // 2, and with 9 points neighbouring buckets reuse the same single point.
            int from = (envelope.size() * i) / VIEW_POINTS;
            // 桶最少取 1 个点，音频短于视图时也不会出现空桶
            int to = Math.min(Math.max(from + 1, (envelope.size() * (i + 1)) / VIEW_POINTS), envelope.size());
            Integer p = (Integer) kotlin.collections.CollectionsKt.maxOrNull(envelope.subList(from, to));
            out.add(p != null ? p : 0);
        }
        return out;
    }

    /** PCM 的 RMS 电平，映射到 0..100；平方和用 double 累加，避免溢出 */
    public static int pcmRms(short[] pcm) {
        int count = pcm.length;
        if (count <= 0) return 0;
        double sumSq = 0d;
        for (short value : pcm) sumSq += (double) value * (double) value;
        double rms = Math.sqrt(sumSq / count);
        // The square root lifts quiet signals: rms 8192 gives 0.25, its root 0.5, so level 50.
        return RangesKt.coerceIn((int) (Math.sqrt(Math.min(rms / 32768d, 1d)) * 100d), 0, 100);
    }
}
