package app.health.sync2

import android.content.Context
import android.content.SharedPreferences
import app.ble.connect.DeviceConnectController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Per-device history watermarks in `health_history_watermark` (cleared by [WatermarkUtil.clearWatermark]). */
object HealthWatermarkStore {
    private fun prefs(): SharedPreferences? =
        DeviceConnectController.appContext?.applicationContext?.getSharedPreferences("health_history_watermark", Context.MODE_PRIVATE)

    /** Start of the last HH:03 slot whose round finished clean, or null. */
    fun getLastCleanSlotStartMs(mac: String): Long? =
        prefs()?.getLong("slot_${mac.uppercase(Locale.ROOT)}", Long.MIN_VALUE)?.takeIf { it != Long.MIN_VALUE }

    /** Epoch day of the last clean round, or null. */
    fun getLastSyncedDay(mac: String): Long? =
        prefs()?.getString("wm_${mac.uppercase(Locale.ROOT)}", null)?.let { WatermarkUtil.parseEpochDay(it) }

    fun markClean(mac: String, epochDay: Long, slot: Long) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val key = mac.uppercase(Locale.ROOT)
        prefs()?.edit()?.putString("wm_$key", format.format(Date(epochDay * 86_400_000L)))?.putLong("slot_$key", slot)?.apply()
    }
}
