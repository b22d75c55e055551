/*
 * Shows and drives the settings screen for one saved BLE device, identified by the "device_mac"
 * extra; the activity finishes when the extra is empty or the device leaves the saved list. Every
 * change funnels through refreshState, which rebuilds an immutable DeviceSettingsUiState from the
 * saved device list, the live connection, shared preferences and the firmware cache, and publishes
 * it to the Compose screen. UI callbacks reach small action classes that send protocol frames,
 * update preferences or start other activities, then call refreshState again. Flows from the
 * firmware upgrade controller and the connect controller also trigger refreshes.
 */
package com.oblanex.ai.ble.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.ble.connect.BleDeviceMatcher
import app.ble.connect.BondCooldown
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceListLoader
import app.ble.connect.SystemBondManager
import app.ble.connect.BleDevice
import app.ble.data.DeviceCapabilityConfig
import app.firmware.FirmwareCache
import app.firmware.FirmwareUpgradeController
import app.firmware.FirmwareUpgradeState
import app.firmware.ReleaseNotesParser
import app.ring.KnownMacs
import app.ring.RecordingDriver
import app.ui2.BleConnector
import app.ble3.BleConnector as SessionProtocol
import app.ui2.DeviceSettings
import app.theme.ThemedActivity
import ble.FrameCodec
import ble.WklDeviceProtocol
import ble.WklSettings
import ble.settings.ui.ActivityHistoryModels
import ble.settings.ui.DeviceSettingsUiState
import ble.settings.ui.FindDeviceJob
import ble.settings.ui.RefreshBatteryJob
import ble.settings.ui.ChangeShortVideoJob
import ble.settings.ui.DeviceSettingsCallbacks
import ble.settings.ui.DeviceSettingsContent
import theme.ThemeProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ble.connect.SystemPairingLogger
import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity
import com.oblanex.app.R
import device.DeviceVariant
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.ByteUtils

class DeviceSettingsActivity : ThemedActivity() {
    lateinit var mac: String
    private val state = mutableStateOf<DeviceSettingsUiState?>(null)
    /**
     * Last level actually sent to the device per light key, so an unchanged value is not sent
     * again.
     */
    private val lightLevels = LinkedHashMap<Int, Int>()
    /**
     * Elapsed-realtime timestamp of the last send per light key, used to throttle sends while a
     * slider moves.
     */
    private val lastLightUpdateTimes = LinkedHashMap<Int, Long>()
    /**
     * Light keys currently being dragged; while a key is here, resolveSetting keeps the live UI
     * value instead of rereading preferences.
     */
    private val activeLights = LinkedHashSet<Int>()

    /**
     * Null until the first refresh, so that refresh never counts as a reconnect; afterwards it
     * holds the connected flag from the previous refresh.
     */
    private var connected: Boolean? = null
    internal var sessionActive = false
    private var queryJob: Job? = null
    private var bindJob: Job? = null
    private var recordingRemote = false
    internal var upgradeFlag = false
    private var lastToastTime = 0L

    /**
     * Each connector callback triggers a full state rebuild.
     */
    @JvmField val bleConnector = BleConnector(this) { refreshState() }

    /**
     * Built lazily on first composition; the arguments are positional, so their order must match
     * the DeviceSettingsCallbacks constructor. Most entries forward to the public one-line methods
     * near the end of the class.
     */
    @JvmField val callbacksState: Lazy<DeviceSettingsCallbacks> = lazy {
        DeviceSettingsCallbacks({ onBackPressedDispatcher.onBackPressed() },
            `DeviceSettingsActivity$ChangeWearHandAction`(1, this, DeviceSettingsActivity::class.java, "changeWearHand", "changeWearHand(I)V", 0),
            `DeviceSettingsActivity$ChangeLightAction`(3, this, DeviceSettingsActivity::class.java, "changeLight", "changeLight(IIZ)V", 0),
            `DeviceSettingsActivity$ShowFirmwarePromptAction`(0, this, DeviceSettingsActivity::class.java, "showFirmwarePrompt", "showFirmwarePrompt()V", 0),
            `DeviceSettingsActivity$DismissFirmwarePromptAction`(0, this, DeviceSettingsActivity::class.java, "dismissFirmwarePrompt", "dismissFirmwarePrompt()V", 0),
            `DeviceSettingsActivity$OpenUpgradePageAction`(0, this, DeviceSettingsActivity::class.java, "openUpgradePage", "openUpgradePage()V", 0),
            `DeviceSettingsActivity$FindDeviceAction`(0, this, DeviceSettingsActivity::class.java, "findDevice", "findDevice()V", 0),
            `DeviceSettingsActivity$RefreshBatteryAction`(0, this, DeviceSettingsActivity::class.java, "refreshBattery", "refreshBattery()V", 0),
            { bleConnector.connect(mac) },
            `DeviceSettingsActivity$DisconnectAction`(0, this, DeviceSettingsActivity::class.java, "disconnect", "disconnect()V", 0),
            `DeviceSettingsActivity$UnbindAction`(0, this, DeviceSettingsActivity::class.java, "unbind", "unbind()V", 0),
            `DeviceSettingsActivity$OpenBluetoothSettingsAction`(0, this, DeviceSettingsActivity::class.java, "openBluetoothSettings", "openBluetoothSettings()V", 0),
            `DeviceSettingsActivity$DismissBondHintAction`(0, this, DeviceSettingsActivity::class.java, "dismissBondHint", "dismissBondHint()V", 0),
            `DeviceSettingsActivity$ToastConnectFirstAction`(0, this, DeviceSettingsActivity::class.java, "toastConnectFirst", "toastConnectFirst()V", 0),
            `DeviceSettingsActivity$ChangeShortVideoAction`(1, this, DeviceSettingsActivity::class.java, "changeShortVideo", "changeShortVideo(Z)V", 0),
            `DeviceSettingsActivity$OpenRemoteCameraAction`(0, this, DeviceSettingsActivity::class.java, "openRemoteCamera", "openRemoteCamera()V", 0),
            `DeviceSettingsActivity$StartHidBondAction`(0, this, DeviceSettingsActivity::class.java, "startHidBond", "startHidBond()V", 0))
    }

    /**
     * Stays true until queryRecorderStatus gets past all its guards, so each refresh retries the
     * status query until one is actually sent.
     */
    private var needsQuery = true

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing extra becomes an empty string, which closes the activity below before any
        // controller or flow is touched.
        mac = intent.getStringExtra("device_mac").orEmpty()
        if (mac.isEmpty()) {
            finish()
            return
        }

        DeviceConnectController.initialize(this)
        setContent {
            // Nothing is drawn until refreshState has published a non-null state.
            val content: @Composable () -> Unit = { getState()?.let { DeviceSettingsContent.SettingsScreen(it, callbacksState.value) } }
            ThemeProvider.ProvideTheme(content as Function2<Composer, Int, Unit>, currentComposer, 48)
        }

        FirmwareUpgradeController.resetIfFinished()
        // collectLatest lets a newer emission cancel an unfinished collection, but each of these
        // blocks only calls refreshState synchronously.
        lifecycleScope.launch { FirmwareUpgradeController.stateFlow.collectLatest { refreshState(updatedFirmwareUpgradeState = it) } }
        lifecycleScope.launch { DeviceConnectController.generation.collectLatest { refreshState() } }
        lifecycleScope.launch { DeviceConnectController.activeDevice.collectLatest { refreshState() } }

        // Publishes a first state before checkFirmware launches its asynchronous check.
        refreshState()
        checkFirmware()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Turns off remote capture on the device if the camera was launched from here.
        stopRemoteCapture()
    }

    override fun onResume() {
        super.onResume()
        // Clears a failed upgrade when the user comes back, so the screen does not keep showing
        // the failure.
        if (FirmwareUpgradeController.stateFlow.value is FirmwareUpgradeState.FailedState) {
            FirmwareUpgradeController.resetIfFinished()
        }
        // Returning from the camera app lands here, which ends remote capture mode on the device.
        stopRemoteCapture()
        refreshState()
    }

    /**
     * The firmware check status defaults to the previous state's value, so calls without arguments
     * keep the last check result instead of resetting it.
     */
    internal fun refreshState(
        updatedFirmwareUpgradeState: FirmwareUpgradeState = FirmwareUpgradeController.stateFlow.value,
        firmwareCheckStatus: ActivityHistoryModels = this.state.value?.check ?: ActivityHistoryModels.Checking
    ) {
        // Reads the persisted device list rather than the live connection, so a saved but
        // disconnected device still renders.
        val savedDevices = DeviceListLoader.loadDevices(this)
        val device = savedDevices.find { it.mac.equals(mac, true) }

        // If the device is not saved but is the connect controller's active device, it is being
        // set up, so the current state stays on screen with its last flag cleared. With no current
        // state, the activity finishes.
        if (device == null) {
            val activePendingMac = DeviceConnectController.activeDevice.value
            if (activePendingMac != null && activePendingMac.equals(mac, true)) {
                state.value = getState()?.let { withoutBondHint(it) }
                if (getState() != null) return
            }
            finish()
            return
        }

        var localCheckStatus = firmwareCheckStatus
        // True only on a false-to-true transition after an earlier refresh; the first refresh sees
        // connected as null. Updating connected before checkFirmware runs below keeps the refresh
        // inside checkFirmware from seeing another transition and looping.
        val wasOffline = connected == false && device.connected
        connected = device.connected
        var updatedState = updatedFirmwareUpgradeState

        // A finished upgrade followed by a reconnect means the device has rebooted into new
        // firmware, so the upgrade state goes back to idle and the version check restarts.
        if (wasOffline && updatedState is FirmwareUpgradeState.DoneState) {
            FirmwareUpgradeController.resetIfFinished()
            updatedState = FirmwareUpgradeState.IdleState.INSTANCE
            localCheckStatus = ActivityHistoryModels.Checking
        }

        // Offline overrides any other check status, including one just set to Checking above.
        if (!device.connected) {
            localCheckStatus = ActivityHistoryModels.Offline
        }

        val cachedState = FirmwareCache.getCachedState(mac)
        // The brightness position reads the stored "hand_" preference, with the -1 sentinel mapped
        // to 0. The two light levels come from resolveSetting, key 1 for the day light and key 0
        // for the night light. The session flag only shows while the device is connected, and
        // upgradeFlag feeds the canDowngrade position. Both capability flags match the BLE name
        // against id lists parsed with the listed keys and defaults.
        val nextState = DeviceSettingsUiState(
            address = device.mac,
            name = device.name ?: device.mac,
            iconUrl = device.iconUrl,
            connected = device.connected,
            pending = DeviceConnectController.isConnecting(mac) || BondCooldown.isRecentlyBonded(mac),
            reconnectCooldown = DeviceConnectController.isInReconnectCooldown(mac),
            battery = device.battery,
            charging = device.charging,
            chargeSupported = device.chargeFull,
            sessionActive = sessionActive && device.connected,
            lightEnabled = DeviceCapabilityConfig.matchesCapability(
                device.bleName,
                DeviceCapabilityConfig.parseIds(this, "with_light_bles_csv", DeviceCapabilityConfig.withLightBlesCsv, DeviceCapabilityConfig.ALWAYS_IDS),
                BleDeviceMatcher.config.rules
            ),
            remoteCaptureAllowed = DeviceCapabilityConfig.matchesCapability(
                device.bleName,
                DeviceCapabilityConfig.parseIds(this, "upgradable_bles_csv", DeviceCapabilityConfig.upgradableBlesCsv, DeviceCapabilityConfig.IDS_WITH_RECORDER),
                BleDeviceMatcher.config.rules
            ),
            brightness = applicationContext.getSharedPreferences("device_hw_settings", Context.MODE_PRIVATE)
                .getInt("hand_" + mac.uppercase(), -1).takeIf { it != -1 } ?: 0,
            notificationBrightness = resolveSetting(1) { it.dayLight },
            gestureBrightness = resolveSetting(0) { it.nightLight },
            currentVersion = cachedState?.currentVersionDisplay,
            newVersion = cachedState?.latestVersionDisplay,
            firmwareStatus = localCheckStatus,
            updatedFirmwareUpgradeState = updatedState,
            changeLog = ReleaseNotesParser.parseReleaseNotes(cachedState?.releaseNotes) as List<String>,
            canDirectUpgrade = cachedState?.forceUpgrade == true,
            canDowngrade = upgradeFlag,
            isUnityDevice = isRecorder(device.bleName),
            isRecordingBusy = RecordingDriver.connectionStates[mac.uppercase()]?.recordingActive,
            isBondedWhenConnected = SystemBondManager.isBonded(this, mac),
            isActiveDevice = DeviceConnectController.activeDevice.value.equals(mac, true)
        )

        state.value = nextState
        // The recorder status query runs on reconnect, or while needsQuery is still true.
        if (wasOffline) checkFirmware()
        if (wasOffline || needsQuery) queryRecorderStatus()
    }

    private fun checkFirmware() {
        // Uses the live connection, not the saved list, so a device that is not connected is
        // reported offline right away.
        val device = getDevice()
        if (device == null) {
            refreshState(firmwareCheckStatus = ActivityHistoryModels.Offline)
            return
        }
        refreshState(firmwareCheckStatus = ActivityHistoryModels.Checking)
        // runCatching turns any thrown error into CheckFailed. A null result means Unavailable. A
        // successful check becomes Available only when it carries an upgrade URL, and any other
        // result becomes CheckFailed.
        lifecycleScope.launch {
            val checkResult = runCatching {
                FirmwareCache.checkFirmware(this@DeviceSettingsActivity, device)
            }
            val info = checkResult.getOrNull()
            val nextStatus = when {
                checkResult.isFailure -> ActivityHistoryModels.CheckFailed
                info == null -> ActivityHistoryModels.Unavailable
                info.checkOk -> if (info.hasUpgradeUrl()) ActivityHistoryModels.Available else ActivityHistoryModels.UpToDate
                else -> ActivityHistoryModels.CheckFailed
            }
            refreshState(firmwareCheckStatus = nextStatus)
        }
    }

    // Device and State Handling
    
    fun getState(): DeviceSettingsUiState? = state.value
    /**
     * Null when the device has no live connection.
     */
    internal fun getDevice(): BleDevice? = DeviceConnectController.getConnection(mac)
    internal fun getDeviceController(): WklDeviceProtocol? {
        val device = getDevice() ?: return null
        // Null when the connection speaks a protocol other than WklDeviceProtocol, so callers skip
        // sending silently.
        return device.protocol() as? WklDeviceProtocol
    }
    
    // Uses the live UI value while the light is being adjusted, otherwise the stored setting (1..100, default 50)
    private fun resolveSetting(i: Int, selector: (DeviceSettingsUiState) -> Int): Int {
        // For example, while key 1 is being dragged this returns the UI's dayLight. After release
        // it reads the stored value: 75 stays 75, and 0 or 150 falls back to 50.
        val savedValue = getState()?.takeIf { activeLights.contains(i) }?.let { selector(it) }
        if (savedValue != null) return savedValue
        val prefValue = DeviceSettings.readHwSetting(i, this, mac)
        return if (prefValue in 1..100) prefValue else 50
    }

    class RestartSessionAction(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() {
            val device = activity.getDevice()
            // Battery refresh needs the session protocol type, not WklDeviceProtocol; any other
            // protocol gets the connect-first toast.
            val controller = device?.protocol() as? SessionProtocol
            if (device == null || controller == null) {
                activity.showConnectFirstToast()
                activity.sessionActive = false
                activity.refreshState()
                return
            }
            // Cancels a refresh still running, so at most one RefreshBatteryJob runs from here at
            // a time.
            activity.bindJob?.cancel()
            activity.sessionActive = true
            activity.refreshState()
            activity.bindJob = activity.lifecycleScope.launch {
                RefreshBatteryJob(controller, device, activity).run()
            }
        }
    }

    private fun showConnectFirstToast() {
        val now = SystemClock.elapsedRealtime()
        // Shows at most one toast every 2.5 s. For example, a toast at 10000 ms suppresses taps at
        // 11000 ms, and a tap at 12600 ms shows again.
        if (now - lastToastTime < 2500L) return
        lastToastTime = now
        Toast.makeText(this, getString(R.string.ble_settings_connect_first), Toast.LENGTH_SHORT).show()
    }

    private class FindDeviceRunner(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() {
            val device = activity.getDevice()
            if (device == null) {
                activity.showConnectFirstToast()
                return
            }
            // A new find request cancels the previous one instead of running in parallel.
            activity.queryJob?.cancel()
            activity.queryJob = activity.lifecycleScope.launch { FindDeviceJob(activity).run() }
        }
    }

    class OpenFirmwareUpgradeAction(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() {
            // Unless the cached firmware forces an upgrade, the prompt flag is cleared before the
            // upgrade page opens. A null state also clears it.
            if (activity.getState()?.forceUpgrade != true) {
                activity.upgradeFlag = false
                activity.refreshState()
            }
            val mac = activity.mac
            val intent = Intent(activity, FirmwareUpgradeActivity::class.java).putExtra("firmware_upgrade_mac", mac)
            activity.startActivity(intent)
        }
    }

    class DisableUpgradeFlagAction(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() {
            activity.upgradeFlag = false
            activity.refreshState()
        }
    }

    class EnableUpgradeFlagAction(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() {
            activity.upgradeFlag = true
            activity.refreshState()
        }
    }

    /**
     * Minimum gap in milliseconds between level sends while a light slider is still moving.
     */
    private val notificationBrightnessDelayMs = 50L
    
    private class SetLightLevelAction(private val activity: DeviceSettingsActivity) : (Int, Int, Boolean) -> Unit {
        override fun invoke(key: Int, value: Int, isFinish: Boolean) {
            val now = SystemClock.elapsedRealtime()
            val lastTime = activity.lastLightUpdateTimes[key] ?: 0L
            val lastValue = activity.lightLevels[key]
            activity.activeLights.add(key)
            // Key 1 passes the value in the first level position of copy, and any other key in the
            // second, each with its own bit mask. This updates the slider immediately without a
            // full refresh.
            activity.state.value = activity.getState()?.let {
                if (key == 1) DeviceSettingsUiState.copy(it, value, 0, 0x4000 or 0x2000000) else DeviceSettingsUiState.copy(it, 0, value, 0x2000 or 0x2000000)
            }

            // On release the key stops being "active", the value is saved per device and key, and
            // it is sent only if it differs from the last level sent.
            if (isFinish) {
                activity.activeLights.remove(key)
                activity.applicationContext.getSharedPreferences("device_hw_settings", Context.MODE_PRIVATE).edit()
                    .putInt("light_${activity.mac.uppercase()}_$key", value).apply()
                if (lastValue == null || lastValue != value) {
                    activity.getDevice()?.let { device ->
                        activity.getDeviceController()?.sendIndexedLevel(device, key, value)
                        // Recorded only when a device exists, so a release while disconnected is
                        // retried on the next change.
                        activity.lightLevels[key] = value
                    }
                }
            } else {
                // Throttle writes while the level is still being dragged
                if (lastValue == null || value != lastValue) {
                    // For example, a last send at 1000 ms and a move at 1030 ms gives a delay of
                    // 30, so nothing is sent. A move at 1060 ms gives 60, so it is sent. The first
                    // move of a key compares against 0 and is sent at once.
                    val delay = now - lastTime
                    if (delay >= activity.notificationBrightnessDelayMs) {
                        activity.getDevice()?.let { device ->
                            activity.getDeviceController()?.sendIndexedLevel(device, key, value)
                            activity.lightLevels[key] = value
                        }
                        // The timestamp advances even when no device is connected, which throttles
                        // attempts as well as sends.
                        activity.lastLightUpdateTimes[key] = now
                    }
                }
            }
        }
    }

    private class SetHandSettingAction(private val activity: DeviceSettingsActivity) : (Int) -> Unit {
        override fun invoke(value: Int) {
            val mac = activity.mac
            // The preference is written before any connection check, so the choice persists even
            // when nothing can be sent.
            activity.applicationContext.getSharedPreferences("device_hw_settings", Context.MODE_PRIVATE).edit()
                .putInt("hand_${mac.uppercase()}", value).apply()
            // Without a WKL controller the screen is only refreshed. Without a live device the
            // method returns with no refresh.
            val controller = activity.getDeviceController() ?: return activity.refreshState()
            val device = activity.getDevice() ?: return
            controller.sendToggle(device, value)
            activity.refreshState()
        }
    }

    private class BondDeviceAction(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() {
            val device = activity.getDevice()
            val success = if (device != null) {
                val nameOk = device.bleName?.isNotBlank() == true
                // Bonding needs a non-blank BLE name and no recording in progress for that
                // address; refreshState runs from the bond callback.
                if (nameOk && !RecordingDriver.isRecording(device.address())) {
                    SystemBondManager.startBond(activity, device.address(), device.bleName, null, SystemPairingLogger()) { activity.refreshState() }
                    true
                } else false
            } else false
            // Any failed precondition shows the "need bond" message instead of starting a bond.
            if (!success) Toast.makeText(activity, activity.getString(R.string.ble_settings_remote_control_need_bond), Toast.LENGTH_SHORT).show()
        }
    }

    private class OpenRemoteCameraRunner(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() {
            val device = activity.getDevice()
            if (device == null) {
                activity.showConnectFirstToast()
                return
            }
            val intent = Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
            // Checks for a camera app before switching the device into remote mode, so the device
            // never stays flagged with no camera to drive.
            if (intent.resolveActivity(activity.packageManager) == null) {
                Toast.makeText(activity, activity.getString(R.string.ble_settings_remote_camera_unavailable), Toast.LENGTH_SHORT).show()
                return
            }
            activity.getDeviceController()?.sendBooleanFlag(device, true)
            // Marks remote mode as on so that stopRemoteCapture, called from onResume and
            // onDestroy, sends the matching false flag later.
            activity.recordingRemote = true
            val result = runCatching { activity.startActivity(intent) }
            // If the launch throws, remote mode is undone at once and the unavailable message is
            // shown.
            if (result.isFailure) {
                activity.stopRemoteCapture()
                Toast.makeText(activity, activity.getString(R.string.ble_settings_remote_camera_unavailable), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private class SetRecorderEnabledAction(private val activity: DeviceSettingsActivity) : (Boolean) -> Unit {
        override fun invoke(enabled: Boolean) {
            val value = enabled
            val device = activity.getDevice()
            if (device == null) {
                activity.showConnectFirstToast()
                return
            }
            activity.getDeviceController()?.let { controller ->
                val tag = ""
                Log.i(tag, "" + value + " mac=${device.address()}")
                // A negative command id disables the frame. The payload is one byte, 1 for enabled
                // and 0 for disabled.
                if (WklSettings.recorderEnableCmd >= 0) controller.sendFrame(device, FrameCodec.encode(WklSettings.recorderEnableCmd, byteArrayOf(if (value) 1.toByte() else 0.toByte())))
            }
            // Runs even when no WKL controller is present, since it only needs the activity.
            activity.lifecycleScope.launch { ChangeShortVideoJob(activity).run() }
        }
    }

    class ShowConnectFirstAction(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() = activity.showConnectFirstToast()
    }

    class ClearPendingStateAction(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() {
            // Clearing the active device also emits on the activeDevice flow that onCreate
            // collects, so a second refresh follows.
            DeviceConnectController.activeDevice.value = null
            activity.refreshState()
        }
    }

    private class OpenBluetoothSettingsRunner(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() {
            // Failure to open system Bluetooth settings is only logged. The pending device is
            // cleared either way.
            runCatching { activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }.onFailure {
                Log.e("", it.message + "")
            }
            DeviceConnectController.activeDevice.value = null
            activity.refreshState()
        }
    }

    private class UnbindDeviceAction(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() {
            val mac = activity.mac
            val listener: (Boolean) -> Unit = { ok -> Log.i("BleLog", "[Unbind] mac=$mac cleared=$ok") }
            val context = activity.applicationContext
            val key = mac.uppercase()
            // The uppercase MAC in unbindingMacs guards against a second unbind of the same device
            // while one is still registered. A repeat tap is only logged.
            if (!DeviceConnectController.unbindingMacs.add(key)) {
                Log.w("", "[Unbind] \u89e3\u7ed1\u8fd8\u5728\u8dd1\uff0c\u5ffd\u7565\u8fd9\u6b21\u70b9\u51fb mac=" + mac)
            } else {
                // Launched on DeviceConnectController.scope instead of the activity's
                // lifecycleScope; the listener only logs the result.
                DeviceConnectController.scope.launch { app.ble.connect.UnbindDeviceAction(context, mac, key, listener)() }
            }
        }
    }

    private class ClearDeviceAction(private val activity: DeviceSettingsActivity) : () -> Unit {
        override fun invoke() {
            // Drops the live connection; the device stays in the saved list, so the screen remains
            // and shows it offline.
            DeviceConnectController.disconnect(activity.mac)
            activity.refreshState()
        }
    }

    internal fun queryRecorderStatus() {
        val device = getDevice() ?: return
        // Only recorder devices with recording enabled are queried. MACs that KnownMacs reports
        // are skipped, and needsQuery stays true for them.
        if (!isRecorder(device.bleName)) return
        if (KnownMacs.isKnownMac(mac)) {
            Log.d("", "[Input] \u5f55\u97f3\u4f20\u8f93\u4e2d\uff0c\u8df3\u8fc7 0x003C \u67e5\u8be2 mac=" + mac)
            return
        }
        needsQuery = false
        getDeviceController()?.let {
            // Sends the recorder status command with an empty payload; combining with an empty
            // array adds no bytes.
            it.sendFrame(device, ByteUtils.combine(FrameCodec.encode(WklSettings.recorderStatusCmd, byteArrayOf()), byteArrayOf()))
        }
    }

    private fun isRecorder(bleName: String?): Boolean {
        // Both conditions must hold: the name classifies as the RECORDER tier, and RecordingDriver
        // has state for this MAC (uppercased) with the recorder enabled. Unknown MACs return
        // false.
        return DeviceCapabilityConfig.classifyTier(bleName) == DeviceVariant.RECORDER &&
            RecordingDriver.connectionStates[mac.uppercase()]?.device?.isRecorderEnabled() == true
    }

    // The actions the settings UI binds (DeviceSettingsCallbacks).
    fun changeWearHand(value: Int) = SetHandSettingAction(this).invoke(value)
    /**
     * Each call builds a fresh action object. Only the activity's fields carry state between
     * calls, such as the light maps and throttle times.
     */
    fun changeLight(key: Int, value: Int, isFinish: Boolean) = SetLightLevelAction(this).invoke(key, value, isFinish)
    fun showFirmwarePrompt() = EnableUpgradeFlagAction(this).invoke()
    fun dismissFirmwarePrompt() = DisableUpgradeFlagAction(this).invoke()
    fun openUpgradePage() = OpenFirmwareUpgradeAction(this).invoke()
    fun findDevice() = FindDeviceRunner(this).invoke()
    /**
     * Despite the name, this restarts the battery session through RestartSessionAction.
     */
    fun refreshBattery() = RestartSessionAction(this).invoke()
    fun disconnect() = ClearDeviceAction(this).invoke()
    fun unbind() = UnbindDeviceAction(this).invoke()
    fun openBluetoothSettings() = OpenBluetoothSettingsRunner(this).invoke()
    fun dismissBondHint() = ClearPendingStateAction(this).invoke()
    fun toastConnectFirst() = ShowConnectFirstAction(this).invoke()
    fun changeShortVideo(enabled: Boolean) = SetRecorderEnabledAction(this).invoke(enabled)
    fun openRemoteCamera() = OpenRemoteCameraRunner(this).invoke()
    fun startHidBond() = BondDeviceAction(this).invoke()

    // The screen state under the names this activity uses, in DeviceSettingsUiState's (Java) constructor order.
    private fun DeviceSettingsUiState(address: String, name: String, iconUrl: String?, connected: Boolean, pending: Boolean,
        reconnectCooldown: Boolean, battery: Int, charging: Boolean, chargeSupported: Boolean, sessionActive: Boolean,
        lightEnabled: Boolean, remoteCaptureAllowed: Boolean, brightness: Int, notificationBrightness: Int, gestureBrightness: Int,
        currentVersion: String?, newVersion: String?, firmwareStatus: ActivityHistoryModels, updatedFirmwareUpgradeState: FirmwareUpgradeState,
        changeLog: List<String>, canDirectUpgrade: Boolean, canDowngrade: Boolean, isUnityDevice: Boolean, isRecordingBusy: Boolean?,
        isBondedWhenConnected: Boolean, isActiveDevice: Boolean) = ble.settings.ui.DeviceSettingsUiState(address, name, iconUrl,
        connected, pending, reconnectCooldown, battery, charging, chargeSupported, sessionActive, lightEnabled, remoteCaptureAllowed,
        brightness, notificationBrightness, gestureBrightness, currentVersion, newVersion, firmwareStatus, updatedFirmwareUpgradeState,
        changeLog, canDirectUpgrade, canDowngrade, isUnityDevice, isRecordingBusy, isBondedWhenConnected, isActiveDevice)

    /**
     * Rebuilds the current state unchanged except for the final isActiveDevice position, which
     * becomes false.
     */
    private fun withoutBondHint(s: DeviceSettingsUiState) = DeviceSettingsUiState(s.mac, s.displayName, s.iconUrl, s.connected,
        s.connecting, s.unreachable, s.battery, s.charging, s.chargeFull, s.refreshing, s.hasScreen, s.isUpgradable, s.wearHand,
        s.dayLight, s.nightLight, s.currentVersion, s.latestVersion, s.check, s.upgrade, s.releaseNotes, s.forceUpgrade,
        s.promptVisible, s.showsRemoteControl, s.shortVideoOn, s.hidBonded, false)

    companion object {
        @JvmField val requestCode = 0
    }

    private fun stopRemoteCapture() {
        // Returns at once unless the camera was launched from this screen. The flag is cleared
        // before the device lookup, so the false flag is sent at most once per launch, and not at
        // all if the device has disconnected.
        if (!recordingRemote) return
        recordingRemote = false
        val device = getDevice() ?: return
        getDeviceController()?.sendBooleanFlag(device, false)
    }
}
