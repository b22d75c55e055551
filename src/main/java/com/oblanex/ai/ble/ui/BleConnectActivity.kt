package com.oblanex.ai.ble.ui

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.ble.connect.BleDevice
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceConnectManager
import app.ble.connect.ScanResultOrMemoLoader
import app.databinding.BleConnectBinding
import app.theme.ThemedActivity
import com.oblanex.app.R

/**
 * Route `/ble/connect`: scans for a ring, shows the one found, connects it and leaves once it is
 * connected. Scan results reach [updateDeviceList] through DeviceConnectController.pending; link
 * results through [onDeviceConnected] / [setDeviceConnected].
 */
class BleConnectActivity : ThemedActivity() {

    enum class Stage { SCANNING, FOUND, CONNECTED }

    lateinit var binding: BleConnectBinding

    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var stage = Stage.SCANNING
    @JvmField var foundDevice: BleDevice? = null
    @JvmField var connecting = false
    @JvmField var targetMac: String? = null
    @JvmField var pendingLeave = false

    /** A few seconds into the scan: show the ring found so far. */
    @JvmField val scanTask = Runnable {
        if (stage == Stage.SCANNING && foundDevice != null) setStage(Stage.FOUND)
    }

    /** The scan found nothing in time: stop it and offer a new one. */
    @JvmField val scanResultTask = Runnable {
        if (stage == Stage.SCANNING && !connecting) {
            DeviceConnectManager.stopScan()
            if (foundDevice != null) {
                setStage(Stage.FOUND)
            } else {
                binding.scanProgress.visibility = View.GONE
                binding.titleText.setText(R.string.ble_connect_not_found_title)
                binding.subtitleText.setText(R.string.ble_connect_not_found_sub)
                binding.rescanButton.visibility = View.VISIBLE
            }
        }
    }

    /** The connect took too long. */
    @JvmField val connectTask = Runnable {
        if (connecting) {
            connecting = false
            Toast.makeText(this, getString(R.string.ble_connect_failed), Toast.LENGTH_SHORT).show()
            setStage(if (foundDevice != null) Stage.FOUND else Stage.SCANNING)
        }
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.all { it }) startScan()
        else Toast.makeText(this, getString(R.string.ble_connect_perm_needed), Toast.LENGTH_SHORT).show()
    }

    private val enableLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (bluetoothOn()) checkAndScan()
        else Toast.makeText(this, getString(R.string.ble_connect_bt_off), Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BleConnectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DeviceConnectController.initialize(this)
        DeviceConnectController.activity = this
        binding.closeButton.setOnClickListener { finish() }
        binding.rescanButton.setOnClickListener { checkAndScan() }
        binding.actionButton.setOnClickListener {
            when (stage) {
                Stage.FOUND -> startConnect()
                Stage.CONNECTED -> leavePage()
                Stage.SCANNING -> Unit
            }
        }
        checkAndScan()
    }

    override fun onResume() {
        super.onResume()
        if (pendingLeave) {
            pendingLeave = false
            leavePage()
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        DeviceConnectManager.stopScan()
        if (DeviceConnectController.activity === this) DeviceConnectController.activity = null
        super.onDestroy()
    }

    private fun bluetoothOn(): Boolean =
        (getSystemService(BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true

    /** Bluetooth on and the scan permissions granted, then scan; otherwise ask first. */
    fun checkAndScan() {
        if (!bluetoothOn()) {
            enableLauncher.launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
            return
        }
        val needed = if (Build.VERSION.SDK_INT >= 31) {
            listOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        } else {
            listOf("android.permission.ACCESS_FINE_LOCATION")
        }.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (needed.isNotEmpty()) {
            permissionLauncher.launch(needed.toTypedArray())
            return
        }
        startScan()
    }

    fun startScan() {
        handler.removeCallbacks(scanTask)
        handler.removeCallbacks(scanResultTask)
        DeviceConnectController.pending.clear()
        foundDevice = null
        connecting = false
        setStage(Stage.SCANNING)
        DeviceConnectController.activity = this
        DeviceConnectManager.connect({}, { result -> ScanResultOrMemoLoader(0).invoke(result); Unit })
        handler.postDelayed(scanTask, 3_000L)
        handler.postDelayed(scanResultTask, 30_000L)
    }

    /** The scan list changed: the strongest ring is the one offered. */
    fun updateDeviceList(devices: List<BleDevice>) {
        val best = devices.maxByOrNull { it.getScanEntry().rssi } ?: return
        foundDevice = best
        binding.deviceNameText.text = best.name ?: best.address
    }

    private fun startConnect() {
        val device = foundDevice ?: return
        handler.removeCallbacks(scanTask)
        handler.removeCallbacks(scanResultTask)
        connecting = true
        targetMac = device.mac
        setStage(Stage.SCANNING)
        binding.titleText.setText(R.string.ble_connect_connecting_title)
        binding.subtitleText.setText(R.string.ble_connect_scanning_sub)
        DeviceConnectController.connect(device)
        handler.postDelayed(connectTask, 20_000L)
    }

    /** Link result of a connect from this screen (a retry after a reported timeout counts too). */
    fun onDeviceConnected(device: BleDevice, connected: Boolean) {
        if (!connected) return setDeviceConnected(device, false)
        if (device.address.equals(targetMac, ignoreCase = true) && stage != Stage.CONNECTED) {
            handler.removeCallbacks(connectTask)
            connecting = false
            setStage(Stage.CONNECTED)
        }
    }

    /** Also called from the connect queue's threads (ConnectFailureHandler): the screen is changed on the main thread. */
    fun setDeviceConnected(device: BleDevice, connected: Boolean) = runOnUiThread {
        if (connected) return@runOnUiThread onDeviceConnected(device, true)
        if (connecting && device.address.equals(targetMac, ignoreCase = true)) {
            handler.removeCallbacks(connectTask)
            connecting = false
            Toast.makeText(this, getString(R.string.ble_connect_failed), Toast.LENGTH_SHORT).show()
            setStage(Stage.FOUND)
        }
    }

    fun onDeviceStateChanged(device: BleDevice, connected: Boolean) {
        Log.i("BleLog", "[Connect] ${device.address} connected=$connected stage=$stage")
        if (!connected && stage == Stage.CONNECTED && device.address.equals(targetMac, ignoreCase = true)) {
            setStage(Stage.FOUND)
        }
    }

    fun setStage(next: Stage) {
        stage = next
        binding.rescanButton.visibility = View.GONE
        when (next) {
            Stage.SCANNING -> {
                binding.scanProgress.visibility = View.VISIBLE
                binding.titleText.setText(if (connecting) R.string.ble_connect_connecting_title else R.string.ble_connect_scanning_title)
                binding.subtitleText.setText(R.string.ble_connect_scanning_sub)
                binding.actionButton.visibility = View.GONE
            }
            Stage.FOUND -> {
                binding.scanProgress.visibility = View.GONE
                binding.titleText.setText(R.string.ble_connect_found_title)
                binding.subtitleText.setText(R.string.ble_connect_found_sub)
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setText(R.string.ble_connect_connect)
                binding.rescanButton.visibility = View.VISIBLE
            }
            Stage.CONNECTED -> {
                binding.scanProgress.visibility = View.GONE
                binding.titleText.setText(R.string.ble_connect_connected_title)
                binding.subtitleText.setText(R.string.ble_connect_connected_sub)
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.setText(R.string.ble_connect_done)
            }
        }
    }

    /** Done here: stop scanning and go back to where the user came from. */
    fun leavePage() {
        handler.removeCallbacksAndMessages(null)
        DeviceConnectManager.stopScan()
        finish()
    }
}
