/*
 * Turns each heart-rate record from upstream into a vital sample, one for one. A null upstream
 * value is emitted as null rather than skipped.
 */
package app.health.repository

import app.health.repository.HealthRepository.VitalPoint as VitalSample
import health.entity.HeartRateEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VitalRecordMapFlow(
    private val upstream: Flow<HeartRateEntity?>,
) : Flow<VitalSample?> {
    override suspend fun collect(collector: FlowCollector<VitalSample?>) {
        upstream.collect(
            object : FlowCollector<HeartRateEntity?> {
                override suspend fun emit(value: HeartRateEntity?) {
                    // The heart rate goes into the second constructor argument, beside the
                    // timestamp. The remaining integer is 0 and the float is 0.0f.
                    collector.emit(
                        value?.let { record ->
                            VitalSample(record.timestamp, record.heartRate, 0, 0.0f)
                        },
                    )
                }
            },
        )
    }
}
