/*
 * Converts each HRV record from upstream into a vital sample. A null record yields a null
 * emission, so downstream sees every upstream tick.
 */
package app.health.repository

import app.health.repository.HealthRepository.VitalPoint as VitalSample
import health.entity.HrvEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VitalSampleMapFlow(
    private val upstream: Flow<HrvEntity?>,
) : Flow<VitalSample?> {
    override suspend fun collect(collector: FlowCollector<VitalSample?>) {
        upstream.collect(
            object : FlowCollector<HrvEntity?> {
                override suspend fun emit(value: HrvEntity?) {
                    // The hrv value goes into the second constructor argument. The unused integer
                    // and float arguments are filled with zeros.
                    collector.emit(
                        value?.let { record ->
                            VitalSample(record.timestamp, record.hrv, 0, 0.0f)
                        },
                    )
                }
            },
        )
    }
}
