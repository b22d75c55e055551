package app.health4

import app.health.repository.NightScorer
import app.health2.DerivedSample
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoodRangeListFlow(
    private val upstream: Flow<List<NightScorer.NightResult>>,
    private val profile: HealthRepository,
) : Flow<List<DerivedSample>> {
    override suspend fun collect(collector: FlowCollector<List<DerivedSample>>) {
        upstream.collect(
            object : FlowCollector<List<NightScorer.NightResult>> {
                override suspend fun emit(value: List<NightScorer.NightResult>) {
                    collector.emit(HealthRepository.toMoodSamples(profile, value))
                }
            },
        )
    }
}
