/*
 * Converts each nullable NightScorer.NightResult from upstream into a SleepDaySummary through
 * HealthRepository.toSleepDaySummary, using the stored repository. A null result is emitted as
 * null without that call.
 */
package app.health4

import app.health.repository.NightScorer
import app.health2.SleepDaySummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SleepDayFlow(
    private val upstream: Flow<NightScorer.NightResult?>,
    private val profile: HealthRepository,
) : Flow<SleepDaySummary?> {
    override suspend fun collect(collector: FlowCollector<SleepDaySummary?>) {
        upstream.collect(
            object : FlowCollector<NightScorer.NightResult?> {
                override suspend fun emit(value: NightScorer.NightResult?) {
                    // The conversion runs once per upstream emission, and again on every new
                    // collection of this flow.
                    collector.emit(value?.let { HealthRepository.toSleepDaySummary(profile, it) })
                }
            },
        )
    }
}
