package app.health.sync

import android.content.Context

/** Per ring, the rows per upload request; halved on an HTTP 413 and kept. */
class UploadLimitStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("health_upload_limit", Context.MODE_PRIVATE)

    fun getUploadLimit(ringId: String): Int = prefs.getInt("limit/$ringId", DEFAULT_LIMIT)

    fun setUploadLimit(value: Int, ringId: String) {
        prefs.edit().putInt("limit/$ringId", value).apply()
    }

    private companion object {
        /** The tree keeps no default; the comments' example starts at 1000 rows. */
        const val DEFAULT_LIMIT = 1000
    }
}
