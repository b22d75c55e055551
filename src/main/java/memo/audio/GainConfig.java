/*
 * Holds the fixed pre-encode gain, 10^0.8 ≈ 6.31 (about +16 dB).
 */
package memo.audio;

/** 编码前的增益配置。 */
public final class GainConfig {
    public static final double gain = Math.pow(10.0, 0.8);
    public static final int offset = 0;
}
