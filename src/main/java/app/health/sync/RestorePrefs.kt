package app.health.sync

import android.content.Context
import android.content.SharedPreferences

/** The preferences file of the cloud restore ranges ("restore_range/<account>/<ring>" keys). */
object RestorePrefs {
    fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("health_cloud_restore", Context.MODE_PRIVATE)
}
