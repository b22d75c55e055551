/*
 * Adapts an upstream flow of motion-record lists into a flow of night results for one date.
 * Collecting wraps the collector in a SleepDayCollector, so each upstream list leads to one
 * emitted result.
 */
package app.health.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SleepDayFlow(
    private val upstream: Flow<List<health.entity.MotionRecordEntity>>,
    private val repository: NightScorer,
    private val dayKeys: List<String>,
    private val date: String
) : Flow<NightScorer.NightResult?> {
    /** Collects the scored night result for a day's samples. */
    override suspend fun collect(collector: FlowCollector<NightScorer.NightResult?>) {
        upstream.collect(
            SleepDayCollector(
                downstream = collector,
                repository = repository,
                dayKeys = dayKeys,
                date = date
            )
        )
    }
}
