package app.ring

import app.ble.connect.BleDevice
import app.ble.connect.DeviceConnectController

/**
 * Where a recording round's per-ring state is read and made known (RoundStarter publishes it after every round):
 * the state is the driver's [RingRecordingDriver.DeviceConnectionState]; publishing makes the screens that show the
 * ring (device list, settings, me tab) read it again.
 */
object SyncStore {
    @JvmStatic
    fun stateFor(mac: String): RingRecordingDriver.DeviceConnectionState = RingRecordingDriver.stateFor(mac)

    @JvmStatic
    fun publish(info: BleDevice, state: RingRecordingDriver.DeviceConnectionState) {
        state.device = info
        DeviceConnectController.bumpGeneration()
    }
}
