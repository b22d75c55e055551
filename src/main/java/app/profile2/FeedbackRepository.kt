package app.profile2

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import com.aleyn.router.LRouter
import app.cycle.DeviceSupport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.create
import app.profile.feedback.FeedbackSourceFactory
import okhttp3.RequestBody.Companion.asRequestBody
import vd.UploadApi
import app.profile.FeedbackRequest
import app.profile.UploadUrlRequest
import java.io.File
import java.util.Locale

class FeedbackRepository {

    private val uploadApi: UploadApi by lazy {
        retrofitClient("/api/feedback/").create<UploadApi>()
    }

    private val httpClient: OkHttpClient by lazy { FeedbackSourceFactory(1).invoke() as OkHttpClient }

    /**
     * Submit feedback. Flow: if attachments exist, copy each picked image to a
     * temp file, request upload urls, HTTP-PUT each image with its mime type,
     * collect the resulting urls, then submit the feedback content. Returns
     * success/failure and always cleans up the temp files.
     */
    suspend fun submit(
        context: Context,
        content: String,
        contact: String,
        attachments: List<Uri>,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // This is created outside the try so the finally block can delete files that were copied
        // before a failure.
        val tempFiles = ArrayList<File>()
        try {
            // 1) Upload images (if any) and collect their urls.
            val imageUrls: List<String>? = if (attachments.isEmpty()) {
                // With no attachments, the upload request is skipped and null is sent as the image
                // urls, not an empty list.
                null
            } else {
                uploadScreenshots(context, attachments, tempFiles)
            }

            // 2) Assemble feedback meta and post the submission.
            val firmwareVersion = LRouter.getByJava(DeviceSupport::class.java)?.getFirmwareVersion(context)
            // A blank country becomes null, so an empty region is never sent.
            val region = Locale.getDefault().country.takeIf { it.isNotBlank() }
            val model = "${Build.MANUFACTURER}-${Build.MODEL}"
            val os = "android${Build.VERSION.RELEASE}"

            val response = uploadApi.submitFeedback(
                FeedbackRequest(
                    content,
                    contact,
                    imageUrls,
                    firmwareVersion,
                    region,
                    model,
                    os,
                )
            )
            if (response.success == true) Result.success(Unit)
            else Result.failure(Exception(response.message.orEmpty()))
        } catch (e: Exception) {
            Log.w("FeedbackRepository", "submit feedback failed", e)
            Result.failure(e)
        } finally {
            // runCatching keeps a failed delete from replacing the result being returned.
            tempFiles.forEach { runCatching { it.delete() } }
        }
    }

    /**
     * Copy picked images to temp files, fetch upload urls, PUT each
     * image, and return the resulting urls. Order of PUTs matches order
     * of urls returned by the server (assumed parallel to the request list).
     */
    private suspend fun uploadScreenshots(
        context: Context,
        attachments: List<Uri>,
        tempFiles: ArrayList<File>,
    ): List<String> {
        val files = ArrayList<File>(attachments.size)
        attachments.forEach { uri ->
            val dir = File(context.cacheDir, "feedback").apply { mkdirs() }
            val dst = File(dir, "shot_${System.currentTimeMillis()}_${uri.hashCode()}")
            // An unreadable image aborts the whole submission, and no feedback is posted.
            context.contentResolver.openInputStream(uri)?.use { input ->
                dst.outputStream().use { output -> input.copyTo(output) }
            } ?: throw Exception("cannot read picked image")
            // The file is tracked for cleanup as soon as its copy succeeds, so later failures
            // still remove it.
            tempFiles.add(dst)
            files.add(dst)
        }

        val uploadUrlResp = uploadApi.getUploadUrls(UploadUrlRequest(files.size))
        val infos = uploadUrlResp.data
        if (uploadUrlResp.success != true || infos == null) {
            throw Exception(uploadUrlResp.message.orEmpty().ifBlank { "create upload urls failed" })
        }
        // Urls are paired with files by index, so the two counts must match.
        if (infos.size != files.size) {
            throw Exception("upload url count ${infos.size} != image count ${files.size}")
        }

        // Uploads run in attachment order, and the mime type falls back to image/jpeg when the
        // resolver reports none.
        files.forEachIndexed { i, file ->
            val mime = context.contentResolver.getType(attachments[i]) ?: "image/jpeg"
            val putResp = httpClient.newCall(
                Request.Builder()
                    .url(infos[i].uploadUrl)
                    .put(file.asRequestBody(mime.toMediaTypeOrNull()))
                    .build()
            ).execute()
            // Closing in finally releases the response even when a non-2xx status throws and stops
            // the remaining uploads.
            try {
                if (!putResp.isSuccessful) {
                    throw Exception("upload screenshot failed: HTTP ${putResp.code}")
                }
            } finally {
                putResp.close()
            }
        }
        // This returns the url field, not uploadUrl, with one entry per attachment in the same
        // order.
        return infos.map { it.url }
    }
}
