/*
 * Unbinds one device by running the controller's unpair, then disconnecting and erasing every
 * local trace of the MAC from shared preferences, uppercase-keyed in-memory caches, device
 * settings and sync watermarks. Cleanup proceeds whether or not unpair succeeded. The caller
 * learns only the unpair result, through onResult.
 */
package app.ble.connect

import android.content.Context
import android.os.SystemClock
import app.firmware.FirmwareCache
import app.health.sync2.WatermarkUtil
import app.ring.MacCapabilitiesCache

/**
 * 解绑设备。
 *
 * 前三步由 [BleManager.unpair] 执行，
 * 再执行：断开连接、MAC 列表更新、所有 per-device 偏好
 * （含 mdis_<mac>）、能力缓存、设备硬件设置、固件缓存、健康/心率水位线清理。
 *
 * @param onResult   解绑结果回调
 */
class UnbindDeviceAction(
    private val context: Context,
    private val macAddress: String,
    private val deviceKey: String,
    private val onResult: (success: Boolean) -> Unit
) {
    suspend operator fun invoke() {
        // ── 1~3. 执行 unpair ──
        val order0 = SystemClock.elapsedRealtime()
        // A throw from unpair is logged and counted as failure, so the cleanup below still runs.
        val cleared = try {
            DeviceConnectController.unpair(context, macAddress)
        } catch (e: Throwable) {
            android.util.Log.w("BleLog", "[Unbind] 前三步异常：${e.message}")
            false
        }
        android.util.Log.i("BleLog", "[Unbind] 前三步完成 cleared=$cleared 耗时=${SystemClock.elapsedRealtime() - order0}ms")

        if (!cleared) {
            // Clears the active device only if it still equals deviceKey, so a different device
            // selected in the meantime is kept.
            DeviceConnectController.activeDevice.compareAndSet(deviceKey, null)
        }

        // 断开当前连接
        DeviceConnectController.disconnect(macAddress)

        // ── 4. 从 dev_macs 列表中移除 MAC 地址 ───
        val prefs = context.getSharedPreferences("ble_prefs", Context.MODE_PRIVATE)
        // dev_macs is pipe-separated, and empty segments are dropped, so "" or "A||B" parse
        // cleanly. Example: "A|B|C" minus B is rewritten as "A|C". Only the first matching entry
        // is removed.
        val macs = (prefs.getString("dev_macs", "") ?: "")
            .split("|").filter { it.isNotEmpty() }.toMutableList()
        macs.remove(macAddress)

        // ── 5. 清除该设备的 per-device 偏好 ──────
        prefs.edit()
            .putString("dev_macs", macs.joinToString("|"))
            .remove("name_$macAddress")
            .remove("batt_$macAddress")
            .remove("conn_$macAddress")
            .remove("proto_$macAddress")
            .remove("ble_$macAddress")
            .remove("mdis_$macAddress")
            .apply()

        // ── 6. 清除能力缓存 ────────
        MacCapabilitiesCache.cache.remove(macAddress.uppercase())

        // ── 6b. 清除设备硬件设置缓存 ──
        app.ui2.DeviceSettings.clearAll(context, macAddress)

        // ── 7. 清除固件更新状态缓存 ───────────────
        FirmwareCache.states.remove(macAddress.uppercase())

        // ── 8. 清理健康/心率同步水位线 ───────────
        WatermarkUtil.clearWatermark(context, macAddress)

        // 通知设备列表刷新
        DeviceConnectController.bumpGeneration()
        // 清除连接队列中的设备条目
        DeviceConnectManager.connectQueue.removeIf { it.macAddress == deviceKey }
        // Reports the unpair result, not the cleanup, and only after every local step above has
        // run.
        onResult(cleared)
    }
}
