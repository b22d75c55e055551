/*
 * Suspends until a scan result shows the requested MAC, compared without regard to case. It then
 * resumes with a BleDevice built from the address, the RSSI, the matched scan info and its special
 * entry. If the coroutine is cancelled, for example by a timeout, the scan is stopped.
 */
package app.ble.connect

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 扫描直到看到指定 MAC 的设备就立刻返回它；取消时停止扫描。
 */
suspend fun scanForMac(mac: String): BleDevice? {
    return suspendCancellableCoroutine { cont ->
        DeviceConnectManager.connect(
            {},
            { result ->
                val device = result.bleDevice
                // The isActive check keeps a later matching result from resuming the continuation
                // a second time. A result that fromScanResult rejects is skipped and the scan goes
                // on.
                if (cont.isActive && device.macAddress.equals(mac, ignoreCase = true)) {
                    val scanInfo = BleDeviceMatcher.fromScanResult(result)
                    if (scanInfo != null) {
                        val connectInfo = DeviceStatus(device.macAddress, result.rssi)
                        val special = BleDeviceMatcher.findSpecialEntry(scanInfo.deviceType)
                        cont.resume(BleDevice(connectInfo, special, scanInfo))
                    }
                }
            },
        )
        cont.invokeOnCancellation {
            DeviceConnectManager.stopScan()
        }
    }
}
