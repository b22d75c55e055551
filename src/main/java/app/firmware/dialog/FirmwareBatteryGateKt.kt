package app.firmware.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.ble.connect.BleManager
import app.ble3.BleConnector
import kotlinx.coroutines.delay

/**
 * Requests the device voltage every 8s while this composable is active.
 * @param delayFirst When false nothing is polled; when true the first request is sent after 8s
 */
@Composable
fun FirmwareBatteryPoll(mac: String, delayFirst: Boolean) {
    // Changing mac or delayFirst cancels and restarts this loop; leaving composition cancels it.
    LaunchedEffect(mac, delayFirst) {
        if (!delayFirst) return@LaunchedEffect
        delay(8000)
        while (true) {
            // No connection skips only this request.
            BleManager.getConnection(mac)?.let { d ->
                (d.callbacks as? BleConnector)?.requestVoltage(d)
            }
            delay(8000)
        }
    }
}
