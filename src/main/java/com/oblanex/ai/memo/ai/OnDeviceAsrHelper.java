/*
 * Turns one recorded Opus file into sentence-level transcript segments on the device, optionally
 * labelled by speaker. transcribeOnDevice picks a sherpa-onnx recognizer from the model kind
 * selected in settings and returns null when none can be built; otherwise it hands off to the
 * transcription block. The helpers line up by type: allocatePcmBuffer sizes a float buffer,
 * decodeAudioToSamples feeds decoded packets to the recognizer while filling that buffer,
 * diarizeSpeakers turns the buffer's float array into speaker turns, and formatTranscript merges
 * sentences with turns into an AsrResult. An empty turn list leaves every speaker label blank.
 */
package com.oblanex.ai.memo.ai;

import android.content.Context;
import android.util.Log;

import asr.AsrSegment;
import asr.RecognizerModel;
import asr.SegmentedAsr;
import asr.SherpaSupport;
import asr.SpeakerDiarization;
import asr.SpeakerTurn;

import com.k2fsa.sherpa.onnx.FastClusteringConfig;
import com.k2fsa.sherpa.onnx.OfflineSpeakerDiarization;
import com.k2fsa.sherpa.onnx.OfflineSpeakerDiarizationConfig;
import com.k2fsa.sherpa.onnx.OfflineSpeakerSegmentationModelConfig;
import com.k2fsa.sherpa.onnx.OfflineSpeakerSegmentationPyannoteModelConfig;
import com.k2fsa.sherpa.onnx.SpeakerEmbeddingExtractorConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.cache.activity.LanguageManager;


import app.memo.model.MemoSegment;

import memo.audio.OggOpusReader;

import audio.opus.OpusDecoder;

/**
 * 端侧转写：用 sherpa-onnx 把一条录音转成「一句一段」带说话人、带时间戳的稿子。
 */
public final class OnDeviceAsrHelper {
    public static final int $stable = 0;

    private static final long PROGRESS_STEP_SAMPLES = 16000L;   // 16 kHz 下约 1 秒

    public static final OnDeviceAsrHelper INSTANCE = new OnDeviceAsrHelper();

    /**
     * 把识别出来的句子 + 说话人切分 + 时长，排成 AsrResult。
     * <p>
     * 给每句话找「时间重叠最多的那段说话人」当它说的；说话人显示成 1 起（"1"/"2"/…），对不上就留空。
     */
    public static final AsrUtils.AsrResult formatTranscript(OnDeviceAsrHelper helper, String recordId,
                                                           List<AsrSegment> segments,
                                                           List<SpeakerTurn> turns, long durationMs) {
        // Blank sentences are dropped before numbering, so segment indices stay consecutive and
        // the joined text skips them too.
        List<AsrSegment> valid = new ArrayList<>();
        for (AsrSegment s : segments) {
            if (!StringsKt.isBlank(s.text)) valid.add(s);
        }
        ArrayList<MemoSegment> memoSegments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valid, 10));
        int index = 0;
        for (AsrSegment s : valid) {
            int speakerIndex = -1;
            long bestOverlap = 0L;
            // Overlap is the smaller end minus the larger start, so disjoint or touching turns
            // give zero or less and never win. Only a strictly larger overlap replaces the pick,
            // so a tie keeps the earlier turn. Example: for a sentence at 1000–4000 ms, speaker 0
            // at 0–2500 and speaker 1 at 2500–5000 both overlap by 1500 ms, so speaker 0 wins and
            // shows as "1".
            for (SpeakerTurn turn : turns) {
                long overlap = Math.min(s.endMillis, turn.endMillis) - Math.max(s.startMillis, turn.startMillis);
                if (overlap > bestOverlap) {
                    speakerIndex = turn.speaker;
                    bestOverlap = overlap;
                }
            }
            String speaker = speakerIndex < 0 ? "" : String.valueOf(speakerIndex + 1);
            // Integer division truncates times to whole seconds, so 1999 ms becomes 1, and a
            // sentence shorter than a second can start and end on the same second.
            memoSegments.add(new MemoSegment(index++, (int) (s.startMillis / 1000L),
                    (int) (s.endMillis / 1000L), recordId, speaker, "", StringsKt.trim((CharSequence) s.text).toString()));
        }
        // Separator, prefix and postfix are all empty and limit -1 means no truncation, so the
        // full text is the mapped segments placed back to back.
        String joined = CollectionsKt.joinToString(valid, "", "", "", -1, "...", new SegmentTextMapper());
        return new AsrUtils.AsrResult(joined, memoSegments, durationMs);
    }

    /** 按录音时长预分配整段 PCM 缓冲；装不进内存上限或分配失败就返回 null，跳过说话人分离 */
    public static final PcmBuffer allocatePcmBuffer(OnDeviceAsrHelper helper, Context context, long durationMs,
                                                    String recordId) {
        // Without a diarization model the buffer would never be read, so no memory is reserved.
        if (AiModelKinds.findDiarizationModel(context) == null) return null;
        // Sample count at 16 kHz: 600000 ms (10 minutes) gives 9,600,000.
        long expectedSamples = durationMs * 16000 / 1000L;
        long maxMemory = Runtime.getRuntime().maxMemory();
        // 最大堆的 1/5，按每样本 4 字节（float）折算；最多 38400000 个样本（16 kHz 下 40 分钟）
        long capSamples = maxMemory / 5 / 4L;
        if (capSamples > 38400000L) {
            capSamples = 38400000L;
        }
        // Example: a 256 MiB heap gives 268435456 / 5 / 4 = 13,421,772 samples, which is below the
        // ceiling. After clamping, the value is between 0 and 38,400,000, so the int cast is
        // exact.
        int cap = (int) (capSamples < 0L ? 0L : capSamples);
        // Zero or negative durations also fall through to the log below. In the 10-minute example,
        // 9,600,000 fits, and the buffer becomes 10,080,000 floats, about 40 MB. The ceiling keeps
        // expectedSamples * 105 / 100 within int range.
        if (expectedSamples > 0L && expectedSamples <= cap) {
            Object safe;
            try {
                // 多留 5% 余量
                safe = new PcmBuffer((int) (expectedSamples * 105 / 100));
            } catch (Throwable th) {
                // Catching Throwable also covers OutOfMemoryError from the large array, turning it
                // into a failure value that yields null instead of ending the transcription.
                safe = ResultKt.createFailure(th);
            }
            Throwable th2 = safe instanceof Result.Failure ? ((Result.Failure) safe).exception : null;
            if (th2 != null) {
                Log.w("MemoOnDeviceAsr", "PCM 缓冲分配失败，跳过说话人分离 record=" + recordId, th2);
            }
            return (PcmBuffer) (!(safe instanceof Result.Failure) ? safe : null);
        }
        Log.i("MemoOnDeviceAsr", "这条录音跳过说话人分离（塞不进内存）record=" + recordId
                + " expected=" + expectedSamples + " cap=" + cap);
        return null;
    }

    /**
     * 边解码边转写：解好一块 PCM 立刻喂识别器，同时把整段音频攒进 buffer 供说话人分离复用。
     *
     * @param pcm 攒整段音频用的缓冲；为 null 时只转写、不做说话人分离
     */
    public static final ArrayList<AsrSegment> decodeAudioToSamples(OnDeviceAsrHelper helper,
                                                       SegmentedAsr segmentedAsr,
                                                       File audioFile,
                                                       long durationMs,
                                                       Function1 progress,
                                                       PcmBuffer pcm,
                                                       CoroutineContext coroutineContext) {
        ArrayList<AsrSegment> segments = new ArrayList<>(64);
        short[] frame = new short[320];   // 每次解码最多 320 个样本
        // These mutable holders are passed to the packet handler so it can keep running totals
        // across packets; this method only creates them.
        Ref.LongRef pcmRead = new Ref.LongRef();
        Ref.LongRef pendingSamples = new Ref.LongRef();
        
        // A single decoder serves the whole file and is closed exactly once, on either the failure
        // path or the normal path below.
        OpusDecoder decoder = new OpusDecoder();
        try {
            AudioPacketHandler handler = new AudioPacketHandler(
                    decoder, frame, segmentedAsr, pcm, pcmRead, segments, pendingSamples,
                    durationMs, progress, coroutineContext);
            OggOpusReader.readOpusInfo(audioFile, handler);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(decoder, th);
            }
        }
        AutoCloseableKt.closeFinally(decoder, null);
        // 凑不够一段的尾巴：flush 收尾
        CollectionsKt.addAll(segments, segmentedAsr.flush());

        // Progress is set to 1 only after flush, whatever fraction was reported before.
        progress.invoke(Float.valueOf(1f));
        return segments;
    }

    /** 模型没装或建不起来就返回空列表；分离失败只记日志，转写不受影响 */
    public static final List<SpeakerTurn> diarizeSpeakers(OnDeviceAsrHelper helper, Context context, float[] pcm,
                                             String recordId) {
        asr.DiarizationModel model = AiModelKinds.findDiarizationModel(context);
        List turns = kotlin.collections.EmptyList.INSTANCE;
        if (model == null) return turns;
        SpeakerDiarization diarizer = null;
        // If the native library is unavailable or building the config throws, diarizer stays null
        // and the warning below is logged.
        if (SherpaSupport.isAvailable()) {
            Object created;
            try {
                // 说话人数不定（-1），按阈值聚类
                OfflineSpeakerDiarizationConfig config = new OfflineSpeakerDiarizationConfig(
                        new OfflineSpeakerSegmentationModelConfig(
                                new OfflineSpeakerSegmentationPyannoteModelConfig(model.segmentation)),
                        new SpeakerEmbeddingExtractorConfig(model.embedding, 2),
                        new FastClusteringConfig(-1, 0.5F), 0.3F, 0.5F);
                created = new SpeakerDiarization(new OfflineSpeakerDiarization(null, config));
            } catch (Throwable th) {
                created = ResultKt.createFailure(th);
            }
            diarizer = (SpeakerDiarization) (!(created instanceof Result.Failure) ? created : null);
        }
        if (diarizer == null) {
            Log.w("MemoOnDeviceAsr", "说话人分离建不起来（转写不受影响）record=" + recordId);
        } else {
            try {
                // diarize can record an error in lastError rather than throw; whatever list it
                // returned is still kept, logged and returned.
                turns = diarizer.diarize(pcm);
                Throwable lastError = diarizer.lastError;
                if (lastError != null) {
                    Log.w("MemoOnDeviceAsr", "说话人分离失败（转写不受影响）record=" + recordId, lastError);
                }
                // The distinct speaker count comes from the set of speaker ids across turns, so
                // ids 0, 1, 0 give 2.
                int turnCount = turns.size();
                ArrayList speakers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(turns, 10));
                Iterator iterator = turns.iterator();
                while (iterator.hasNext()) {
                    speakers.add(Integer.valueOf(((SpeakerTurn) iterator.next()).speaker));
                }
                Log.i("MemoOnDeviceAsr", "说话人分离完成 record=" + recordId + " turns=" + turnCount
                        + " speakers=" + CollectionsKt.toSet(speakers).size());
            } finally {
                // Closing in finally frees the diarizer even if diarize throws; that exception
                // then leaves this method.
                diarizer.close();
            }
        }
        return turns;
    }

    /**
     * 一条录音转成「一句一段」带说话人、带时间戳的稿子。
     * <p>
     * 按设置里选的模型：SenseVoice 或 Whisper；都没装（或原生库没起来）就返回 null。
     */
    public static Object transcribeOnDevice(OnDeviceAsrHelper helper, Context context, String recordId,
                                            File audioFile, long durationMs,
                                            Function1 progressListener,
                                            Continuation continuation, int defaults) {
        // Bit 0x10 of defaults swaps in a no-op progress callback, and bit 0x20 turns diarization
        // on.
        Function1 progress = (defaults & 0x10) != 0 ? new NoopFloatCallback() : progressListener;
        boolean diarize = (defaults & 0x20) != 0;
        RecognizerModel recognizer;
        // Without the native library no recognizer is tried, whatever kind is selected.
        if (SherpaSupport.isAvailable()) {
            AiModelKinds.AiModelKind kind = AiModelKinds.selectedKind(context);
            switch (kind) {
                case SENSE_VOICE:
                    recognizer = AiModelKinds.senseVoiceModel(context);
                    break;
                case WHISPER:
                    {
                        // Whisper 只取语言部分（"zh_CN" → "zh"）
                        String languageCode = StringsKt.substringBefore(LanguageManager.getCurrentLanguage(context), '_', LanguageManager.getCurrentLanguage(context))
                                .toLowerCase(Locale.ROOT);
                        recognizer = AiModelKinds.whisperModel(context, languageCode);
                        break;
                    }
                // A diarization-only kind has no recognizer, so it ends in the null return below.
                case DIARIZATION:
                    recognizer = null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            recognizer = null;
        }
        if (recognizer == null) {
            Log.w("MemoOnDeviceAsr", "端侧最终转写不可用（识别模型没装齐或原生库没起来）record=" + recordId);
            return null;
        }
        return OnDeviceTranscribeBlockKt.onDeviceTranscribeBlock(recognizer, diarize, context, durationMs,
                recordId, audioFile, progress, continuation);
    }

    /** 攒整段音频的 float PCM 缓冲；写满后多出来的样本丢掉 */
    public static final class PcmBuffer {
        /**
         * size counts the filled slots and only grows; the capacity is fixed at construction.
         */
        private int size;
        private final float[] buffer;

        public PcmBuffer(int capacity) {
            buffer = new float[capacity];
        }

        /** 16 位 PCM 换算成 [-1, 1) 的 float 追加进来 */
        public final void append(short[] samples, int count) {
            // count must not exceed samples.length. Samples beyond the remaining capacity are
            // dropped, so once the buffer is full, further appends add nothing.
            int min = Math.min(count, buffer.length - size);
            for (int i = 0; i < min; i++) {
                // Dividing by 32768 maps -32768 to -1.0 and 32767 to about 0.99997.
                buffer[size + i] = samples[i] / 32768.0F;
            }
            size += min;
        }

        public final float[] toFloatArray() {
            int size = this.size;
            float[] buffer = this.buffer;
            // A completely full buffer is returned without copying, since appends can no longer
            // change it; otherwise only the filled prefix is copied.
            if (size == buffer.length) {
                return buffer;
            }
            return Arrays.copyOf(buffer, size);
        }
    }
}
