/*
 * Loops while the scope is active, sleeping until the next hourly slot three minutes past the hour
 * in the default time zone. It then splits the connected devices by whether a sync is already
 * running. Idle devices are synced together in one batch. Each busy device gets its own
 * followUpBusyRound coroutine in HealthSyncDriver's scope, carrying the same slot.
 */
package app.health.sync2

import android.util.Log
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConnectController as BleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 健康数据周期同步循环。
 *
 * 每小时整点后 3 分钟（**设备本地时区**）触发一轮同步。
 *
 * 已在同步中的设备不参与本拍的批量同步，由 [followUpBusyRound] 在其收尾后补这一拍。
 */
internal val periodicSyncLoop: suspend (scope: CoroutineScope) -> Unit = { scope ->
    while (scope.isActive) {
      // ─── 等下一拍 ───
      val now = System.currentTimeMillis()
      val tz = TimeZone.getDefault()
      val offset = tz.getOffset(now)
      // Shifts to local time, removes the 3-minute offset, floors to the hour, then undoes both.
      // For example, at 10:01 local, 9:58 floors to 9:00, so the current slot is 9:03 and the next
      // is 10:03. At exactly 10:03 the next slot is 11:03.
      val currentSlot =
          Math.floorDiv(now + offset - 180_000L, 3_600_000L) *
              3_600_000L + 180_000L - offset
      val nextSlot = currentSlot + 3_600_000L
      val delayMs = nextSlot - now
      delay(delayMs)

      // ─── 拉取所有连接 + 分流"是否正在同步" ───
      val devices = BleManager.getConnections()
      if (devices.isNotEmpty()) {
        // ─── 本拍对齐的 slot（醒来后按当前时间重算）───
        val tickNow = System.currentTimeMillis()
        val tickOffset = TimeZone.getDefault().getOffset(tickNow)
        // Recomputed after waking, so this is the slot the tick belongs to. followUpBusyRound
        // compares watermarks against this value.
        val slot =
            Math.floorDiv(tickNow + tickOffset - 180_000L, 3_600_000L) *
                3_600_000L + 180_000L - tickOffset
        val readyDevices = mutableListOf<BleDevice>()
        val busyDevices = mutableListOf<BleDevice>()
        devices.forEach {
          if (SyncBusyCheck.isBusy(it.mac)) {
            busyDevices.add(it)
          } else {
            readyDevices.add(it)
          }
        }
        Log.d(
            "healthLog",
            "periodic sync tick, slot=${formatSlot(slot)} devices=${devices.size}" +
                " 正在同步=${busyDevices.size}",
        )
        // 同步中的设备：各起一条补拍任务，等其收尾后再按水印决定是否补同步
        busyDevices.forEach { device ->
          val mac = device.mac
          // Launched, not awaited, so the batch sync below does not wait for busy devices.
          HealthSyncDriver.scope.launch { followUpBusyRound(mac, slot, device) }
        }
        // 其余设备本拍直接同步
        HealthSyncDriver.syncDevices(readyDevices)
      }
    }
  }

/** 按本地时区把 slot 时间点格式化为 "yyyy-MM-dd HH:mm"。 */
internal fun formatSlot(slot: Long): String {
  val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
  format.timeZone = TimeZone.getDefault()
  return format.format(Date(slot))
}
