/*
 * Repeats every 15 s while the scope is active and BleBackgroundReconnector.backgrounded is set.
 * Each pass reads live connections, per-device activity and pending reconnects into a SweepPlan,
 * then applies it: it records busy reasons on the reconnector, tears down idle links, cancels
 * reconnects still in flight, and parks every dropped mac in upper case for the foreground to
 * reconnect. The sweep ends once nothing is busy and no parked mac is still connecting.
 */
package app.ble.connect

import android.os.SystemClock
import android.util.Log
import app.firmware.FirmwareUpgradeController
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 后台 15s 周期巡检：登记忙设备的忙碌原因，断开空闲的戒指，撤掉后台里的重连。
 * 没有忙设备、也没有正在连接的待接回戒指时结束。
 */
suspend fun CoroutineScope.backgroundSweep() {
    // Both conditions are checked only at the top of each pass, so clearing backgrounded elsewhere
    // stops the loop after the current 15 s delay.
    while (this.isActive && BleBackgroundReconnector.backgrounded) {
        val now = SystemClock.elapsedRealtime()
        // While an upgrade runs, the plan is empty apart from the upgrading flag, so no link is
        // dropped or cancelled during the upgrade.
        val upgrading = FirmwareUpgradeController.isUpgrading()

        val connected = DeviceConnectController.getConnections().map { it.mac }
        // activity is called once per mac below, and now is fixed for the pass, so every link age
        // is measured against the same instant.
        val activity = DeviceInfoMapper(now)

        // 需要自动重连、但当前还没连上的戒指
        val intended = AutoReconnect.autoReconnectMacs.filterTo(HashSet()) {
            !DeviceConnectController.isConnected(it)
        }
        // 任务仍处于活动状态的 mac
        val localConnected = BleDeviceRegistry.connections.filterValues { it.isActive }.keys.toSet()
        val plan = if (upgrading) {
            SweepPlan(
                disconnectIdle = emptyList(),
                busy = emptyMap(),
                cancelReconnects = emptyList(),
                upgrading = true,
            )
        } else {
            // 逐只判定忙碌原因：无原因的算空闲，有原因的登记为忙。
            val idle = ArrayList<String>()
            val busy = LinkedHashMap<String, List<DeviceBusyState>>()
            for (mac in connected) {
                val info = activity(mac)
                // Reasons accumulate, so a device doing several things gets all of them; for
                // example, a transfer during a history sync gives [TRANSFER, HISTORY_SYNC].
                val reasons = buildList {
                    if (info.transferBusy) add(DeviceBusyState.TRANSFER)
                    if (info.liveSession) add(DeviceBusyState.LIVE_RECORDING)
                    if (info.historySyncing) add(DeviceBusyState.HISTORY_SYNC)
                    if (info.bonding) add(DeviceBusyState.BONDING)
                    if (info.connectInit) add(DeviceBusyState.CONNECT_INIT)
                    // 新建链路 10s 内也算忙
                    val linkAgeMs = info.linkAgeMs
                    // A link age of 9_999 ms adds NEW_LINK and 10_000 ms does not; a null age adds
                    // nothing.
                    if (linkAgeMs != null && linkAgeMs < 10_000L) add(DeviceBusyState.NEW_LINK)
                }
                if (reasons.isEmpty()) {
                    idle.add(mac)
                    continue
                }
                busy[mac] = reasons
            }
            // 要撤掉的重连：待重连与活动任务的并集（大写、去重），去掉已连上的。
            val connectedUpper = connected.mapTo(HashSet()) { it.uppercase(Locale.ROOT) }
            // Upper-casing merges "aa:bb" from intended with "AA:BB" from the registry into one
            // entry, and the comparison with connectedUpper ignores case.
            val cancelReconnects = (intended + localConnected)
                .map { it.uppercase(Locale.ROOT) }
                .distinct()
                .filter { it !in connectedUpper }
            SweepPlan(
                disconnectIdle = idle,
                busy = busy,
                cancelReconnects = cancelReconnects,
                upgrading = false,
            )
        }
        if (plan.upgrading) {
            // The "*" key marks every device as busy with UPGRADING for this pass.
            BleBackgroundReconnector.setBusyReasons("*", listOf(DeviceBusyState.UPGRADING))
        }
        plan.busy.forEach { (mac, busyReasons) ->
            BleBackgroundReconnector.setBusyReasons(mac, busyReasons)
        }

        // 断开空闲的戒指，记入待接回列表，回前台再接回。
        plan.disconnectIdle.forEach { mac ->
            AutoReconnect.removeMac(mac)
            BleDeviceRegistry.disconnect(mac)
            val client = DeviceConnectController.connectionsByMac[mac]
            if (client != null) {
                // The callback runs while the client is still in connectionsByMac; the entry is
                // removed only after DeviceConnectManager.disconnect.
                client.callbacks?.onDisconnected(client)
            }
            DeviceConnectManager.disconnect(mac)
            DeviceConnectController.connectionsByMac.remove(mac)
            val upper = mac.uppercase(Locale.ROOT)
            // parkedMacs and reconnectAttempts are keyed in upper case, while reconnectRecords is
            // keyed by the mac as given.
            BleBackgroundReconnector.parkedMacs.add(upper)
            BleBackgroundReconnector.reconnectRecords.remove(mac)
            BleBackgroundReconnector.reconnectAttempts.remove(upper)
            Log.i("BleBackground", "后台断开空闲的戒指 mac=$mac，回前台接回")
        }

        // 撤掉后台里的重连，同样记入待接回列表。
        plan.cancelReconnects.forEach { mac ->
            AutoReconnect.removeMac(mac)
            BleDeviceRegistry.disconnect(mac)
            val upper = mac.uppercase(Locale.ROOT)
            BleBackgroundReconnector.parkedMacs.add(upper)
            BleBackgroundReconnector.reconnectRecords.remove(mac)
            BleBackgroundReconnector.reconnectAttempts.remove(upper)
            Log.i("BleBackground", "撤掉后台里的重连（自动重连 / 直连重试）mac=$mac，回前台接回")
        }

        // This exit check runs only when nothing is upgrading or busy: an empty parked list breaks
        // out, and parked macs that are no longer connecting return. Otherwise the loop sleeps and
        // checks again.
        if (!plan.upgrading && plan.busy.isEmpty()) {
            val pending = BleBackgroundReconnector.parkedMacs
            if (pending.isEmpty()) break
            if (pending.none { DeviceConnectController.isConnecting(it) }) return
        }
        delay(15_000L)
    }
}
