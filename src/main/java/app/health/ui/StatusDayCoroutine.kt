/*
 * Fills a state holder with derived samples for the scanned devices. It uses queryWeight when mode
 * is exactly "relax" and queryGlucose for any other mode. If hasData is false, either LRouter
 * service is missing, or no devices are scanned, it writes an empty list and returns.
 */
package app.health.ui

import android.content.Context
import app.cycle.DeviceSupport
import app.cycle.HealthDataSource
import app.health2.DerivedSample
import com.aleyn.router.LRouter
import s0.h2_2

class StatusDayCoroutine(
    private val hasData: Boolean,
    private val context: Context,
    private val mode: String,
    private val userKey: String,
) {
    suspend fun invokeSuspend(state: h2_2<List<DerivedSample>>) {
        if (!hasData) {
            state.value = emptyList()
        } else {
            val device = LRouter.getByJava(DeviceSupport::class.java)
            val source = LRouter.getByJava(HealthDataSource::class.java)
            val devices = if (device != null) {
                device.getScannedDevices(context)
            } else {
                emptyList()
            }
            if (devices.isEmpty()) {
                state.value = emptyList()
            } else if (source == null) {
                state.value = emptyList()
            } else {
                // The comparison is case-sensitive, so "Relax" takes the glucose query.
                val flow = if (mode == "relax") {
                    source.queryWeight(userKey, devices)
                } else {
                    source.queryGlucose(userKey, devices)
                }
                // Each emission replaces the previous list, and the call suspends until the chosen
                // flow completes.
                flow.collect { items ->
                    state.value = items
                    Unit
                }
            }
        }
    }
}
