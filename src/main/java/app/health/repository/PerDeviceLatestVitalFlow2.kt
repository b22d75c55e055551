package app.health.repository

import health.entity.BloodPressureEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PerDeviceLatestVitalFlow2(
    private val upstream: Flow<BloodPressureEntity?>
) : Flow<ActivityHistoryModels.VitalSample?> {
    override suspend fun collect(collector: FlowCollector<ActivityHistoryModels.VitalSample?>) {
        // Each collect starts a fresh upstream collection.
        upstream.collect(PerDeviceLatestVitalCollector(collector))
    }

    private class PerDeviceLatestVitalCollector(
        private val downstream: FlowCollector<ActivityHistoryModels.VitalSample?>
    ) : FlowCollector<BloodPressureEntity?> {
        override suspend fun emit(value: BloodPressureEntity?) {
            // There is one output per upstream value, and null stays null. value is always 0f, and
            // only timestamp, systolic and diastolic come from the entity.
            downstream.emit(value?.let { entity ->
                ActivityHistoryModels.VitalSample(
                    timestamp = entity.timestamp,
                    systolic = entity.systolic,
                    diastolic = entity.diastolic,
                    value = 0f
                )
            })
        }
    }
}
