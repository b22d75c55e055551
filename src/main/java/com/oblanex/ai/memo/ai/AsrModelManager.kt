package com.oblanex.ai.memo.ai

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.oblanex.ai.memo.ai.AiModelKinds.AiModelKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.zip.ZipException
import java.util.zip.ZipInputStream
import kotlin.coroutines.coroutineContext

/**
 * Downloads, deletes and reports the on-device speech models (MemoAsrModelDownloader.kt). A model is the archive
 * `<base>models/<id>.zip` of the app's backend; the base is the backend base URL setting (sd.ActiveMacRegistry).
 */
object AsrModelManager {
    private const val TAG = "MemoAsrModel"

    private val state = MutableStateFlow<AsrModelState>(AsrModelState.Idle)
    private val events = MutableSharedFlow<ModelEvent>(extraBufferCapacity = 8)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    /** Backend base URL for the model archives; null = the app's environment setting. */
    @JvmStatic
    @Volatile
    var baseUrl: String? = null

    @JvmStatic
    var client: OkHttpClient? = null

    @JvmStatic
    fun getState(): StateFlow<AsrModelState> = state

    @JvmStatic
    fun events(): SharedFlow<ModelEvent> = events

    /** True when a download needs no mobile-data confirmation (the active network is not metered). */
    @JvmStatic
    fun isInstalled(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        return !cm.isActiveNetworkMetered
    }

    @JvmStatic
    fun isDownloaded(context: Context, kind: AiModelKind): Boolean = AiModelKinds.isDownloaded(context, kind)

    @JvmStatic
    fun resolveBase(): String {
        val base = baseUrl ?: sd.ActiveMacRegistry.baseUrl() ?: "/"
        return if (base.endsWith("/")) base else "$base/"
    }

    /**
     * Starts downloading [kind] unless a download runs already; the state flow shows its progress. The settings page
     * offers one model (its single model card): the speaker model (DIARIZATION) that the on-device transcription uses
     * comes first in the same download when it is missing, and the recognizer's arrival ends it.
     */
    @JvmStatic
    @Synchronized
    fun download(context: Context, kind: AiModelKind): Job {
        val running = job
        if (running != null && running.isActive) return running
        val app = context.applicationContext ?: context
        state.value = AsrModelState.Downloading(kind, 0f)
        return scope.launch {
            if (kind != AiModelKind.DIARIZATION && !AiModelKinds.isDownloaded(app, AiModelKind.DIARIZATION)) run(app, AiModelKind.DIARIZATION)
            if (isActive) run(app, kind)
        }.also { job = it }
    }

    @JvmStatic
    @Synchronized
    fun cancel() {
        job?.cancel()
        job = null
        if (state.value is AsrModelState.Downloading) state.value = AsrModelState.Idle
    }

    /** Forgets a failure (the card goes back to its idle hint). */
    @JvmStatic
    fun clear() {
        if (state.value is AsrModelState.Failed) state.value = AsrModelState.Idle
    }

    @JvmStatic
    fun deleteModel(context: Context, kind: AiModelKind): Boolean {
        val done = AiModelKinds.modelDir(context, kind.id).deleteRecursively()
        val current = state.value
        if (current is AsrModelState.Ready && current.kind == kind) state.value = AsrModelState.Idle
        return done
    }

    internal suspend fun run(context: Context, kind: AiModelKind) {
        val dir = AiModelKinds.modelDir(context, kind.id)
        val tmp = File(dir.parentFile, "${kind.id}.part")
        tmp.deleteRecursively()
        val reason: AsrModelState.FailureReason? = try {
            fetch(kind, tmp)
            if (!kind.files.all { File(tmp, it).isFile }) {
                AsrModelState.FailureReason.CORRUPT
            } else {
                dir.deleteRecursively()
                if (!tmp.renameTo(dir)) throw IOException("rename failed: $tmp -> $dir")
                null
            }
        } catch (e: UnavailableException) {
            AsrModelState.FailureReason.UNAVAILABLE
        } catch (e: NoSpaceException) {
            AsrModelState.FailureReason.SPACE
        } catch (e: ZipException) {
            AsrModelState.FailureReason.CORRUPT
        } catch (e: IOException) {
            if (!coroutineContext.isActive) return
            Log.w(TAG, "model download failed kind=$kind", e)
            AsrModelState.FailureReason.NETWORK
        } finally {
            tmp.deleteRecursively()
        }
        if (reason != null) {
            state.value = AsrModelState.Failed(kind, reason)
            return
        }
        Log.i(TAG, "model ready kind=$kind dir=$dir")
        state.value = AsrModelState.Ready(kind)
        events.emit(ModelEvent.ModelArrived(kind))
    }

    private class UnavailableException(message: String) : IOException(message)
    private class NoSpaceException(message: String) : IOException(message)

    private suspend fun fetch(kind: AiModelKind, into: File) {
        val http = client ?: nd.ServiceLocator.okHttpClient
        val request = Request.Builder().url(resolveBase() + "models/" + kind.id + ".zip").get().build()
        http.newCall(request).execute().use { response ->
            if (response.code == 404 || response.code == 410) throw UnavailableException("HTTP ${response.code}")
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("empty body")
            val total = body.contentLength()
            into.mkdirs()
            // The archive and its unpacked files both have to fit.
            if (total > 0 && into.usableSpace < total * 2) throw NoSpaceException("need ${total * 2} bytes")
            var received = 0L
            val counting = object : java.io.FilterInputStream(body.byteStream()) {
                override fun read(b: ByteArray, off: Int, len: Int): Int {
                    val n = super.read(b, off, len)
                    if (n > 0) {
                        received += n
                        if (total > 0) state.value = AsrModelState.Downloading(kind, (received.toFloat() / total).coerceAtMost(1f))
                    }
                    return n
                }
            }
            ZipInputStream(counting).use { zip ->
                while (true) {
                    if (!coroutineContext.isActive) throw IOException("cancelled")
                    val entry = zip.nextEntry ?: break
                    val out = File(into, entry.name)
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else {
                        out.parentFile?.mkdirs()
                        out.outputStream().use { zip.copyTo(it) }
                    }
                }
            }
        }
        state.value = AsrModelState.Downloading(kind, 1f)
    }
}
