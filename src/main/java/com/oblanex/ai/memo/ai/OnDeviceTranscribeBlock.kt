/*
 * Transcribes an Ogg recording on-device and formats the result, optionally with speaker turns. A
 * segmented recognizer is built from the models first, and the function returns null if none can
 * be built. Decoding feeds the recognizer and reports progress. When speakers are wanted, decoding
 * also fills a PCM buffer that is then diarized into turns. formatTranscript combines the
 * recognized samples, the turns and the total duration.
 */
package com.oblanex.ai.memo.ai

import android.content.Context
import android.util.Log
import asr.RecognizerModel
import asr.SegmentedAsr
import java.io.File

suspend fun onDeviceTranscribeBlock(
        models: RecognizerModel,
        withSpeakers: Boolean,
        context: Context,
        totalDurationMillis: Long,
        recordId: String,
        oggFile: File,
        onProgress: (Float) -> Unit,
    ): AsrUtils.AsrResult? {
        val asr = SegmentedAsr.Factory.create(SegmentedAsr.factory, models, 2, 0.8f) ?: run {
            Log.w("MemoOnDeviceAsr", "端侧识别器建不起来 record=$recordId")
            return null
        }
        // use closes the recognizer once formatting finishes, and also when decoding or
        // diarization throws.
        return asr.use { a ->
            // 开了说话人区分才分配 PCM sink，转写时顺带收集
            val sink = if (withSpeakers)
                OnDeviceAsrHelper.allocatePcmBuffer(OnDeviceAsrHelper.INSTANCE, context, totalDurationMillis, recordId)
            else null
            val samples = OnDeviceAsrHelper.decodeAudioToSamples(
                OnDeviceAsrHelper.INSTANCE, a, oggFile, totalDurationMillis, onProgress, sink, kotlin.coroutines.coroutineContext,
            )
            // 有单句失败就记一笔。
            a.lastError?.let { Log.w("MemoOnDeviceAsr", "端侧识别期间有单句失败（结果可能缺句）record=$recordId", it) }

            // 说话人聚类（有 sink 才跑），没有结果则为空列表
            val turns = sink?.let {
                OnDeviceAsrHelper.diarizeSpeakers(OnDeviceAsrHelper.INSTANCE, context, it.toFloatArray(), recordId)
            } ?: emptyList()
            OnDeviceAsrHelper.formatTranscript(OnDeviceAsrHelper.INSTANCE, recordId, samples, turns, totalDurationMillis)
        }
    }
