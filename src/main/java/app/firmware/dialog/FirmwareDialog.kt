package app.firmware.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.oblanex.app.R

/**
 * The firmware prompt FirmwareRefreshOnConnected shows for a forced or popup update: title, subtitle, the ring and its
 * versions, the release notes, "Update now" (opens the upgrade page) and "Later". A forced update cannot be closed
 * (no "Later", not cancelable). Plain views in place of the decompiled Compose prompt (FirmwareDialog.java and
 * FirmwarePromptKt.java stay out as its twin).
 */
class FirmwareDialog(host: ComponentActivity, @JvmField val state: DialogState) : Dialog(host) {

    class DialogState(
        @JvmField val deviceName: String,
        @JvmField val device: String,
        @JvmField val latestVersion: String,
        @JvmField val releaseNotes: List<*>,
        @JvmField val isForce: Boolean,
        @JvmField val callback: () -> Unit,
        @JvmField val currentVersion: String?,
    )

    init {
        // Feature 1 is the no-title window feature.
        requestWindowFeature(1)
        val ctx = host
        val pad = (20 * ctx.resources.displayMetrics.density).toInt()
        val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL; setPadding(pad, pad, pad, pad) }
        fun text(value: String, size: Float, bold: Boolean = false) = TextView(ctx).apply {
            text = value; textSize = size; if (bold) setTypeface(typeface, Typeface.BOLD)
        }.also { root.addView(it) }
        text(ctx.getString(R.string.ble_firmware_prompt_title), 18f, true)
        text(ctx.getString(if (state.isForce) R.string.ble_firmware_prompt_subtitle_force else R.string.ble_firmware_prompt_subtitle), 14f)
        text(state.deviceName, 14f, true)
        text(ctx.getString(R.string.ble_firmware_prompt_version) + ": " +
            (state.currentVersion?.let { "$it → " } ?: "") + state.latestVersion, 14f)
        if (state.releaseNotes.isNotEmpty()) {
            text(ctx.getString(R.string.ble_firmware_prompt_notes), 14f, true)
            state.releaseNotes.forEach { text("• $it", 14f) }
        }
        // The battery is sufficient when the ring charges or has at least 30 %; below that the upgrade stays disabled.
        val device = app.ble.connect.DeviceListLoader.loadDevices(ctx).firstOrNull { it.mac.equals(state.device, ignoreCase = true) }
        val batteryOk = device != null && (device.charging || device.battery >= 30)
        if (!batteryOk) text(ctx.getString(R.string.ble_settings_firmware_low_battery, 30), 13f)
        val buttons = LinearLayout(ctx).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.END }
        if (!state.isForce) {
            buttons.addView(Button(ctx).apply {
                text = ctx.getString(R.string.ble_firmware_prompt_later)
                setOnClickListener { dismiss() }
            })
        }
        buttons.addView(Button(ctx).apply {
            text = ctx.getString(R.string.ble_firmware_prompt_upgrade)
            isEnabled = batteryOk
            setOnClickListener { dismiss(); state.callback() }
        })
        root.addView(buttons)
        setContentView(root)
        // A forced upgrade cannot be closed with back or by tapping outside.
        setCancelable(!state.isForce)
        setCanceledOnTouchOutside(!state.isForce)
    }
}
