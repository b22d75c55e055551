package app.health

import android.util.Log
import app.ble.BleDevice
import app.health.sync2.HealthSyncDriver
import app.login.WelcomeStateTask

internal class SyncNowActiveCoroutine(
    private val devices: List<BleDevice>,
    private val onDone: WelcomeStateTask,
) {
    suspend fun run() {
        HealthSyncDriver.syncDevices(devices)
        Log.d("healthLog", "syncNowActive done, devices=${devices.size}")
        // Runs only after syncDevices returns; if that call throws, onDone is never completed.
        onDone.complete()
    }
}
