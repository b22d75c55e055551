/*
 * Requests a voltage reading and waits up to 8 seconds for the shared voltage value to change.
 * After that, it clears the activity's session flag and refreshes its state.
 */
package ble.settings.ui

import app.ble.connect.DeviceConnectController as BleManager
import app.ble.connect.BleDevice
import app.ble3.BleConnector
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

internal class RefreshBatteryJob(
    private val source: BleConnector,
    private val device: BleDevice,
    private val activity: DeviceSettingsActivity,
) {

    suspend fun run() {
        // The value is captured before the request so that only a different, later value counts as
        // the reply.
        val before = BleManager.voltageUpdates.value
        source.requestVoltage(device)
        // The result is discarded: whether the value changes or the wait times out, the activity
        // is refreshed the same way.
        withTimeoutOrNull(8_000) { BleManager.voltageUpdates.first { it != before } }
        activity.sessionActive = false
        activity.refreshState()
    }
}
