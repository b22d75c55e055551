/*
 * Maps each latest vital point from upstream into a LatestVital, and passes a missing point
 * through as null. Only the "skinTemp" type has its float primary value run through
 * SkinTempCurve.saturateTemperature; other types keep the value as it is.
 */
package app.health4

import app.health.repository.HealthRepository as HealthRepository2
import app.health2.LatestVital
import app.health2.SkinTempCurve
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * vitalType is fixed per instance, so each flow applies one type's handling to every point.
 */
class LatestVitalFlow(
    private val upstream: Flow<HealthRepository2.VitalPoint?>,
    private val vitalType: String
) : Flow<LatestVital?> {
    override suspend fun collect(
        collector: FlowCollector<LatestVital?>
    ) {
        upstream.collect(object : FlowCollector<HealthRepository2.VitalPoint?> {
            override suspend fun emit(
                value: HealthRepository2.VitalPoint?
            ) {
                collector.emit(
                    value?.let { p ->
                        LatestVital(
                            p.ts,
                            p.primary,
                            p.secondary,
                            // 皮肤温度的主值需经 SkinTempCurve 处理
                            if (vitalType == "skinTemp") {
                                // Only the float primary value is adjusted; the primary and
                                // secondary fields pass through unchanged.
                                SkinTempCurve.saturateTemperature(p.primaryFloat)
                            } else {
                                p.primaryFloat
                            }
                        )
                    }
                )
            }
        })
    }
}
