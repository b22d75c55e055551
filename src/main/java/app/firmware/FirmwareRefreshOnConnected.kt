/*
 * Runs the firmware check after a connection and, on the main thread, decides whether and where to
 * prompt for an upgrade. The prompt passes several gates: an upgrade URL, the force or popup flag,
 * no upgrade in progress, no live prompt already showing, and a resumed ThemedActivity that is not
 * the upgrade screen. If the foreground page is the settings page for this device, the prompt is
 * handed to it. Otherwise a FirmwareDialog is shown and tracked in DialogRegistry. Non-forced
 * prompts record a "MAC@version" key in pendingKeys so that they appear once per version.
 */
package app.firmware

import android.app.Dialog
import android.content.Context
import android.util.Log
import app.ble.connect.DeviceConnectController as BleManager
import app.ble.connect.DeviceListLoader
import app.ble.connect.BleDevice
import app.cache.activity.ActivityRegistry
import app.firmware.dialog.FirmwareDialog
import app.firmware.DialogRegistry
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity
import app.firmware.FirmwareUpgradeController
import app.firmware.FirmwareStatus
import app.firmware.ReleaseNotesParser
import app.theme.ThemedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.util.Locale

class FirmwareRefreshOnConnected(
    private val context: Context,
    private val device: BleDevice,
) {

    /**
     * Any exception from the check is swallowed and, like a null result, means no prompt. The
     * prompt work then moves to the main thread because it touches activities and dialogs.
     */
    suspend fun refreshOnConnected() {
        val status = try {
            FirmwareCache.checkFirmware(context, device)
        } catch (_: Throwable) {
            null
        } ?: return
        withContext(Dispatchers.Main) {
            showPrompt(status)
        }
    }

    private fun showPrompt(status: FirmwareStatus) {
        val key = device.mac
        val pending = DialogRegistry.pendingKeys
        val latest = status.latestVersionDisplay
        // No prompt appears without a URL, without the force or popup flag, or while an upgrade is
        // running.
        if (!status.hasUpgradeUrl()) return
        if (!status.forceUpgrade && !status.showPopup) return
        if (FirmwareUpgradeController.isUpgrading()) return

        // 避免叠层
        DialogRegistry.dialog?.get()?.let { existing ->
            val host = DialogRegistry.hostActivity?.get()
            // A dialog that is still showing on a live host is left alone; otherwise the stale
            // references are cleared before a new prompt.
            if (existing.isShowing && host != null && !host.isFinishing && !host.isDestroyed) return
            DialogRegistry.dialog = null; DialogRegistry.hostActivity = null
        }

        val candidate = (ActivityRegistry.lastResumedActivity?.get()?.takeUnless { it.isFinishing || it.isDestroyed })
        val act = candidate as? ThemedActivity ?: return
        if (act is com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity) return

        // Removing the marker for a user-started connection means it exempts only this single
        // prompt from deduplication.
        val fromUser = BleManager.interactiveMacs.remove(key.uppercase(Locale.ROOT))
        val dedupKey = "${key.uppercase(Locale.ROOT)}@${latest ?: ""}"
        // Forced prompts and user-started connections skip deduplication; other prompts show once
        // per device and version.
        if (!status.forceUpgrade && !fromUser && dedupKey in pending) return

        val latestVer = latest ?: ""

        // 当前页面已是该设备的设置页时，交给设置页弹出提示。
        if (act is DeviceSettingsActivity && act.mac.equals(key, ignoreCase = true)) {
            act.upgradeFlag = true
            act.refreshState()
            DialogRegistry.settingsActivity = WeakReference(act)

            // Forced prompts are never recorded, so they are offered again on every check.
            if (!status.forceUpgrade) pending.add(dedupKey)
            Log.i("BleLog", "[FwPrompt] 交给设备信息页弹 mac=$key latest=$latestVer force=${status.forceUpgrade}")
            return
        }

        val devices = DeviceListLoader.loadDevices(act)
        val found = devices.firstOrNull { it.mac.equals(key, ignoreCase = true) }
        // Falls back from the saved name to the saved MAC, then to the connected device's MAC.
        val deviceName = found?.name ?: found?.mac ?: key

        val newDialog = FirmwareDialog.DialogState(
            deviceName = deviceName,
            device = key.uppercase(Locale.ROOT),
            latestVersion = latestVer,
            releaseNotes = ReleaseNotesParser.parseReleaseNotes(status.releaseNotes),
            isForce = status.forceUpgrade,
            callback = StartUpgradeAction(act, key),
            currentVersion = status.currentVersionDisplay,
        )

        // The activity is checked again before the dialog is created. A failed show writes nothing
        // to the registry or pendingKeys, so a later check can retry.
        val dialog: Dialog? = if (act.isFinishing || act.isDestroyed) null else {
            val created = FirmwareDialog(act, newDialog)
            try { created.show(); created }
            catch (e: Exception) { Log.w("FirmwarePrompt", "show firmware prompt failed", e); null }
        }
        if (dialog != null) {
            DialogRegistry.dialog = WeakReference(dialog)
            DialogRegistry.hostActivity = WeakReference(act)
            if (!status.forceUpgrade) pending.add(dedupKey)
            Log.i("BleLog", "[FwPrompt] 弹出提示 mac=$key latest=$latestVer force=${status.forceUpgrade}")
        }
    }
}
