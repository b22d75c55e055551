package app.health.ui

import android.content.Context
import app.cycle.DeviceSupport
import app.cycle.HealthDataSource
import app.health2.DerivedSample
import com.aleyn.router.LRouter
import kotlinx.coroutines.flow.first

/**
 * Absent from the tree; written from its caller (StatusDetailContent's day points) after StatusDayCoroutine (its
 * compiled twin): "relax" reads the relaxation day series, any other type the score day series, for the scanned
 * devices. No device or no registered HealthDataSource gives an empty list. The day is [start] (the caller passes
 * the same key twice).
 */
object DerivedRangeProvider {
    suspend fun dailySeries(context: Context, type: String, start: String, end: String): List<DerivedSample> {
        val device = LRouter.getByJava(DeviceSupport::class.java) as DeviceSupport?
        val source = LRouter.getByJava(HealthDataSource::class.java) as HealthDataSource?
        val devices = device?.getScannedDevices(context) ?: return emptyList()
        if (devices.isEmpty() || source == null) return emptyList()
        val flow = if (type == "relax") source.queryWeight(start, devices) else source.queryGlucose(start, devices)
        return flow.first()
    }
}
