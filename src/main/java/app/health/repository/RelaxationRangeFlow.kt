/*
 * Adapts an upstream flow of motion-record lists into a flow of per-day recovery score lists for
 * one fixed range. Collecting wraps the downstream collector in a RelaxationRangeCollector, so
 * each upstream list leads to exactly one emitted score list.
 */
package app.health.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RelaxationRangeFlow(
    private val upstream: Flow<List<health.entity.MotionRecordEntity>>,
    private val startMillis: Long,
    private val endMillis: Long,
    private val repository: NightScorer,
    private val dayKeys: List<String>
) : Flow<List<Pair<Long, Int>>> {
    /** Collects recovery scores for all nights in the relaxation range. */
    override suspend fun collect(collector: FlowCollector<List<Pair<Long, Int>>>) {
        upstream.collect(
            RelaxationRangeCollector(
                startMillis = startMillis,
                endMillis = endMillis,
                dayKeys = dayKeys,
                repository = repository,
                downstream = collector
            )
        )
    }
}
