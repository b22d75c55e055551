/*
 * Fills a state holder with samples from HealthDataSource.queryBloodPressure for the scanned
 * devices, with both services looked up through LRouter at call time. If either service is missing
 * or no devices are found, it writes an empty list instead.
 */
package app.health.ui

import android.content.Context
import app.cycle.DeviceSupport
import app.cycle.HealthDataSource
import app.health2.ActivityIntradaySample
import com.aleyn.router.LRouter
import s0.h2_2

class IntradayStateCoroutine(
    private val context: Context,
    private val userKey: String,
) {
    suspend fun invokeSuspend(state: h2_2<List<ActivityIntradaySample>>) {
        val device = LRouter.getByJava(DeviceSupport::class.java)
        val source = LRouter.getByJava(HealthDataSource::class.java)
        val devices = if (device != null) {
            device.getScannedDevices(context)
        } else {
            emptyList()
        }
        if (devices.isEmpty()) {
            state.value = emptyList()
        } else {
            if (source == null) {
                state.value = emptyList()
            } else {
                // Each emission replaces the whole list, and the call stays suspended until the
                // flow completes.
                source.queryBloodPressure(userKey, devices).collect { items ->
                    state.value = items
                    Unit
                }
            }
        }
    }
}
