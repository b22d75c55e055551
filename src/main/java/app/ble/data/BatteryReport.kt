/*
 * Sends one battery reading to the backend and then settles its snapshot token. Only an upload the
 * backend accepts records the token as the device's last reported snapshot. Every outcome,
 * including rejection and failure, clears the token from pending if it is still the queued one.
 */
package app.ble.data

import android.util.Log
import app.ble.BatteryReportRequest
import java.util.TimeZone

/**
 * 把电量上报到后端。成功时记为该设备最近一次已上报的快照；无论成败都从待上报中移除该快照，
 * 之后等下一次电量变化再触发上报。
 */
suspend fun report(
    mac: String,
    battery: Int,
    raw: Int,
    charging: Boolean,
    chargeFull: Boolean,
    deviceName: String,
    firmware: String,
    batteryState: BatteryState?,
    token: DeviceSnapshotStore.Snapshot,
) {
    val now = System.currentTimeMillis()
    // The charge-start level and its age come from the same state, so both are null when
    // batteryState is null.
    val chargeStartBattery = batteryState?.level
    val checkpoint = batteryState
    val wearStateAgeSeconds = checkpoint?.let {
        // 记录时刻按本地时区存储，当前时刻同样加上时区偏移后再求经过的秒数，负值按 0 计
        val nowMs = System.currentTimeMillis()
        val tzOffset = TimeZone.getDefault().getOffset(nowMs).toLong()
        val nowEffectiveMs = nowMs + tzOffset
        val checkpointEffectiveMs = it.reportedAt
        val ageSec = (nowEffectiveMs - checkpointEffectiveMs) / 1000
        // reportedAt is compared with local wall-clock time: with a +8 h offset and reportedAt
        // 90,000 ms behind nowMs plus 28,800,000, the age is 90 s, and a reportedAt in the future
        // gives 0.
        if (ageSec < 0) 0L else ageSec
    }
    val req = BatteryReportRequest(
        mac,
        battery,
        raw,
        charging,
        chargeFull,
        deviceName,
        now,
        firmware,
        chargeStartBattery,
        wearStateAgeSeconds,
    )
    val diagnostic = buildString {
        append("mac=").append(mac)
        append(" battery=").append(battery)
        append(" raw=").append(raw)
        append(" charging=").append(charging)
        append(" chargeFull=").append(chargeFull)
        append(" fw=").append(firmware)
        append(" wear=").append(chargeStartBattery)
            .append("(").append(wearStateAgeSeconds).append("s 前)")
    }
    runCatching { BatteryReportUploader.api.reportBattery(req) }
        .onSuccess { body ->
            if (body.success == true) {
                BatteryReportUploader.snapshots.reported[mac] = token
                // The two-argument remove deletes the entry only while it still maps to this
                // token, so a newer snapshot queued during the request stays pending.
                BatteryReportUploader.snapshots.pending.remove(mac, token)
                Log.i("BleLog", "[BattReport] 已上报 $diagnostic")
            } else {
                // 后端拒收：不记为已上报，等下一次电量变化再重试
                BatteryReportUploader.snapshots.pending.remove(mac, token)
                Log.w("BleLog", "[BattReport] 后端拒收 err=${body.error}/${body.message}，下帧电量变化时重试 $diagnostic")
            }
        }
        .onFailure { err ->
            BatteryReportUploader.snapshots.pending.remove(mac, token)
            Log.w("BleLog", "[BattReport] 上报失败，服务端停在上一次成功的值，下帧电量变化时重试 $diagnostic", err)
        }
}
