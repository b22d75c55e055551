package app.health.sync

import android.content.Context

/**
 * Per account and ring, the day range a cloud restore has covered so far (from..to, day keys) and
 * whether the backward pass reached the earliest day; kept in [RestorePrefs] under
 * "restore_range/<account>/<ring>".
 */
class RestoreRangeStore(private val context: Context) {

    data class RestoreProgress(val from: String, val to: String, val backfillDone: Boolean)

    private fun key(partition: String, ringId: String) = "restore_range/$partition/$ringId"

    fun getRestoreRange(partition: String, ringId: String): RestoreProgress? {
        val value = RestorePrefs.prefs(context).getString(key(partition, ringId), null) ?: return null
        val parts = value.split('|')
        if (parts.size != 3) return null
        return RestoreProgress(parts[0], parts[1], parts[2] == "1")
    }

    fun putRestoreRange(partition: String, ringId: String, range: RestoreProgress) {
        RestorePrefs.prefs(context).edit()
            .putString(key(partition, ringId), "${range.from}|${range.to}|${if (range.backfillDone) "1" else "0"}")
            .apply()
    }
}
