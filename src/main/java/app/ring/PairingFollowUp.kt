/*
 * Three seconds after pairing, reruns a deferred round only if the controller still reports the
 * ring connected.
 */
package app.ring

import android.util.Log
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConnectController
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * 配对完成 3 秒后，若戒指仍连着就补跑一轮；已断开则交给重连处理。
 */
internal suspend fun pairingFollowUp(info: BleDevice, state: RingRecordingDriver.DeviceConnectionState) {
    delay(3000)
    // Uppercased with Locale.ROOT so the lookup key never depends on the device locale.
    if (!DeviceConnectController.isConnected(info.address().uppercase(Locale.ROOT))) {
        Log.i("memoRing", "配对后已断开（多半是 §5.4 的交接），补跑交给重连 mac=${info.address()}")
        return
    }

    RingRecordingDriver.runDeferredRound(info, state, "配对期间")
}
