package app.ble.data

import app.ble.BatteryReportApi
import app.ble.connect.BleDevice
import app.firmware.FirmwareCache
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** A wear-state checkpoint: the state value and the local-time millis it was recorded at. */
class BatteryState(val level: Int, val reportedAt: Long)

/** Per ring (upper-case MAC): the battery snapshot last reported, and the one waiting to go out. */
class DeviceSnapshotStore {
    /** What one report carries; a report goes out only when it differs from the last one reported. */
    data class Snapshot(val battery: Int, val raw: Int, val charging: Boolean, val firmware: String, val wear: Int?)

    val reported = ConcurrentHashMap<String, Snapshot>()
    val pending = ConcurrentHashMap<String, Snapshot>()
}

/** Reports each change of a ring's battery state to `POST accessory/battery/report` ([report]). */
object BatteryReportUploader {
    val api: BatteryReportApi by lazy { BatteryReportApiProvider().invoke() as BatteryReportApi }
    val snapshots = DeviceSnapshotStore()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Called on every battery reply of [device]; [raw] is the reply's battery byte. */
    fun onBattery(device: BleDevice, raw: Int) {
        val status = device.getStatus()
        val mac = device.mac.uppercase()
        val firmware = FirmwareCache.getCachedState(mac)?.currentVersionRaw ?: ""
        val snapshot = DeviceSnapshotStore.Snapshot(status.battery, raw, status.isCharging, firmware, null)
        // Same as what the server already has, or already on its way: nothing to send.
        if (snapshots.reported[mac] == snapshot || snapshots.pending.put(mac, snapshot) == snapshot) return
        val name = device.bleName ?: device.name ?: ""
        scope.launch {
            report(mac, snapshot.battery, raw, snapshot.charging, status.isChargeFull, name, firmware, null, snapshot)
        }
    }
}
