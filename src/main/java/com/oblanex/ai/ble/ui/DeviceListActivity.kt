package com.oblanex.ai.ble.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import app.ble.connect.DeviceConnectController
import app.ble.connect.DeviceListLoader
import app.theme.ThemedActivity
import app.ui2.PairedDeviceClickListener
import com.aleyn.router.LRouter
import com.oblanex.app.R

/**
 * Route `/device/list`: the paired rings (stored pairs merged with their live state by
 * [DeviceListLoader]). Tapping a row disconnects a connected ring or connects a paired one
 * ([PairedDeviceClickListener]); the chevron opens the ring's settings (`/device/settings`).
 */
class DeviceListActivity : ThemedActivity() {

    /** Connects a paired ring from its row; the list is rebuilt when the attempt starts and ends. */
    inner class DeviceListHelper {
        fun connect(mac: String) {
            connectingMacs.add(mac)
            rebuildDeviceList()
            DeviceConnectController.connectPaired(mac, { ok ->
                runOnUiThread {
                    connectingMacs.remove(mac)
                    if (!ok) Toast.makeText(this@DeviceListActivity, R.string.ble_device_unreachable, Toast.LENGTH_SHORT).show()
                    if (!isFinishing) rebuildDeviceList()
                }
            }, true)
        }
    }

    @JvmField
    val deviceListHelper = DeviceListHelper()

    private val connectingMacs = HashSet<String>()
    private lateinit var list: LinearLayout

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        DeviceConnectController.initialize(this)
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(16), dp(16), dp(16), dp(16))
        }
        val header = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        header.addView(ImageView(this).apply {
            setImageResource(R.drawable.ble_ic_back)
            contentDescription = getString(R.string.ble_connect_close)
            setOnClickListener { finish() }
        }, LinearLayout.LayoutParams(dp(40), dp(40)))
        header.addView(TextView(this).apply {
            setText(R.string.ble_device_list_title)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setPadding(dp(12), 0, 0, 0)
        })
        root.addView(header)
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(ScrollView(this).apply { addView(list) }, LinearLayout.LayoutParams(-1, -1))
        setContentView(root)
        rebuildDeviceList()
    }

    override fun onResume() {
        super.onResume()
        rebuildDeviceList()
    }

    /** Rebuilds the rows from the stored pairs and the live connections. */
    fun rebuildDeviceList() {
        if (!::list.isInitialized) return
        list.removeAllViews()
        val records = DeviceListLoader.loadDevices(this).filterIsInstance<DeviceListLoader.DeviceRecord>()
        if (records.isEmpty()) {
            list.addView(TextView(this).apply {
                setText(R.string.ble_device_list_empty)
                setPadding(0, dp(24), 0, 0)
            })
            return
        }
        for (record in records) {
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, dp(12), 0, dp(12))
                setOnClickListener(PairedDeviceClickListener(this@DeviceListActivity, record))
            }
            val texts = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            texts.addView(TextView(this).apply {
                text = record.name ?: record.bleName ?: record.mac
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            })
            texts.addView(TextView(this).apply { text = statusText(record) })
            row.addView(texts, LinearLayout.LayoutParams(0, -2, 1f))
            row.addView(ImageView(this).apply {
                setImageResource(R.drawable.ble_ic_chevron_r)
                contentDescription = getString(R.string.ble_settings_title)
                setOnClickListener {
                    val builder = LRouter.build("/device/settings")
                    builder.withString("device_mac", record.mac)
                    builder.navigation()
                }
            }, LinearLayout.LayoutParams(dp(32), dp(32)))
            list.addView(row)
        }
    }

    private fun statusText(record: DeviceListLoader.DeviceRecord): String = when {
        record.mac in connectingMacs -> getString(R.string.ble_device_connecting)
        !record.connected -> getString(R.string.ble_settings_disconnected)
        record.charging -> getString(R.string.ble_settings_connected) + " · " + getString(R.string.ble_settings_charging)
        record.battery in 0..100 -> getString(R.string.ble_settings_connected) + " · " + getString(R.string.ble_device_list_battery, record.battery)
        else -> getString(R.string.ble_settings_connected) + " · " + getString(R.string.ble_settings_battery_unknown)
    }

    private fun dp(v: Int): Int = (v * resources.displayMetrics.density).toInt()

    companion object {
        /** Read by the decompiled click listeners (an R8 class-init marker). */
        @JvmField
        var `$r8$clinit` = 0
    }
}
