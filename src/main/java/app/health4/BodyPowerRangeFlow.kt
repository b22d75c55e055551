/*
 * Uses the same pipeline as BodyPowerFlow. Each upstream list of Long/Int pairs goes through
 * HealthRepository.toEnergySamples with the injected repository and is emitted once, in upstream
 * order.
 */
package app.health4

import app.health.repository.HealthRepository as HealthRepository2
import app.health2.DerivedSample
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 体能（按范围）：上游数据点经 [HealthRepository.mapEnergyLevels] 映射为 [DerivedSample] 列表。
 */
class BodyPowerRangeFlow(
    private val upstream: Flow<List<Pair<Long, Int>>>,
    private val body: HealthRepository
) : Flow<List<DerivedSample>> {
    override suspend fun collect(
        collector: FlowCollector<List<DerivedSample>>
    ) {
        upstream.collect(object : FlowCollector<List<Pair<Long, Int>>> {
            override suspend fun emit(
                raw: List<Pair<Long, Int>>
            ) {
                // Emitting suspends until the downstream collector returns, so the upstream moves
                // at the consumer's pace.
                collector.emit(
                    HealthRepository.toEnergySamples(body, raw)
                )
            }
        })
    }
}
