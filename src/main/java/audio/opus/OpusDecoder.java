package audio.opus;

import com.oblanex.ai.opus.OpusNative;

/**
 * 对 `libmxopus.so` 里 Opus JNI 解码器 ([OpusNative]) 的封装。
 *
 * 拥有原生解码状态 (`decoderHandle`)，固定 16 kHz、单声道。
 */
public final class OpusDecoder implements AutoCloseable {

    /**
     * 1 帧 PCM16 @ 16 kHz * 20 ms = 320 个样本。
     */
    public static final int FRAME_SAMPLES = 320;
    /**
     * Zero means closed or never created, and `decode` and `close` test for it.
     */
    public long decoderHandle;

    /**
     * @throws OpusException 如果 libmxopus 未加载或创建解码器失败
     */
    public OpusDecoder() {
        Throwable earlierLoadError = OpusNative.loadError;
        Throwable loadError = OpusNative.loadError;
        // Checked before any native call, so a missing library fails with code -1 instead of an
        // error from an unbound method.
        if (loadError != null) {
            throw new OpusException("libmxopus 未能加载：" + loadError.getMessage(), -1);
        }
        // 16000 and 1 match the 16 kHz mono of `FRAME_SAMPLES`.
        long h = OpusNative.decoderCreate(16000, 1);
        this.decoderHandle = h;
        // The zero handle is stored before throwing, so the object never holds a live handle on
        // this path.
        if (h == 0) {
            throw new OpusException("opus_decoder_create 失败", -1);
        }
    }

    /**
     * 解码 1 帧。
     *
     * @param opusPacket Opus 码流；可为 null（长度按 0 传入）
     * @param pcmOut     输出 PCM 缓冲，至少 [FRAME_SAMPLES] 个 short
     * @return 实际解码的样本数
     * @throws OpusException 解码返回错误码
     * @throws IllegalStateException 解码器已关闭
     */
    public final int decode(byte[] opusPacket, short[] pcmOut) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pcmOut, "pcmOut");
        long handle = this.decoderHandle;
        if (handle == 0) {
            throw new IllegalStateException("解码器已关闭");
        }
        // A null packet is passed with length 0.
        int length = opusPacket != null ? opusPacket.length : 0;
        // The native side may write at most `FRAME_SAMPLES`, so a shorter `pcmOut` is not enough.
        int decoded = OpusNative.decode(handle, opusPacket, length, pcmOut, FRAME_SAMPLES);
        // Negative results are errors and their code goes into the exception message, while 0 is
        // returned as is.
        if (decoded < 0) {
            throw new OpusException("opus_decode 失败", decoded);
        }
        return decoded;
    }

    /**
     * @implSpec 幂等。
     */
    @Override
    public void close() {
        long handle = this.decoderHandle;
        if (handle != 0) {
            OpusNative.decoderDestroy(handle);
            // Reset after destroy so a second close skips native and a later `decode` throws
            // IllegalStateException.
            this.decoderHandle = 0L;
        }
    }
}
