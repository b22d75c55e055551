/*
 * Turns a flow of nullable blood pressure rows into a flow of VitalPoint values. It wraps each
 * downstream collector so that every upstream emission is converted and forwarded in order.
 */
package app.health.repository

import health.entity.BloodPressureEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PerDeviceLatestVitalFlow2(
    private val upstream: Flow<BloodPressureEntity?>
) : Flow<HealthRepository.VitalPoint?> {
    override suspend fun collect(collector: FlowCollector<HealthRepository.VitalPoint?>) {
        upstream.collect(PerDeviceLatestVitalCollector(collector))
    }

    private class PerDeviceLatestVitalCollector(
        private val downstream: FlowCollector<HealthRepository.VitalPoint?>
    ) : FlowCollector<BloodPressureEntity?> {
        override suspend fun emit(value: BloodPressureEntity?) {
            // A null entity is passed on as null. Otherwise the timestamp, systolic and diastolic
            // values are copied, and the last field is set to 0f.
            downstream.emit(value?.let { entity ->
                HealthRepository.VitalPoint(
                    entity.timestamp,
                    entity.systolic,
                    entity.diastolic,
                    0f
                )
            })
        }
    }
}
