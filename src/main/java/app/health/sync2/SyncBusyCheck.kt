package app.health.sync2

import app.ble.connect.BleDevice
import java.util.Locale

/** Whether a history round runs for a ring, and the entry that runs one. */
object SyncBusyCheck {
    @JvmStatic
    fun isBusy(mac: String): Boolean = HealthHistorySyncService.busyByMac.containsKey(mac.uppercase(Locale.ROOT))

    suspend fun syncDevice(device: BleDevice): Boolean = HealthHistorySyncService.syncDevice(device)
}
