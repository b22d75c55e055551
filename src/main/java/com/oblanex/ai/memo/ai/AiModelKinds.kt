package com.oblanex.ai.memo.ai

import android.content.Context
import asr.DiarizationModel
import asr.RecognizerModel
import asr.SherpaSupport
import java.io.File

/**
 * The on-device speech models: which kinds exist, where their files live (files/memo/models/<id>/, as the
 * backend's archive models/<id>.zip unpacks them), which recognizer the user picked, and whether it is ready.
 */
object AiModelKinds {
    /** One downloadable model; [files] are the files that must all be present for it to count as downloaded. */
    enum class AiModelKind(val id: String, val files: List<String>) {
        SENSE_VOICE("sense-voice", listOf("silero_vad.onnx", "model.int8.onnx", "tokens.txt")),
        WHISPER("whisper", listOf("silero_vad.onnx", "encoder.int8.onnx", "decoder.int8.onnx", "tokens.txt")),
        DIARIZATION("diarization", listOf("segmentation.onnx", "embedding.onnx")),
    }

    enum class ModelStatus { READY, DOWNLOADING, NEEDS_MODEL, UNSUPPORTED }

    private const val PREFS = "memo_asr_model"
    private const val KEY_KIND = "kind"

    @Volatile
    @JvmStatic
    var appContext: Context? = null
        private set

    @JvmStatic
    fun attach(context: Context) {
        appContext = context.applicationContext ?: context
    }

    /** Attaches and loads the native library once (the result is cached by SherpaSupport). */
    @JvmStatic
    fun ensureLoaded(context: Context): Boolean {
        attach(context)
        return SherpaSupport.isAvailable()
    }

    /** The recognizer chosen in the memo settings (SenseVoice unless Whisper was picked). */
    @JvmStatic
    fun selectModel(context: Context): AiModelKind {
        val name = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_KIND, null)
        return AiModelKind.values().firstOrNull { it.name == name && it != AiModelKind.DIARIZATION } ?: AiModelKind.SENSE_VOICE
    }

    @JvmStatic
    fun selectedKind(context: Context): AiModelKind = selectModel(context)

    @JvmStatic
    fun setSelectedKind(context: Context, kind: AiModelKind) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_KIND, kind.name).apply()
    }

    @JvmStatic
    fun modelDir(context: Context, id: String): File = File(context.filesDir, "memo/models/$id")

    @JvmStatic
    fun isDownloaded(context: Context, kind: AiModelKind): Boolean {
        val dir = modelDir(context, kind.id)
        return kind.files.all { File(dir, it).isFile }
    }

    @JvmStatic
    fun isModelReady(context: Context, kind: AiModelKind): Boolean = SherpaSupport.isAvailable() && isDownloaded(context, kind)

    private fun path(context: Context, kind: AiModelKind, name: String) = File(modelDir(context, kind.id), name).absolutePath

    @JvmStatic
    fun senseVoiceModel(context: Context): RecognizerModel.SenseVoiceModel? {
        val kind = AiModelKind.SENSE_VOICE
        if (!isDownloaded(context, kind)) return null
        return RecognizerModel.SenseVoiceModel(path(context, kind, "silero_vad.onnx"), path(context, kind, "model.int8.onnx"),
            path(context, kind, "tokens.txt"))
    }

    @JvmStatic
    fun whisperModel(context: Context, language: String): RecognizerModel.WhisperModel? {
        val kind = AiModelKind.WHISPER
        if (!isDownloaded(context, kind)) return null
        return RecognizerModel.WhisperModel(path(context, kind, "silero_vad.onnx"), path(context, kind, "encoder.int8.onnx"),
            path(context, kind, "decoder.int8.onnx"), path(context, kind, "tokens.txt"), language)
    }

    @JvmStatic
    fun findDiarizationModel(context: Context): DiarizationModel? {
        val kind = AiModelKind.DIARIZATION
        if (!isDownloaded(context, kind)) return null
        return DiarizationModel(path(context, kind, "segmentation.onnx"), path(context, kind, "embedding.onnx"))
    }
}
