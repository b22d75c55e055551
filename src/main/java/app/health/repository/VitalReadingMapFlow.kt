/*
 * Maps each blood-oxygen record from upstream into a vital sample. Null upstream values come out
 * as null, so the output keeps the same count and order as the input.
 */
package app.health.repository

import app.health.repository.HealthRepository.VitalPoint as VitalSample
import health.entity.BloodOxygenEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VitalReadingMapFlow(
    private val upstream: Flow<BloodOxygenEntity?>,
) : Flow<VitalSample?> {
    override suspend fun collect(collector: FlowCollector<VitalSample?>) {
        upstream.collect(
            object : FlowCollector<BloodOxygenEntity?> {
                override suspend fun emit(value: BloodOxygenEntity?) {
                    // The SpO2 value goes into the second constructor argument. The third argument
                    // is 0 and the float argument is 0.0f.
                    collector.emit(
                        value?.let { record ->
                            VitalSample(record.timestamp, record.spo2, 0, 0.0f)
                        },
                    )
                }
            },
        )
    }
}
