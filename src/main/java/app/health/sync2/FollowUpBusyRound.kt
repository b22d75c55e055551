/*
 * Catches up one hourly tick for a device that was already syncing when the tick fired, and syncs
 * it alone only if it is still connected and its watermark is not this slot.
 */
package app.health.sync2

import android.content.Context
import android.util.Log
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConnectController as BleManager
import kotlinx.coroutines.delay

/**
 * 对本拍开始时正在同步的设备：每 5 秒查一次，等它这一轮收尾；
 * 之后若设备仍连接且水印还不是本拍 slot，补同步这一拍。
 */
internal val followUpBusyRound: suspend (mac: String, slot: Long, device: BleDevice) -> Unit = followUp@{ mac, slot, device ->
  while (SyncBusyCheck.isBusy(mac)) {
    // Polls every five seconds until the device's own round finishes.
    delay(5_000L)
  }
  if (!BleManager.isConnected(mac)) return@followUp
  // A missing context or key gives null, which never equals slot, so the device is resynced.
  val latest =
      BleManager.appContext
          ?.applicationContext
          ?.getSharedPreferences("health_history_watermark", Context.MODE_PRIVATE)
          ?.getLong("slot_${mac.uppercase()}", Long.MIN_VALUE)
          .takeIf { it != Long.MIN_VALUE }
  // 水印已是本拍 slot：这一拍已有干净记录，无需补
  if (latest == slot) return@followUp
  Log.i(
      "healthLog",
      "周期拍撞上同一台在跑的一轮，它收尾后本档仍没有干净记录，补这一拍 mac=$mac slot=${formatSlot(slot)}",
  )
  HealthSyncDriver.syncDevices(listOf(device))
}
