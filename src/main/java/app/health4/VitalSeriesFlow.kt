package app.health4

import app.health.repository.HealthRepository as HealthRepository2
import app.health2.SkinTempCurve
import app.health2.VitalSample
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * HealthRepository.queryBodyRecords: the devices' merged vital points of [vitalType] (one per minute, in time order) as
 * VitalSamples; like LatestVitalFlow, a skin temperature's primary value goes through SkinTempCurve.
 */
class VitalSeriesFlow(
    private val upstream: Flow<Any?>,
    private val vitalType: String,
) : Flow<List<VitalSample>> {
    override suspend fun collect(collector: FlowCollector<List<VitalSample>>) {
        upstream.collect { points ->
            collector.emit((points as List<HealthRepository2.VitalPoint>).map { p ->
                VitalSample(p.ts, p.primary, p.secondary,
                    if (vitalType == "skinTemp") SkinTempCurve.saturateTemperature(p.primaryFloat) else p.primaryFloat)
            })
        }
    }
}
