package app.profile2

import android.app.Activity
import android.content.Context
import android.util.Log
import api.VersionApi
import app.profile.VersionInfoModel
import app.update.ui.UpdateDialog
import nd.ServiceLocator

/** App version check (VersionRepository): the last answer is cached for the profile and about screens. */
object UpdateHelper {
    @Volatile
    @JvmStatic
    var cachedInfo: VersionInfoModel? = null

    /** Asks the server about this build's version code; keeps and returns the answer, null on failure. */
    suspend fun refresh(context: Context): VersionInfoModel? {
        val versionCode = try {
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        } catch (e: Exception) {
            0L
        }
        val info = try {
            val response = ServiceLocator.get(VersionApi::class.java).checkVersion("android", versionCode)
            if (response.success == true) response.data else null
        } catch (e: Exception) {
            Log.w("UpdateHelper", "version check failed", e)
            null
        }
        if (info != null) cachedInfo = info
        return info
    }

    @JvmStatic
    fun showUpdateDialog(activity: Activity, info: VersionInfoModel) {
        UpdateDialog.UpdateDialogLauncher.show(activity, info)
    }
}
