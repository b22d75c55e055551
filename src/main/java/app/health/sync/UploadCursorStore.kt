package app.health.sync

import android.content.Context

/**
 * Per account and ring, the time up to which local rows are known to be on the server (the upload
 * cursor); 0 when nothing is.
 */
class UploadCursorStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("health_upload_cursor", Context.MODE_PRIVATE)

    private fun key(partition: String, ringId: String) = "cursor/$partition/$ringId"

    fun getUploadCursor(partition: String, ringId: String): Long = prefs.getLong(key(partition, ringId), 0L)

    fun setUploadCursor(value: Long, partition: String, ringId: String) {
        prefs.edit().putLong(key(partition, ringId), value).apply()
    }
}
