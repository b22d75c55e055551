/*
 * Handles one encoded audio packet per invoke call. It Opus-decodes the packet into a shared PCM
 * buffer, feeds the samples to the segmented recognizer, and optionally copies them into a result
 * sink. After each packet it moves any finished segments into a shared list and reports progress
 * roughly once per 16000 samples. At the end it checks the coroutine context so that a cancelled
 * job stops the loop that drives it. All counters are LongRef objects shared with the caller, so
 * their totals outlive this handler.
 */
package com.oblanex.ai.memo.ai;

import asr.SegmentedAsr;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;


import audio.opus.OpusDecoder;



// 逐包解码音频、喂给识别器，并按已解出的采样数上报进度。
public final class AudioPacketHandler implements Function1
{
    public final OpusDecoder decoder;

    /**
     * Reused for every packet and overwritten by each decode; only the first samples entries are
     * meaningful afterwards.
     */
    public final short[] pcmBuffer;

    public final SegmentedAsr stream;

    // 可为空；非空时解出的 PCM 也追加一份进去。
    public final OnDeviceAsrHelper.PcmBuffer resultSink;

    // 全程解出来的采样数。
    public final LongRef sampleCounter;

    /**
     * Receives the segments drained after every packet, including packets that decoded to nothing.
     */
    public final ArrayList segments;
    /**
     * Counts samples since the last progress report and is reset to 0 once it reaches 16000.
     */
    public final LongRef frameCounter;

    /**
     * Serves as the progress denominator; when it is zero or negative, progress is never reported.
     */
    public final long totalDurationMillis;

    public final Function1 onProgress;

    /**
     * Checked after each packet; ensureActive throws CancellationException once the job is
     * cancelled.
     */
    public final CoroutineContext resource;

    public AudioPacketHandler(OpusDecoder decoder, short[] pcmBuffer, SegmentedAsr stream, OnDeviceAsrHelper.PcmBuffer resultSink, LongRef sampleCounter, ArrayList segments, LongRef frameCounter, long totalDurationMillis, Function1 onProgress, CoroutineContext resource)
    {
        this.decoder = decoder;
        this.pcmBuffer = pcmBuffer;
        this.stream = stream;
        this.resultSink = resultSink;
        this.sampleCounter = sampleCounter;
        this.segments = segments;
        this.frameCounter = frameCounter;
        this.totalDurationMillis = totalDurationMillis;
        this.onProgress = onProgress;
        this.resource = resource;
    }

    @Override
    public final Object invoke(Object packet)
    {
        byte[] packet2 = (byte[])packet;
        Intrinsics.checkNotNullParameter(packet2, "packet");
        // decode returns the number of samples written; zero or less means nothing is fed to the
        // recognizer or the sink.
        int samples = decoder.decode(packet2, pcmBuffer);
        if (samples > 0) {
            stream.acceptWaveform(pcmBuffer, samples);
            OnDeviceAsrHelper.PcmBuffer sink = resultSink;
            if (sink != null) sink.append(pcmBuffer, samples);
            this.sampleCounter.element += samples;
        }

        SegmentedAsr stream = this.stream;
        CollectionsKt.addAll(this.segments, stream.drainSegments());
        LongRef frameCounter = this.frameCounter;
        frameCounter.element += samples;
        // 每攒够 16000 个采样上报一次进度；采样数按 16 kHz 折算成毫秒。
        if (frameCounter.element >= 16000L) {
            frameCounter.element = 0L;
            if (totalDurationMillis > 0L) {
                // For example, sampleCounter 48000 gives 48000*1000/16000 = 3000 ms, and a total
                // of 6000 ms gives a progress of 0.5. The long division truncates before the cast
                // to float.
                float progress = (float)(sampleCounter.element * 1000 / 16000) / totalDurationMillis;
                // Clamping keeps the value reported to the callback within 0 to 1, even when more
                // audio is decoded than the stated duration.
                Float clamped = RangesKt.coerceIn(progress, 0F, 1F);
                onProgress.invoke(clamped);
            }
        }
        JobKt.ensureActive(resource);
        return Unit.INSTANCE;
    }
}
