/*
 * Per-packet callback for the MP3 export. It decodes each packet into pcmFrame, drops the first
 * preSkipSamples16k samples even when they span several packets, caps the running total at
 * maxSamples, and appends the rest to pcmBuffer. Once 16000 samples (one second at 16 kHz) have
 * built up, it checks for cancellation, encodes and writes the block, clears the buffer and
 * reports progress. The Ref counters are shared with Mp3Exporter, which encodes whatever is left
 * in pcmBuffer when the packets end.
 */
package memo.audio;

import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

import app.audio.encoder.Mp3Encoder;
import audio.opus.OpusDecoder;

public final class Mp3PacketHandler implements Function1 {
    public final OpusDecoder decoder;
    public final short[] pcmFrame;
    public final Ref.LongRef packetSamples;
    /**
     * Holds the number of pre-skip samples dropped so far, accumulated across packets.
     */
    public final Ref.IntRef frameFill;
    public final int preSkipSamples16k;
    public final Ref.LongRef sampleCounter;
    public final long maxSamples;
    public final short[] pcmBuffer;
    public final Ref.IntRef bufferFill;
    public final Job job;
    public final FileOutputStream output;
    public final Mp3Encoder encoder;
    public final Function1 progressCallback;
    public final Long totalSamplesEstimate;
    public final Ref.IntRef lastPercent;

    public Mp3PacketHandler(OpusDecoder decoder, short[] pcmFrame, Ref.LongRef packetSamples, Ref.IntRef frameFill,
            int preSkipSamples16k, Ref.LongRef sampleCounter, long maxSamples, short[] pcmBuffer,
            Ref.IntRef bufferFill, Job job, FileOutputStream output, Mp3Encoder encoder,
            Function1 progressCallback, Long totalSamplesEstimate, Ref.IntRef lastPercent) {
        this.decoder = decoder;
        this.pcmFrame = pcmFrame;
        this.packetSamples = packetSamples;
        this.frameFill = frameFill;
        this.preSkipSamples16k = preSkipSamples16k;
        this.sampleCounter = sampleCounter;
        this.maxSamples = maxSamples;
        this.pcmBuffer = pcmBuffer;
        this.bufferFill = bufferFill;
        this.job = job;
        this.output = output;
        this.encoder = encoder;
        this.progressCallback = progressCallback;
        this.totalSamplesEstimate = totalSamplesEstimate;
        this.lastPercent = lastPercent;
    }

    /**
     * 解码后先跳过 pre-skip，攒满 1 秒 PCM 就编码写出。
     */
    @Override
    public final Object invoke(Object o) {
        byte[] packet = (byte[]) o;
        short[] pcmFrame = this.pcmFrame;
        int samples = decoder.decode(packet, pcmFrame);
        packetSamples.element += 1L;
        int skipped = frameFill.element;
        int validStart;
        // Example: with a pre-skip of 104 and 320 decoded samples, 104 are dropped and the 216
        // kept start at index 104. From the next packet on, skipped equals 104 and nothing more is
        // dropped.
        if (skipped < preSkipSamples16k) {
            validStart = Math.min(preSkipSamples16k - skipped, samples);
            frameFill.element += validStart;
            samples -= validStart;
        } else {
            validStart = 0;
        }
        if (samples > 0) {
            long written = sampleCounter.element;
            // Once maxSamples is reached, later packets are still decoded but add nothing.
            // Example: with 50 samples remaining and 320 decoded, only 50 are copied.
            if (written < maxSamples) {
                long remaining = maxSamples - written;
                if (samples > remaining) {
                    samples = (int) remaining;
                }
                sampleCounter.element = written + samples;
                int fill = bufferFill.element;
                System.arraycopy(pcmFrame, validStart, pcmBuffer, fill, samples);
                if ((bufferFill.element += samples) >= 16000) {
                    Job job = this.job;
                    // Cancellation is only checked when a full block is about to be encoded, not
                    // on every packet.
                    if (job != null && !job.isActive()) {
                        throw job.getCancellationException();
                    }
                    byte[] encoded = encoder.encode(pcmBuffer, bufferFill.element);
                    try {
                        output.write(encoded);
                    } catch (IOException e) {
                        // Function1.invoke cannot declare IOException, so it is rethrown unchecked
                        // and propagates out of readPackets to the exporter's caller.
                        throw sneakyThrow(e);
                    }
                    bufferFill.element = 0;
                    Mp3Exporter.reportProgress(progressCallback, totalSamplesEstimate, sampleCounter, lastPercent);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    // 受检异常原样抛出，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
