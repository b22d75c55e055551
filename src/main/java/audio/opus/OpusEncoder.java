package audio.opus;

import com.oblanex.ai.opus.OpusNative;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

import app.memo.ui3.IndexedAction;

import kotlin.Lazy;

/**
 * 对 `libmxopus.so` 里 Opus JNI 编码器 ([OpusNative]) 的封装。
 *
 * 固定参数：16 kHz、单声道、16000 bps；每帧 [FRAME_SAMPLES] 个 16-bit 样本，每个包必须恰好 [OPUS_PACKET_BYTES] 字节。
 *
 * **生命周期**：拥有原生编码状态（`encoderHandle`）。用完须 [close]。
 * `close` 幂等，关闭后编码抛 [IllegalStateException]。
 *
 * **单线程**：各次编码共用同一输出缓冲，同一实例不要并发编码。
 */
public final class OpusEncoder implements AutoCloseable {
    /**
     * 每帧采样点数 = 16 kHz * 20 ms = 320。
     */
    private static final int FRAME_SAMPLES = 320;
    /**
     * 160 bytes leaves room above the 40-byte packet that `encodeFrame` requires.
     */
    public final byte[] outputBuffer;
    public long encoderHandle;
    public final Lazy frameCount;
    /**
     * 每个 Opus 包应有的固定字节数。
     */
    public static final int OPUS_PACKET_BYTES = 40;

    /**
     * @throws OpusException 如果 libmxopus 未加载或创建编码器失败
     */
    public OpusEncoder() {
        // Set before the load check because the field is final.
        this.outputBuffer = new byte[160];
        Throwable loadError = OpusNative.loadError;
        if (loadError != null) {
            throw new OpusException("libmxopus 未能加载：" + loadError.getMessage(), -1);
        }
        // 16000 bps over a 20 ms frame is 320 bits, which is 40 bytes, matching
        // `OPUS_PACKET_BYTES`.
        long h = OpusNative.encoderCreate(16000, 1, 16000);
        this.encoderHandle = h;
        // The zero handle is stored before throwing, so `close` on this path does nothing.
        if (h == 0) {
            throw new OpusException("opus_encoder_create 失败", -1);
        }
        this.frameCount = LazyKt.lazy(new IndexedAction(1, this));
    }

    /**
     * @implSpec **幂等**：多次 close 安全（已 0 时不再调 native）。
     */
    @Override
    public void close() {
        long handle = this.encoderHandle;
        if (handle != 0) {
            OpusNative.encoderDestroy(handle);
            // Zeroing makes `close` idempotent and makes `encodeFrame` throw afterwards.
            this.encoderHandle = 0L;
        }
    }

    /**
     * 把 [frameCount] 的值按 [FRAME_SAMPLES] 向上取整得到帧数，逐帧编码全 0 的 PCM。
     *
     * @return Opus 帧列表，每帧固定 [OPUS_PACKET_BYTES] 字节
     * @throws OpusException 编码出错或包长不是 [OPUS_PACKET_BYTES] 字节
     */
    public final ArrayList encodeAll() {
        // Java fills the array with zeros, and the same silent buffer is reused for every frame.
        short[] pcm = new short[320];
        // Rounds up, for example 0 gives 0 frames (empty list), 320 gives 1 and 321 gives 2. At
        // -640 or below the count turns negative and `new ArrayList` throws
        // IllegalArgumentException.
        int count = (((Number) this.frameCount.getValue()).intValue() + 319) / FRAME_SAMPLES;
        ArrayList frames = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            frames.add(encodeFrame(this, pcm));
        }
        return frames;
    }

    /**
     * Uses the encoder's shared `outputBuffer`, so calls on one instance must not overlap.
     */
    public static byte[] encodeFrame(OpusEncoder encoder, short[] pcm) {
        byte[] byteArray = encoder.outputBuffer;
        Intrinsics.checkNotNullParameter(pcm, "pcm");
        long handle = encoder.encoderHandle;
        // Checked before the native call so a closed encoder never passes handle 0.
        if (handle == 0) {
            throw new IllegalStateException("编码器已关闭");
        }
        int encoded = OpusNative.encode(handle, pcm, 0, FRAME_SAMPLES, byteArray);
        // 0 counts as a failure as well as negative codes.
        if (encoded <= 0) {
            throw new OpusException("opus_encode 失败", encoded);
        }
        // Any other positive length is rejected, so every returned packet is exactly 40 bytes.
        if (encoded != OPUS_PACKET_BYTES) {
            throw new OpusException("Opus 包不是 40 字节而是 " + encoded, encoded);
        }
        // A fresh 40-byte copy, so later frames overwriting `outputBuffer` do not change returned
        // packets.
        byte[] copyOf = Arrays.copyOf(byteArray, OPUS_PACKET_BYTES);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }
}
