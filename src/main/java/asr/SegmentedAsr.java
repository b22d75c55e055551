/*
 * Streams 16 kHz PCM into a Silero VAD and transcribes each detected speech span with an offline
 * sherpa-onnx recognizer. Factory.create builds the pair; callers then feed audio through
 * acceptWaveform, may ask partialSegment for a provisional transcript of the open span, collect
 * finished spans with drainSegments, call flush at end of input and finally close. Partial results
 * use a local copy of the open span, while finished spans come from the VAD's own queue. Both
 * paths go through decode, which updates the shared language field.
 */
package asr;

import com.k2fsa.sherpa.onnx.FeatureConfig;
import com.k2fsa.sherpa.onnx.OfflineModelConfig;
import com.k2fsa.sherpa.onnx.OfflineRecognizer;
import com.k2fsa.sherpa.onnx.OfflineRecognizerConfig;
import com.k2fsa.sherpa.onnx.OfflineRecognizerResult;
import com.k2fsa.sherpa.onnx.OfflineSenseVoiceModelConfig;
import com.k2fsa.sherpa.onnx.OfflineStream;
import com.k2fsa.sherpa.onnx.OfflineWhisperModelConfig;
import com.k2fsa.sherpa.onnx.SileroVadModelConfig;
import com.k2fsa.sherpa.onnx.SpeechSegment;
import com.k2fsa.sherpa.onnx.Vad;
import com.k2fsa.sherpa.onnx.VadModelConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.EmptyList;


/**
 * 流式ASR.
 * */
public final class SegmentedAsr implements AutoCloseable {
    public static final Factory factory = new Factory();
    public final Vad vad;
    public final OfflineRecognizer recognizer;
    /**
     * Staging area for one 512-sample VAD frame; pendingSamples counts how much of it is filled
     * and is between 0 and 511 between calls.
     */
    public final float[] buffer;
    public int pendingSamples;
    public long totalSamples;
    // VAD voiced段 chunk
    public final ArrayList<float[]> speechChunks;
    public int speechSampleCount;
    public boolean inSpeech;
    // 当前 voiced 段的起始采样偏移
    public long segmentStartSample;
    public String language = "";
    // decode() 吞掉的异常.
    @org.jetbrains.annotations.Nullable()
    public java.lang.Throwable lastError;

    /**
     * Set by close; afterwards acceptWaveform and drainSegments throw, flush returns an empty list
     * and partialSegment returns null.
     */
    public boolean closed;

    public static final Factory Factory = new Factory();

    public SegmentedAsr(Vad vad, OfflineRecognizer recognizer) {
        this.vad = vad;
        this.recognizer = recognizer;
        buffer = new float[512];
        speechChunks = new ArrayList<>(64);
        segmentStartSample = -1L;
    }

    @Override
    public final void close() {
        // The flag makes close idempotent, and each release sits in its own try so a failing VAD
        // release still lets the recognizer be released.
        if (!closed) {
            closed = true;
            try {
                vad.release();
            } catch (Throwable ignored) {
            }
            try {
                recognizer.release();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 送入 16 bit PCM, 按 512 采样一帧喂给 VAD.
     * */
    public final void acceptWaveform(short[] samples, int count) {
        if (closed) {
            throw new IllegalStateException("MxSegmentedAsr \u5df2\u7ecf\u5173\u6389\u4e86");
        }
        int offset = 0;
        while (offset < count) {
            // Fill only up to the end of the current frame: with 300 pending and count 1000, the
            // passes take 212, then 512, and leave 276 pending.
            int take = Math.min(512 - pendingSamples, count - offset);
            for (int index = 0; index < take; index++) {
                // Scales 16-bit values by dividing by 32768, so -32768 becomes -1.0 and 32767 just
                // under 1.0.
                buffer[pendingSamples + index] = samples[offset + index] / 32768.0F;
            }
            pendingSamples += take;
            offset += take;
            if (pendingSamples == 512) {
                // A copy is needed because buffer is reused for the next frame while this chunk
                // may be kept in speechChunks.
                float[] chunk = Arrays.copyOf(buffer, buffer.length);
                vad.acceptWaveform(chunk);
                totalSamples += 512;
                boolean speechDetected = vad.isSpeechDetected();
                // On the rising edge of speech, open a new span starting at this frame's first
                // sample: after three frames totalSamples is 1536, so the start is 1024.
                if (speechDetected && !inSpeech) {
                    speechChunks.clear();
                    speechSampleCount = 0;
                    segmentStartSample = totalSamples - 512;
                }
                if (speechDetected) {
                    speechChunks.add(chunk);
                    speechSampleCount += chunk.length;
                } else if (inSpeech) {
                    speechChunks.clear();
                    speechSampleCount = 0;
                    segmentStartSample = -1L;
                }
                inSpeech = speechDetected;
                pendingSamples = 0;
            }
        }
    }

    /**
     * 补齐残帧并冲刷 VAD, 返回剩余的确定段. 出错时返回空表.
     * */
    public final List<AsrSegment> flush() {
        if (closed) {
            return (List) EmptyList.INSTANCE;
        }
        if (pendingSamples > 0) {
            // Zero-pad the partial frame to a full 512 samples, since the VAD is only fed whole
            // frames here.
            Arrays.fill(buffer, pendingSamples, 512, 0.0F);
            try {
                vad.acceptWaveform(Arrays.copyOf(buffer, buffer.length));
            } catch (Throwable ignored) {
            }
            pendingSamples = 0;
        }
        try {
            vad.flush();
        } catch (Throwable ignored) {
        }
        try {
            return drainSegments();
        } catch (Throwable e) {
            return (List) EmptyList.INSTANCE;
        }
    }

    /**
     * 识别当前未结束的语音段, 结果不确定. 段长不在 0.5 ~ 12 秒之间或无文本时返 null.
     * */
    public final AsrSegment partialSegment() {
        if (!closed && inSpeech) {
            int count = speechSampleCount;
            // 8000 to 192000 samples is 0.5 to 12 seconds at 16 kHz; shorter or longer open spans
            // are not decoded.
            if (count >= 8000 && count <= 192000) {
                float[] samples = new float[count];
                Iterator<float[]> iterator = speechChunks.iterator();
                int offset = 0;
                while (iterator.hasNext()) {
                    float[] chunk = iterator.next();
                    System.arraycopy(chunk, 0, samples, offset, chunk.length);
                    offset += chunk.length;
                }
                String text = decode(samples);
                if (text.length() != 0) {
                    // Example: a span starting at sample 32000 with 16384 samples gives
                    // startMillis 2000 and endMillis 2000 + 1024 = 3024.
                    long startMillis = Math.max(segmentStartSample, 0L) * 1000L / 16000;
                    long endMillis = speechSampleCount * 1000L / 16000 + startMillis;
                    return new AsrSegment(startMillis, endMillis, text, language, false);
                }
            }
        }
        return null;
    }

    /**
     * Runs one recognition on a fresh stream and releases it in finally. A failure is stored in
     * lastError and yields an empty string, which both callers treat as no result; on success,
     * language is overwritten before the trimmed text is returned.
     */
    public final String decode(float[] samples) {
        OfflineStream stream = recognizer.createStream();
        String text;
        try {
            stream.acceptWaveform(samples, 16000);
            recognizer.decode(stream);
            OfflineRecognizerResult result = recognizer.getResult(stream);
            language = result.getLang();
            text = kotlin.text.StringsKt.trim((CharSequence) result.getText()).toString();
        } catch (Throwable e) {
            lastError = e;
            text = "";
        } finally {
            try {
                stream.release();
            } catch (Throwable ignored) {
            }
        }
        return text;
    }

    /**
     * 取出 VAD 中已结束的语音段并逐段识别.
     * */
    public final List<AsrSegment> drainSegments() {
        if (closed) {
            throw new IllegalStateException("MxSegmentedAsr \u5df2\u7ecf\u5173\u6389\u4e86");
        }
        if (vad.empty()) {
            return (List) EmptyList.INSTANCE;
        }
        ArrayList<AsrSegment> list = new ArrayList<>(2);
        // Each queued segment is popped before decoding, so a segment whose text comes back empty
        // is discarded rather than retried.
        while (!vad.empty()) {
            SpeechSegment segment = vad.front();
            vad.pop();
            String text = decode(segment.getSamples());
            if (text.length() == 0) {
                continue;
            }
            // getStart is a sample offset at 16 kHz: start 48000 with 24000 samples gives 3000 to
            // 4500 milliseconds.
            long startMillis = segment.getStart() * 1000L / 16000;
            long endMillis = segment.getSamples().length * 1000L / 16000 + startMillis;
            // language was just set by the successful decode of this segment, so each segment
            // carries its own detected language.
            list.add(new AsrSegment(startMillis, endMillis, text, language, true));
        }
        return list;
    }

    public static final class Factory {

        /**
         * JNI 库不可用或创建失败时返 null.
         * [models] 识别器.
         * [numThreads] ONNX 线程数.
         * [minSilenceSeconds] 尾静音切段阈值.
         * */
        @org.jetbrains.annotations.Nullable()
        public static SegmentedAsr create(Factory factory, RecognizerModel models, int numThreads,
                float minSilenceSeconds) {
            if (!SherpaSupport.isAvailable()) {
                return null;
            }
            try {
                // 最长语音段 (秒)
                Vad vad = new Vad(null,
                        new VadModelConfig(new SileroVadModelConfig(models.getVad(), 0.5F, minSilenceSeconds, 0.25F,
                        512, Math.min(20.0F, 28.0F)), 16000, 1));
                OfflineRecognizer recognizer;
                try {
                    recognizer = new OfflineRecognizer(null,
                            new OfflineRecognizerConfig(new FeatureConfig(16000, 80, 0.0F),
                            buildModelConfig(models, numThreads)));
                } catch (Throwable t) {
                    // Release the VAD built above before rethrowing, so a recognizer failure does
                    // not leave it allocated; the outer catch then turns the error into null.
                    vad.release();
                    throw t;
                }
                return new SegmentedAsr(vad, recognizer);
            } catch (Throwable e) {
                return null;
            }
        }

        /**
         * SenseVoice fills the second slot and Whisper the first, with the other slot null; any
         * other RecognizerModel implementation throws NoWhenBranchMatchedException.
         */
        public static com.k2fsa.sherpa.onnx.OfflineModelConfig buildModelConfig(RecognizerModel models,
                int numThreads) {
            if (models instanceof RecognizerModel.SenseVoiceModel) {
                RecognizerModel.SenseVoiceModel senseVoice = (RecognizerModel.SenseVoiceModel) models;
                OfflineSenseVoiceModelConfig config = new OfflineSenseVoiceModelConfig(senseVoice.model,
                        senseVoice.language, true);
                String tokens = senseVoice.tokens;
                return new OfflineModelConfig(null, config, numThreads, tokens);
            }
            if (!(models instanceof RecognizerModel.WhisperModel)) {
                throw new NoWhenBranchMatchedException();
            }
            RecognizerModel.WhisperModel whisper = (RecognizerModel.WhisperModel) models;
            OfflineWhisperModelConfig config = new OfflineWhisperModelConfig(whisper.encoder, whisper.decoder,
                    whisper.language, "transcribe");
            String tokens = whisper.tokens;
            return new OfflineModelConfig(config, null, numThreads, tokens);
        }
    }
}
