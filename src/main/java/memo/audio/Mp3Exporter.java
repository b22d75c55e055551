/*
 * Converts a stored recording to MP3 in one pass on the calling coroutine. It first reads the Ogg
 * header for the pre-skip and the playable length, and estimates a sample total for progress.
 * Packets are then streamed, from the raw packet file or else from the Ogg container, through
 * Mp3PacketHandler, which decodes, trims and encodes one-second blocks. Afterwards the leftover
 * PCM is encoded, the encoder is flushed, and a LAME tag is written over the start of the output.
 * State shared with the handler lives in Ref holders made here and is read back once readPackets
 * returns.
 */
package memo.audio;

import android.util.Log;

import com.oblanex.ai.lame.LameNative;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

import app.audio.encoder.Mp3Encoder;
import audio.opus.OpusDecoder;

public final class Mp3Exporter {
    public static final Mp3Exporter INSTANCE = new Mp3Exporter();

    /**
     * 把一段 Opus 录音整段导出为 MP3。大文件用分块处理，不一次性加载。
     */
    public static Unit exportMp3(MemoAudioStore store, String audioPath, FileOutputStream output,
            Function1 progressCallback, Continuation continuation) throws IOException {
        File audioFile = store.resolveFile(audioPath);
        Mp3Exporter exporter = INSTANCE;
        OggOpusInfo audioInfo;
        if (audioFile == null) {
            audioInfo = null;
        } else {
            OggOpusInfo info;
            try {
                // Only the header is needed, so the packet callback does nothing. If this read
                // fails, it is logged and the export applies no trimming: pre-skip 0 and no sample
                // cap.
                info = OggOpusReader.readOpusInfo(audioFile, packet -> Unit.INSTANCE);
            } catch (Throwable e) {
                logWarning("读不出 Ogg 头，导出不做裁剪 path=".concat(audioPath), e);
                info = null;
            }
            audioInfo = info;
        }
        // The pre-skip is stored at 48 kHz, so dividing by 3 gives 16 kHz samples. For example,
        // 312 becomes 104.
        int preSkipSamples16k = (audioInfo != null ? audioInfo.preSkip48k : 0) / 3;
        long maxSamples = audioInfo != null ? audioInfo.playableSamples16k : Long.MAX_VALUE;
        Long totalSamplesEstimate = null;
        if (audioInfo != null && audioInfo.playableSamples16k > 0L) {
            totalSamplesEstimate = audioInfo.playableSamples16k;
        } else {
            File rawFile = store.rawAudioFile(audioPath);
            if (rawFile != null && rawFile.isFile()) {
                // Each 40-byte packet counts as 320 samples, so a 4000-byte raw file gives 100
                // packets and an estimate of 32000 samples.
                long estimate = rawFile.length() / 40 * 320;
                if (estimate > 0L) {
                    totalSamplesEstimate = estimate;
                }
            }
        }
        // The Job may be null if the context holds none. The handler checks it for cancellation
        // once per encoded block.
        Job job = continuation.getContext().get(Job.Key);
        Ref.LongRef sampleCounter = new Ref.LongRef();
        Ref.LongRef packetSamples = new Ref.LongRef();
        Ref.IntRef lastPercent = new Ref.IntRef();
        lastPercent.element = -1;
        try (OpusDecoder decoder = new OpusDecoder()) {
            try (Mp3Encoder encoder = new Mp3Encoder()) {
                short[] pcmFrame = new short[320];
                // 16000 samples plus one 320-sample frame. A block is encoded as soon as the fill
                // reaches 16000, so the fill before appending is at most 15999, and 15999 + 320
                // still fits.
                short[] pcmBuffer = new short[16320];
                Ref.IntRef bufferFill = new Ref.IntRef();
                Ref.IntRef frameFill = new Ref.IntRef();

                // 解码→攒1秒→编码
                exporter.readPackets(store, audioPath,
                        new Mp3PacketHandler(decoder, pcmFrame, packetSamples, frameFill, preSkipSamples16k,
                                sampleCounter, maxSamples, pcmBuffer, bufferFill, job, output, encoder,
                                progressCallback, totalSamplesEstimate, lastPercent));

                // packetSamples counts decoded packets, not samples, so zero means readPackets
                // delivered nothing at all.
                if (packetSamples.element <= 0L) {
                    // 一包都没取到：音频文件已不存在
                    throw new IOException("一包都没取到，音频文件不在了：".concat(audioPath));
                }

                // 剩余的 PCM
                int fill = bufferFill.element;
                if (fill > 0) {
                    output.write(encoder.encode(pcmBuffer, fill));
                }
                // A final report after the remainder is encoded, so the last percent reflects
                // every sample written.
                reportProgress(progressCallback, totalSamplesEstimate, sampleCounter, lastPercent);

                // Flush 编码器
                output.write(encoder.flush());

                // LAME tag 回写：seek 回文件开头覆盖第一帧，让播放器拿到准确的总时长。
                if (encoder.closed) {
                    throw new IllegalStateException("编码器已关闭");
                }
                byte[] tagBuffer = new byte[1024];
                // Returns the tag length written into tagBuffer; the array is copied down to that
                // length.
                int lametagFrame = LameNative.lametagFrame(encoder.encoderHandle, tagBuffer);
                byte[] lameTag;
                if (lametagFrame > 0) {
                    lameTag = Arrays.copyOf(tagBuffer, lametagFrame);
                } else {
                    lameTag = null;
                }
                if (lameTag != null) {
                    try {
                        // Seeks the output channel back to the start so the tag overwrites the
                        // first frame. A failure here is only logged, because the audio is already
                        // complete.
                        output.getChannel().position(0L);
                        output.write(lameTag);
                    } catch (Throwable e) {
                        logWarning("LAME tag 回写失败，文件仍可播但总时长可能不准 path=".concat(audioPath), e);
                    }
                } else {
                    logWarning("取不到 LAME tag，文件仍可播但总时长可能不准 path=".concat(audioPath), null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Example: 48000 of 96000 samples gives 50, reported as 0.5. The callback only fires when the
     * percent changes, and values are capped at 100 because the estimate can undercount.
     * lastPercent starts at -1, so even 0 is reported once.
     */
    public static final void reportProgress(Function1<? super Float, Unit> progressCallback, Long totalSamplesEstimate,
            Ref.LongRef samplesWritten, Ref.IntRef lastPercent) {
        if (progressCallback != null && totalSamplesEstimate != null && totalSamplesEstimate > 0L) {
            int percent = Math.min(100, (int) (samplesWritten.element * 100 / totalSamplesEstimate.longValue()));
            if (percent != lastPercent.element) {
                lastPercent.element = percent;
                progressCallback.invoke(percent / 100.0F);
            }
        }
    }

    /**
     * Any failure from Log itself is swallowed, so a warning never interrupts an export.
     */
    public static void logWarning(String message, Throwable tr) {
        try {
            if (tr != null) {
                Log.w("MemoMp3", message, tr);
                return;
            }
            Log.w("MemoMp3", message);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Prefers the raw packet file, whose length must be a multiple of 40. The inner loop keeps
     * reading until a whole packet is filled across short reads. A fill of 0 means a clean end of
     * file, and a partial fill means a truncated tail. The same array is reused for every packet,
     * so the handler must consume it before the next read.
     */
    public final void readPackets(MemoAudioStore store, String audioPath, Mp3PacketHandler handler) throws IOException {
        File rawFile = store.rawAudioFile(audioPath);
        if (rawFile != null && rawFile.isFile() && rawFile.length() > 0L) {
            if (rawFile.length() % 40 != 0L) {
                throw new IOException("裸包文件没有对齐到 40 字节：" + rawFile.getName());
            }
            try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(rawFile), 8192)) {
                byte[] packet = new byte[40];
                while (true) {
                    int filled;
                    int read;
                    for (filled = 0; filled < 40; filled += read) {
                        read = input.read(packet, filled, 40 - filled);
                        if (read < 0) {
                            break;
                        }
                    }
                    if (filled == 0) {
                        break;
                    }
                    if (filled < 40) {
                        throw new IOException("裸包文件末尾不完整：" + rawFile.getName());
                    }
                    handler.invoke(packet);
                }
            }
            return;
        }
        // With no usable raw file, the packets are pulled out of the Ogg container instead,
        // through the same handler.
        File oggFile = store.resolveFile(audioPath);
        if (oggFile == null) {
            throw new IOException("音频路径不合法：".concat(audioPath));
        }
        logWarning("裸包文件缺失，回落解 Ogg 容器取包 path=".concat(audioPath), null);
        OggOpusReader.readOpusInfo(oggFile, new PacketForwarder(handler));
    }
}
