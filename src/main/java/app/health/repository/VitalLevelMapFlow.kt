/*
 * Adapts a flow of temperature records into the shared vital-sample shape, one output per input,
 * with a null input passed through as null.
 */
package app.health.repository

import app.health.repository.HealthRepository.VitalPoint as VitalSample
import health.entity.TemperatureEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VitalLevelMapFlow(
    private val upstream: Flow<TemperatureEntity?>,
) : Flow<VitalSample?> {
    /**
     * Each collect call starts its own collection of upstream, so every collector gets its own
     * mapping.
     */
    override suspend fun collect(collector: FlowCollector<VitalSample?>) {
        upstream.collect(
            object : FlowCollector<TemperatureEntity?> {
                override suspend fun emit(value: TemperatureEntity?) {
                    // Only the timestamp and temperature are carried over. Both integer
                    // constructor arguments are set to 0 for every temperature sample.
                    collector.emit(
                        value?.let { record ->
                            VitalSample(
                                record.timestamp,
                                0,
                                0,
                                record.temperature,
                            )
                        },
                    )
                }
            },
        )
    }
}
