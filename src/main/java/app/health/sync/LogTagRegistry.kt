package app.health.sync

import android.content.Context

/**
 * Per account and ring, whether the one-week first upload pass is under way (set before its first
 * send, removed once the pass is done).
 */
class LogTagRegistry(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("health_upload_first_round", Context.MODE_PRIVATE)

    private fun key(partition: String, ringId: String) = "first/$partition/$ringId"

    fun isFirstUploadRound(partition: String, ringId: String): Boolean = prefs.getBoolean(key(partition, ringId), false)

    fun setFirstUploadRound(value: Boolean, partition: String, ringId: String) {
        prefs.edit().putBoolean(key(partition, ringId), value).apply()
    }

    fun removeFirstUploadRound(partition: String, ringId: String) {
        prefs.edit().remove(key(partition, ringId)).apply()
    }
}
