/*
 * Runs one transfer under the shared transfer mutex with the ring's MAC held in KnownMacs, then
 * clears the running flag, replays at most one collapsed round and triggers a health sync.
 */
package app.ring

import android.util.Log
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConnectController
import app.health.sync2.HealthSyncDriver
import kotlinx.coroutines.sync.withLock

internal suspend fun roundStarter(
    state: RingRecordingDriver.DeviceConnectionState,
    mac: String,
    info: BleDevice,
    fileTotal: Int,
) {
    val pendingRounds = state.pendingRounds
    val replayRequested = state.replayRequested
    val running = state.running
    try {
        RingRecordingDriver.transferMutex.withLock {
            // add returns true only when the normalized MAC was absent, so the start log fires
            // once per entry.
            if (KnownMacs.macs.add(KnownMacs.normalizeMac(mac))) {
                Log.i(
                    "memoRing",
                    "传输开始，挂起电量轮询/周期健康同步 mac=$mac",
                )
            }
            try {
                RingRecordingDriver.runTransfer(info, fileTotal)
            } finally {
                if (KnownMacs.macs.remove(KnownMacs.normalizeMac(mac))) {
                    Log.i(
                        "memoRing",
                        "传输结束，恢复电量轮询/周期健康同步 mac=$mac",
                    )
                }
                // Runs after every transfer, including one that throws.
                DeviceConnectController.bumpGeneration()
            }
        }
    } finally {
        running.set(false)
        // getAndSet clears the flag; only then is pendingRounds taken and zeroed, e.g. a count of
        // 4 replays with fileTotal 4, while 0 replays nothing.
        if (replayRequested.getAndSet(false)) {
            val next = pendingRounds.getAndSet(0)
            if (next > 0) {
                Log.i("memoRing", "补跑一轮被折叠掉的触发（fileTotal=$next）mac=$mac")
                RingRecordingDriver.replayRound(info, next)
            }
        }
        SyncStore.publish(info, SyncStore.stateFor(info.address()))
        HealthSyncDriver.requestSync(info)
    }
}
