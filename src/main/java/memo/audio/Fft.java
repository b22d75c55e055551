/*
 * Computes a fixed 1024-point complex FFT for the noise suppressor. Twiddle factors are computed
 * once into half-length cosine and sine tables. radix2Fft reorders both arrays into bit-reversed
 * order, then runs in-place butterfly passes of doubling length. transform checks the lengths and
 * adds the inverse by swapping the arrays and scaling by 1/1024.
 */
package memo.audio;

public final class Fft {
    private static final int FFT_SIZE = 1024;

    private static final int HALF_FFT = FFT_SIZE / 2;

    public static final double[] cosTable = new double[HALF_FFT];
    public static final double[] sinTable = new double[HALF_FFT];

    static {
        // 供 radix2 蝶形运算查表
        for (int n = 0; n < HALF_FFT; n++) cosTable[n] = Math.cos(2.0 * Math.PI * n / FFT_SIZE);
        for (int n = 0; n < HALF_FFT; n++) sinTable[n] = Math.sin(2.0 * Math.PI * n / FFT_SIZE);
    }

    /** Cooley-Tukey 基 2 蝶形运算 (固定 1024 点) */
    public static void radix2Fft(double[] real, double[] imag) {
        // j tracks the bit-reversed counterpart of i: the while loop clears the set high bits of j
        // and carries into the next lower bit, so i = 1 pairs with j = 512. Swapping only when i <
        // j exchanges each pair once.
        for (int i = 0, j = 0; i < FFT_SIZE; i++) {
            if (i < j) {
                double t = real[i];
                real[i] = real[j];
                real[j] = t;
                t = imag[i];
                imag[i] = imag[j];
                imag[j] = t;
            }
            int b = HALF_FFT;
            while (b >= 1 && b <= j) {
                j -= b;
                b >>= 1;
            }
            j += b;
        }
        for (int len = 2; len <= FFT_SIZE; len <<= 1) {
            int half = len / 2;
            int step = FFT_SIZE / len;
            for (int start = 0; start < FFT_SIZE; start += len) {
                // w advances by 1024/len, so it stays below 512 and the half-size tables cover
                // every twiddle; tr and ti are element b multiplied by e^(-2πi·w/1024).
                for (int a = start, w = 0; a < start + half; a++, w += step) {
                    int b = a + half;
                    double tr = real[b] * cosTable[w] + imag[b] * sinTable[w];
                    double ti = imag[b] * cosTable[w] - real[b] * sinTable[w];
                    real[b] = real[a] - tr;
                    imag[b] = imag[a] - ti;
                    real[a] += tr;
                    imag[a] += ti;
                }
            }
        }
    }

    /** 原地 FFT，re 与 im 的长度必须等于 FFT_SIZE。 */
    public static void transform(double[] re, double[] im, boolean inverse) {
        if (re.length != FFT_SIZE || im.length != FFT_SIZE) {
            throw new IllegalArgumentException("只支持 " + FFT_SIZE + " 点");
        }

        if (inverse) {
            // 逆 FFT 的经典技巧：交换实虚部做正变换，再缩放 1/N
            radix2Fft(im, re);
            double scale = 1.0 / FFT_SIZE;
            for (int i = 0; i < FFT_SIZE; i++) {
                re[i] *= scale;
                im[i] *= scale;
            }
        } else {
            radix2Fft(re, im);
        }
    }

}
