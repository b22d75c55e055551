package app.ble.connect

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 单次直连并挂起等待结果。
 */
suspend fun tryDirectConnect(device: BleDevice): Boolean =
    suspendCancellableCoroutine { cont ->
        DeviceConnectController.connect(device, true) { ok ->
            if (cont.isActive) cont.resume(ok)
        }
    }
