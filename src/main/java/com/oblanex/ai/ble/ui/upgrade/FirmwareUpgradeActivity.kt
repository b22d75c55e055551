package com.oblanex.ai.ble.ui.upgrade

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.theme.ThemedActivity
import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceListLoader
import app.firmware.DialogRegistry
import app.firmware.FirmwareCache
import app.firmware.FirmwareUpgradeController
import app.firmware.FirmwareUpgradeState
import app.ble.firmware.BleConnectionState
import app.ble.firmware.UpgradeCallbacks
import app.ble.firmware.FirmwareUpgradeUiState
import app.ble.firmware.UpgradeScreenComposable

class FirmwareUpgradeActivity : ThemedActivity() {

    private lateinit var mac: String
    private var deviceName: String = ""

    val upgradeUiState = mutableStateOf<FirmwareUpgradeUiState?>(null)

    // Overlay set by the gates in resolveInitialState (bluetooth off, offline,
    // no upgrade URL, low battery, busy).
    private var pendingOverlaySeed: BleConnectionState? = null

    // Overlay derived from a failed run; kept while the state stays failed and
    // cleared as soon as the controller reports any other state.
    private var terminalOverlay: BleConnectionState? = null

    val leaveConfirmPending = mutableStateOf(false)

    // Callbacks handed to the upgrade screen.
    val screenActions by lazy {
        UpgradeCallbacks(
            BackPressLambda(this),
            CloseDialogLambda(this),
            RetryUpgradeLambda(this),
            EnableBluetoothLambda(this),
        )
    }

    // The four actions UpgradeCallbacks holds (the upgrade screen's stop, close, retry and Bluetooth buttons).
    class BackPressLambda(private val activity: FirmwareUpgradeActivity) : () -> Unit { override fun invoke() = activity.handleBack() }
    class CloseDialogLambda(private val activity: FirmwareUpgradeActivity) : () -> Unit { override fun invoke() = activity.dismissAndFinish() }
    class RetryUpgradeLambda(private val activity: FirmwareUpgradeActivity) : () -> Unit { override fun invoke() = activity.retry() }
    class EnableBluetoothLambda(private val activity: FirmwareUpgradeActivity) : () -> Unit { override fun invoke() = activity.requestEnableBluetooth() }

    private val enableBluetoothLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Bluetooth state changes are picked up by bluetoothStateReceiver.
    }

    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // Re-apply against current controller state so the overlay tracks
                // bluetooth transitions even when no controller event fires.
                refreshState(this@FirmwareUpgradeActivity)
            }
        }
    }

    override fun isEdgeToEdge(): Boolean =
        false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes empty and closes the screen before anything is registered.
        mac = intent.getStringExtra("firmware_upgrade_mac") ?: ""
        if (mac.isEmpty()) {
            finish()
            return
        }

        // Give the device connection controller a context.
        DeviceConnectController.init(this)

        // Use the bundled page-bg drawable as the window background.
        window.setBackgroundDrawableResource(com.oblanex.app.R.drawable.ble_firmware_page_bg)

        window.navigationBarColor = 0xFFF6F8FF.toInt()
        val styler = WindowCompat.getInsetsController(window, window.decorView)
        styler.isAppearanceLightStatusBars = true
        styler.isAppearanceLightNavigationBars = true

        setContent {
            UpgradeScreenComposable(this)
        }

        // Runs before the collectors start, so their first value already reflects the reset.
        FirmwareUpgradeController.resetIfFinished()

        // Follow the controller's upgrade state.
        lifecycleScope.launch {
            FirmwareUpgradeController.stateFlow.collectLatest {
                applyUiState(it)
            }
        }
        // Re-apply whenever the connected-device generation changes.
        lifecycleScope.launch {
            DeviceConnectController.generation.collectLatest {
                refreshState(this@FirmwareUpgradeActivity)
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })

        ContextCompat.registerReceiver(
            this, bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        // Renders the current controller state before the gates run; each gate that stops the
        // upgrade renders again with its overlay.
        refreshState(this)
        resolveInitialState()
    }

    override fun onDestroy() {
        // The receiver is never registered when onCreate finishes early for an empty MAC, and
        // unregisterReceiver throws for an unregistered receiver.
        runCatching { unregisterReceiver(bluetoothStateReceiver) }
        super.onDestroy()
    }

    // While an upgrade is running, ask for confirmation; otherwise leave right away.
    private fun handleBack() {
        val cs = upgradeUiState.value
        if (cs != null) {
            val u = cs.upgrade
            // Failed, done and any other state leave at once without confirmation.
            val active = u is FirmwareUpgradeState.DownloadingState ||
                u is FirmwareUpgradeState.ConnectingState ||
                u is FirmwareUpgradeState.UploadingState
            if (active) {
                leaveConfirmPending.value = true
                return
            }
        }
        // Close the dialog (if we're on DONE) and finish the activity.
        dismissAndFinish()
    }

    // The stop confirmation's "confirm": abort the running upgrade, back to Idle, leave.
    fun stopUpgrade() {
        leaveConfirmPending.value = false
        Log.i("BleLog", "[FwUpgrade] \u7528\u6237\u4e3b\u52a8\u4e2d\u65ad\u5347\u7ea7 mac=" + FirmwareUpgradeController.upgradingMac + " state=" + FirmwareUpgradeController.state.value)
        FirmwareUpgradeController.restoreJob?.cancel()
        FirmwareUpgradeController.controller?.cancel()
        FirmwareUpgradeController.reset()
        FirmwareUpgradeController.state.value = FirmwareUpgradeState.IdleState.INSTANCE
        finish()
    }

    private fun retry() {
        FirmwareUpgradeController.resetIfFinished()
        resolveInitialState()
        // Renders again even when startUpgrade succeeded, because no gate called
        // seedTransientOverlay to clear the stale overlay on screen.
        refreshState(this)
    }

    private fun requestEnableBluetooth() {
        runCatching {
            // Launching can throw when nothing handles the request; the result is ignored because
            // the receiver reports the change.
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    /**
     * Records the overlay to show for a gate that stopped the upgrade and
     * re-renders the current controller state.
     */
    private fun seedTransientOverlay(state: BleConnectionState) {
        pendingOverlaySeed = state
        refreshState(this)
    }

    private fun isBluetoothEnabled(): Boolean {
        return (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
            ?.adapter
            ?.isEnabled == true
    }

    // True when the upgrade has reached the DONE state.
    private fun isIdleOrCompleted(): Boolean {
        val cs = upgradeUiState.value ?: return false
        return cs.upgrade is FirmwareUpgradeState.DoneState
    }

    private fun dismissAndFinish() {
        // Shared dialog and settings cleanup only happens after DONE; in any other state the
        // activity just finishes.
        if (isIdleOrCompleted()) {
            runCatching { DialogRegistry.dialog?.get()?.dismiss() }
            DialogRegistry.dialog = null
            DialogRegistry.hostActivity = null
            DialogRegistry.settingsActivity?.get()?.let { settings ->
                if (!settings.isFinishing && !settings.isDestroyed) {
                    runCatching {
                        settings.upgradeFlag = false
                        settings.refreshState()
                    }
                }
            }
            DialogRegistry.settingsActivity = null
        }
        finish()
    }

    private fun applyUiState(
        state: FirmwareUpgradeState,
    ) {
        val device = DeviceListLoader.loadDevices(this).firstOrNull { it.mac.equals(mac, ignoreCase = true) }
        val cached = FirmwareCache.getCachedState(mac)
        val freshVersion = cached?.latestVersionDisplay ?: cached?.currentVersionDisplay
        // deviceName keeps the last non-empty version display, preferring the latest over the
        // current one.
        if (!freshVersion.isNullOrEmpty()) deviceName = freshVersion
        val btOn = isBluetoothEnabled()
        val charging = device?.charging == true
        val battery = device?.battery ?: 0
        val lowBattery = device != null && !charging && battery < 30

        // For failed runs, classify the reason by what's observable right now.
        terminalOverlay = if (state is FirmwareUpgradeState.FailedState) {
            // Once a failed run has been classified, the first overlay is kept for as long as the
            // state stays failed, so turning bluetooth back on afterwards does not change it.
            terminalOverlay ?: when {
                !btOn -> BleConnectionState.BluetoothOff
                device != null && lowBattery -> BleConnectionState.LowBattery
                // Failures with a negative error code get no overlay.
                state.errorCode >= 0 -> BleConnectionState.LinkLost
                else -> null
            }
        } else {
            null
        }

        // Falls back from the device name to the stored MAC, then to the MAC from the intent.
        val deviceLabel = device?.name ?: device?.mac ?: mac
        upgradeUiState.value = FirmwareUpgradeUiState(
            deviceLabel,
            deviceName,
            state,
            pendingOverlaySeed,
            terminalOverlay,
            btOn,
            device != null && !lowBattery,
        )
    }

    private fun resolveInitialState() {
        // Cleared first so that a retry which passes every gate does not keep showing the previous
        // gate's overlay.
        pendingOverlaySeed = null

        // Controller already upgrading: keep following it if it is this MAC,
        // otherwise show Busy.
        if (FirmwareUpgradeController.isUpgrading()) {
            // Same device (MAC compared ignoring case): no overlay, and the stateFlow collector
            // keeps rendering the running upgrade.
            if (FirmwareUpgradeController.upgradingMac.equals(mac, ignoreCase = true)) return
            seedTransientOverlay(BleConnectionState.Busy)
            return
        }
        val device = DeviceListLoader.loadDevices(this)
            .firstOrNull { it.mac.equals(mac, ignoreCase = true) }
            ?: run { finish(); return }

        val cachedState = FirmwareCache.getCachedState(mac)
        val url = cachedState?.upgradeUrl
        // Gate: bluetooth off → short-circuit.
        if (!isBluetoothEnabled()) {
            seedTransientOverlay(BleConnectionState.BluetoothOff)
            return
        }
        // Gate: target device offline → retry button.
        if (!device.connected) {
            seedTransientOverlay(BleConnectionState.Offline)
            return
        }
        // Gate: no cached upgrade URL.
        if (url == null || url.isEmpty()) {
            seedTransientOverlay(BleConnectionState.Unavailable)
            return
        }
        // Gate: charging OR battery ≥ 30%.
        if (!(device.charging || device.battery >= 30)) {
            seedTransientOverlay(BleConnectionState.LowBattery)
            return
        }
        val factoryReset = cachedState?.needFactoryReset == true
        // Starts the upgrade run; false when the controller is already busy.
        if (!FirmwareUpgradeController.startUpgrade(this, lifecycle, mac, factoryReset, url)) {
            seedTransientOverlay(BleConnectionState.Busy)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Always renders the controller's latest value, not the last one the collector delivered.
         */
        private fun refreshState(activity: FirmwareUpgradeActivity) {
            activity.applyUiState(FirmwareUpgradeController.stateFlow.value)
        }
    }
}
