/*
 * Syncs a connected device, then, even if the sync throws, decrements its slot count and removes
 * the entry once the count would drop to zero.
 */
package app.health.sync2

import app.ble.connect.BleDevice

internal suspend fun deviceConnectedSync(device: BleDevice, deviceId: String) {
    try {
        HealthSyncDriver.runSyncWithDelay(device)
    } finally {
        HealthSyncDriver.slotCounts.computeIfPresent(deviceId) { _, n ->
            if (n <= 1) null else n - 1
        }
    }
}
