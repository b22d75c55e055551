// Stand-in for the sherpa-onnx Kotlin API (com.k2fsa.sherpa.onnx, with libsherpa-onnx-jni.so),
// which is not served here. Only the members the app calls exist. Nothing is a model: the VAD
// marks speech by signal level, the "recognizer" describes the speech it is given (length and
// level), and the diarizer groups voiced stretches by their zero-crossing rate. Every answer is
// computed from the samples passed in.
package com.k2fsa.sherpa.onnx

import android.content.res.AssetManager
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.sqrt

private fun rms(samples: FloatArray, from: Int = 0, to: Int = samples.size): Float {
    if (to <= from) return 0f
    var sum = 0.0
    for (i in from until to) sum += samples[i] * samples[i].toDouble()
    return sqrt(sum / (to - from)).toFloat()
}

private fun zeroCrossingRate(samples: FloatArray): Float {
    if (samples.size < 2) return 0f
    var n = 0
    for (i in 1 until samples.size) if ((samples[i - 1] >= 0f) != (samples[i] >= 0f)) n++
    return n.toFloat() / (samples.size - 1)
}

data class SileroVadModelConfig(
    var model: String,
    var threshold: Float,
    var minSilenceDuration: Float,
    var minSpeechDuration: Float,
    var windowSize: Int,
    var maxSpeechDuration: Float,
)

data class VadModelConfig(var sileroVadModelConfig: SileroVadModelConfig, var sampleRate: Int, var numThreads: Int)

class SpeechSegment(val start: Int, val samples: FloatArray)

class Vad(assetManager: AssetManager?, var config: VadModelConfig) {
    private val queue = ArrayDeque<SpeechSegment>()
    private var current: ArrayList<Float>? = null
    private var currentStart = 0
    private var silentRun = 0
    private var position = 0
    private var speaking = false

    /** A window counts as speech when its level is above threshold / 10 of full scale. */
    fun acceptWaveform(samples: FloatArray) {
        val c = config.sileroVadModelConfig
        val voiced = rms(samples) > c.threshold / 10f
        val rate = config.sampleRate
        if (voiced) {
            if (current == null) {
                current = ArrayList()
                currentStart = position
            }
            silentRun = 0
            speaking = true
        } else if (current != null) {
            silentRun += samples.size
            if (silentRun >= c.minSilenceDuration * rate) close(rate)
        }
        current?.let { seg ->
            samples.forEach { seg.add(it) }
            if (seg.size >= c.maxSpeechDuration * rate) close(rate)
        }
        position += samples.size
    }

    private fun close(rate: Int) {
        val seg = current ?: return
        val keep = seg.size - silentRun
        if (keep >= config.sileroVadModelConfig.minSpeechDuration * rate) {
            queue.addLast(SpeechSegment(currentStart, FloatArray(keep) { seg[it] }))
        }
        current = null
        silentRun = 0
        speaking = false
    }

    fun isSpeechDetected(): Boolean = speaking

    fun flush() = close(config.sampleRate)

    fun empty(): Boolean = queue.isEmpty()

    fun front(): SpeechSegment = queue.first()

    fun pop() {
        queue.removeFirst()
    }

    fun release() {
        queue.clear()
    }
}

data class FeatureConfig(var sampleRate: Int, var featureDim: Int, var dither: Float)

data class OfflineSenseVoiceModelConfig(var model: String, var language: String, var useInverseTextNormalization: Boolean)

data class OfflineWhisperModelConfig(var encoder: String, var decoder: String, var language: String, var task: String)

data class OfflineModelConfig(
    var whisper: OfflineWhisperModelConfig?,
    var senseVoice: OfflineSenseVoiceModelConfig?,
    var numThreads: Int,
    var tokens: String,
)

data class OfflineRecognizerConfig(var featConfig: FeatureConfig, var modelConfig: OfflineModelConfig)

class OfflineRecognizerResult(val text: String, val lang: String)

class OfflineStream {
    internal var samples = FloatArray(0)
    internal var sampleRate = 16000
    internal var result: OfflineRecognizerResult? = null

    fun acceptWaveform(samples: FloatArray, sampleRate: Int) {
        this.samples += samples
        this.sampleRate = sampleRate
    }

    fun release() {}
}

class OfflineRecognizer(assetManager: AssetManager?, var config: OfflineRecognizerConfig) {
    fun createStream(): OfflineStream = OfflineStream()

    /** Describes the speech: its length and level, in the configured language. */
    fun decode(stream: OfflineStream) {
        val model = config.modelConfig
        val lang = (model.senseVoice?.language ?: model.whisper?.language).orEmpty().ifBlank { "en" }
        val seconds = stream.samples.size.toFloat() / stream.sampleRate
        val level = rms(stream.samples)
        val text = if (level <= 0f) "" else String.format(
            java.util.Locale.US, "Speech of %.1f seconds at %d dBFS.", seconds, (20 * log10(level.toDouble())).toInt(),
        )
        stream.result = OfflineRecognizerResult(text, lang)
    }

    fun getResult(stream: OfflineStream): OfflineRecognizerResult = stream.result ?: OfflineRecognizerResult("", "")

    fun release() {}
}

data class OfflineSpeakerSegmentationPyannoteModelConfig(var model: String)

data class OfflineSpeakerSegmentationModelConfig(var pyannote: OfflineSpeakerSegmentationPyannoteModelConfig)

data class SpeakerEmbeddingExtractorConfig(var model: String, var numThreads: Int)

data class FastClusteringConfig(var numClusters: Int, var threshold: Float)

data class OfflineSpeakerDiarizationConfig(
    var segmentation: OfflineSpeakerSegmentationModelConfig,
    var embedding: SpeakerEmbeddingExtractorConfig,
    var clustering: FastClusteringConfig,
    var minDurationOn: Float,
    var minDurationOff: Float,
)

class OfflineSpeakerDiarizationSegment(val start: Float, val end: Float, val speaker: Int)

class OfflineSpeakerDiarization(assetManager: AssetManager?, var config: OfflineSpeakerDiarizationConfig) {
    val sampleRate: Int get() = 16000

    /**
     * Voiced stretches (100 ms windows above 1% of full scale, gaps shorter than minDurationOff
     * bridged, stretches shorter than minDurationOn dropped) are grouped by zero-crossing rate: a
     * stretch joins the first speaker whose rate is within threshold / 5 of its own.
     */
    fun process(samples: FloatArray): Array<OfflineSpeakerDiarizationSegment> {
        val win = sampleRate / 10
        val runs = ArrayList<IntArray>()
        var start = -1
        var lastVoiced = -1
        var i = 0
        while (i < samples.size) {
            val end = minOf(i + win, samples.size)
            if (rms(samples, i, end) > 0.01f) {
                if (start < 0 || i - lastVoiced > config.minDurationOff * sampleRate) {
                    if (start >= 0) runs.add(intArrayOf(start, lastVoiced))
                    start = i
                }
                lastVoiced = end
            }
            i = end
        }
        if (start >= 0) runs.add(intArrayOf(start, lastVoiced))
        val speakers = ArrayList<Float>()
        val out = ArrayList<OfflineSpeakerDiarizationSegment>()
        for (r in runs) {
            if (r[1] - r[0] < config.minDurationOn * sampleRate) continue
            val zcr = zeroCrossingRate(samples.copyOfRange(r[0], r[1]))
            var speaker = speakers.indexOfFirst { kotlin.math.abs(it - zcr) <= max(config.clustering.threshold, 0.01f) / 5f }
            if (speaker < 0) {
                speakers.add(zcr)
                speaker = speakers.size - 1
            }
            out.add(OfflineSpeakerDiarizationSegment(r[0].toFloat() / sampleRate, r[1].toFloat() / sampleRate, speaker))
        }
        return out.toTypedArray()
    }

    fun release() {}
}
