/*
 * Reduces noise by spectral subtraction on 320-sample frames with 50% overlap. Each process call
 * windows the 640 samples in input with a square-root Hann window, zero-pads them to 1024 and
 * transforms them with Fft. It estimates each bin's noise from the minimum smoothed power over
 * recent 20-frame segments, derives and smooths per-bin gains, then inverse-transforms and
 * overlap-adds the result into output. The caller must place the newest frame in input[320..639]
 * before each call. The returned pcmOut is reused, lags the input by one frame, and is silent on
 * the first call.
 */
package memo.audio;

import java.util.Arrays;

public final class NoiseSuppressor2 {
    private static final int FRAME_SAMPLES = 320;

    private static final int FFT_SIZE = 1024;

    /**
     * 513 = 1024/2 + 1 bins, from DC through Nyquist.
     */
    private static final int BIN_COUNT = 513;

    private static final int NOISE_START_BIN = 5;

    private static final double NOISE_FLOOR_RATIO = 0.2;

    private static final double POWER_SMOOTH = 0.7;

    private static final double GAIN_SMOOTH = 0.7;

    private static final int NOISE_PROFILE_R = 20;

    private static final int NOISE_HISTORY_FRAMES = 4;

    public final double[] window = new double[FRAME_SAMPLES * 2];

    public final double[] input = new double[FRAME_SAMPLES * 2];
    public final double[] output = new double[FRAME_SAMPLES * 2];
    public final double[] re = new double[FFT_SIZE];
    public final double[] im = new double[FFT_SIZE];
    public final double[] power = new double[BIN_COUNT];

    public final double[] smoothedPower = new double[BIN_COUNT];
    public final double[] gains = new double[BIN_COUNT];
    public final double[] targetGains = new double[BIN_COUNT];

    /**
     * Holds the minima of the last four completed 20-frame segments, as a ring indexed by
     * ringIndex.
     */
    public final double[][] minHistory = {new double[BIN_COUNT],
            new double[BIN_COUNT],
            new double[BIN_COUNT],
            new double[BIN_COUNT]};

    public final double[] minPower = new double[BIN_COUNT];

    public final short[] pcmOut = new short[FRAME_SAMPLES];

    public int ringIndex = 0;

    public int frameCount = 0;

    public boolean hasHistory = false;

    public NoiseSuppressor2() {
        for (int n = 0; n < FRAME_SAMPLES * 2; n++) {
            // Periodic square-root Hann: applied at both analysis and synthesis, it gives a Hann
            // weight. Hann windows offset by 320 samples add to 1, so bins whose gain stays at 1
            // pass through unchanged.
            window[n] = Math.sqrt(0.5 - 0.5 * Math.cos(2.0 * Math.PI * n / (FRAME_SAMPLES * 2)));
        }
        for (int k = 0; k < BIN_COUNT; k++) gains[k] = 1.0;
        for (double[] history : minHistory) {
            for (int k = 0; k < BIN_COUNT; k++) history[k] = Double.MAX_VALUE;
        }
        for (int k = 0; k < BIN_COUNT; k++) minPower[k] = Double.MAX_VALUE;
    }

    public final short[] process() {

        for (int n = 0; n < FRAME_SAMPLES * 2; n++) {
            re[n] = input[n] * window[n];
            im[n] = 0.0;
        }
        Arrays.fill(re, FRAME_SAMPLES * 2, FFT_SIZE, 0.0);
        Arrays.fill(im, FRAME_SAMPLES * 2, FFT_SIZE, 0.0);
        Fft.transform(re, im, false);

        for (int k = 0; k < BIN_COUNT; k++) {
            power[k] = re[k] * re[k] + im[k] * im[k];
        }

        // 平滑功率谱,并跟踪本段内的最小值作为噪声估计
        for (int k = 0; k < BIN_COUNT; k++) {
            double smoothed = hasHistory
                    ? smoothedPower[k] * POWER_SMOOTH + power[k] * (1.0 - POWER_SMOOTH)
                    : power[k];
            smoothedPower[k] = smoothed;
            // minPower is the running minimum of the current segment; it and the ring start at
            // Double.MAX_VALUE, so the first real value replaces them.
            minPower[k] = Math.min(minPower[k], smoothed);
        }
        frameCount++;
        // Every 20 frames, the segment minimum moves into the ring, overwriting the oldest of the
        // four, and a new segment starts.
        if (frameCount >= NOISE_PROFILE_R) {
            System.arraycopy(minPower, 0, minHistory[ringIndex], 0, BIN_COUNT);
            ringIndex = (ringIndex + 1) % NOISE_HISTORY_FRAMES;
            Arrays.fill(minPower, Double.MAX_VALUE);
            frameCount = 0;
        }

        double over = 2;

        for (int k = 0; k < BIN_COUNT; k++) {
            double n = minPower[k];
            for (double[] history : minHistory) {
                if (history[k] < n) n = history[k];
            }
            if (n == Double.MAX_VALUE) n = smoothedPower[k];
            // Noise is 1.5 times the lowest minimum across the current segment and the ring, and
            // is subtracted twice over. With minimum 2 and power 10, g = (10 − 2·3)/10 = 0.4; with
            // power 6, g would be 0 and is raised to the 0.2 floor.
            double noise = n * 1.5;

            double g = power[k] <= 0.0 ? NOISE_FLOOR_RATIO : (power[k] - over * noise) / power[k];

            targetGains[k] = kotlin.ranges.RangesKt.coerceIn(g, NOISE_FLOOR_RATIO, 1.0);
        }

        // 相邻频点取平均后再做时间平滑
        for (int k = 0; k < BIN_COUNT; k++) {
            // Edge bins average only the neighbours that exist; bin 0, for example, uses bins 0
            // and 1.
            int lo = k == 0 ? 0 : k - 1, hi = k == BIN_COUNT - 1 ? BIN_COUNT - 1 : k + 1;
            double sum = 0;
            for (int i = lo; i <= hi; i++) sum += targetGains[i];
            gains[k] = gains[k] * GAIN_SMOOTH + (sum / (hi - lo + 1)) * (1.0 - GAIN_SMOOTH);
        }

        // 施加增益,最低几个频点直接清零,并补齐共轭对称的负频率部分
        for (int k = 0; k < BIN_COUNT; k++) {
            double g = k < NOISE_START_BIN ? 0.0 : gains[k];
            re[k] *= g;
            im[k] *= g;
            // Mirroring bins 1..511 as complex conjugates makes the inverse transform's output
            // real; bins 0 and 512 have no mirror.
            if (k >= 1 && k < FFT_SIZE / 2) {
                re[FFT_SIZE - k] = re[k];
                im[FFT_SIZE - k] = -im[k];
            }
        }
        Fft.transform(re, im, true);

        for (int n = 0; n < FRAME_SAMPLES * 2; n++) output[n] += re[n] * window[n];

        for (int i = 0; i < FRAME_SAMPLES; i++) {
            // On the first call, output holds only half an overlap, so silence is emitted instead.
            double sample = hasHistory ? output[i] : 0.0;
            pcmOut[i] = (short) kotlin.ranges.RangesKt.coerceIn(kotlin.math.MathKt.roundToInt(sample * Short.MAX_VALUE), Short.MIN_VALUE, Short.MAX_VALUE);
        }
        hasHistory = true;

        // The second half becomes the start of the next overlap-add, and the freed half is
        // cleared.
        System.arraycopy(output, FRAME_SAMPLES, output, 0, FRAME_SAMPLES);
        Arrays.fill(output, FRAME_SAMPLES, FRAME_SAMPLES * 2, 0.0);
        return pcmOut;
    }

}
