/*
 * Wraps one native LAME encoder handle for mono 16-bit PCM samples. The constructor fails fast if
 * the native library failed to load or if creation returned a zero handle. encode and flush write
 * into one shared scratch buffer that only grows, and each returns an exact-length copy, so
 * callers never hold the reused buffer. The expected order is any number of encode calls, then
 * flush, then close. After close, encode and flush throw IllegalStateException.
 */
package app.audio.encoder;

import com.oblanex.ai.lame.LameNative;

import java.util.Arrays;

/** LAME MP3 编码器的 native 封装；用完须 close 释放 native 句柄。 */
public final class Mp3Encoder implements AutoCloseable {
    public boolean closed;
    public byte[] outBuffer = new byte[0];
    public long encoderHandle;

    public Mp3Encoder() {
        Throwable loadError = LameNative.loadError;
        if (loadError != null) {
            throw new EncoderException("libmxlame 加载失败：" + loadError.getMessage(), -1);
        }
        encoderHandle = LameNative.create(16000, 1, 32, 5);
        if (encoderHandle == 0) {
            throw new EncoderException("lame_init_params 失败", -1);
        }
    }

    /**
     * 把 samples[0..frameCount) 编码为 MP3 帧字节。
     * 返回新数组（长度精确等于本次产出字节数）。
     */
    public final byte[] encode(short[] samples, int frameCount) {
        if (closed) throw new IllegalStateException("编码器已关闭");
        if (frameCount <= 0) return new byte[0];
        // Worst-case output size is 1.25 bytes per frame plus 7200; for example, 1600 frames need
        // (int) 2000.0 + 7200 = 9200 bytes.
        int needed = (int) (frameCount * 1.25) + 7200;
        if (outBuffer.length < needed) outBuffer = new byte[needed];
        int written = LameNative.encode(encoderHandle, samples, frameCount, outBuffer);
        if (written < 0) throw new EncoderException("lame_encode_buffer 失败", written);
        // A negative count is an error code and is thrown above, so written here is within
        // 0..outBuffer.length.
        return Arrays.copyOf(outBuffer, written);
    }

    /**
     * 收尾：flush LAME 内部残留的 PCM，返回补到的 MP3 帧字节。
     */
    public final byte[] flush() {
        if (closed) throw new IllegalStateException("编码器已关闭");
        // With no new frames the size formula reduces to its 7200-byte floor.
        int needed = (int) (0 * 1.25) + 7200;
        if (outBuffer.length < needed) outBuffer = new byte[needed];
        int written = LameNative.flush(encoderHandle, outBuffer);
        if (written < 0) throw new EncoderException("lame_encode_flush 失败", written);
        return Arrays.copyOf(outBuffer, written);
    }

    @Override
    public final void close() {
        if (closed) return;
        // closed is set before destroy, so a repeated close returns early and the handle is
        // destroyed only once.
        closed = true;
        LameNative.destroy(encoderHandle);
        encoderHandle = 0L;
    }
}
