/*
 * Syncs the given BLE devices through HealthSyncDriver as a suspend block that takes a
 * CoroutineScope, then logs the device count and calls onDone; invoke ignores the scope and just
 * runs.
 */
package app.health

import android.util.Log
import app.ble.connect.BleDevice
import app.health.sync2.HealthSyncDriver
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SyncNowActiveCoroutine(
    private val devices: List<BleDevice>,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        HealthSyncDriver.syncDevices(devices)
        Log.d("healthLog", "syncNowActive done, devices=${devices.size}")
        // onDone runs only after syncDevices returns normally; if it throws, this callback is
        // skipped.
        onDone()
    }
}
