/*
 * Converts each upstream list of Long/Int pairs into DerivedSample values through
 * HealthRepository.toMoodSamples, using the stored repository, and emits the result.
 */
package app.health4

import app.health.repository.NightScorer
import app.health2.DerivedSample
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoodRangeListFlow(
    private val upstream: Flow<List<Pair<Long, Int>>>,
    private val profile: HealthRepository,
) : Flow<List<DerivedSample>> {
    override suspend fun collect(collector: FlowCollector<List<DerivedSample>>) {
        upstream.collect(
            object : FlowCollector<List<Pair<Long, Int>>> {
                override suspend fun emit(value: List<Pair<Long, Int>>) {
                    // Downstream emit runs inside the upstream emit, so the upstream waits until
                    // the converted list has been handled.
                    collector.emit(HealthRepository.toMoodSamples(profile, value))
                }
            },
        )
    }
}
