/*
 * Waits 400 milliseconds, then asks the activity to query recorder status.
 */
package ble.settings.ui

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity
import kotlinx.coroutines.delay

internal class ChangeShortVideoJob(private val activity: DeviceSettingsActivity) {

    suspend fun run() {
        delay(400)
        activity.queryRecorderStatus()
    }
}
