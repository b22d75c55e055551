/*
 * Re-emits each upstream list of Long/Int pairs as derived mood samples. It uses
 * HealthRepository.toMoodSamples and the injected repository, with one emission per upstream list.
 */
package app.health4

import app.health.repository.HealthRepository as HealthRepository2
import app.health2.DerivedSample
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 情绪：上游数据点经 [HealthRepository.mapMoodLevels] 映射为 [DerivedSample] 列表。
 */
class MoodFlow(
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
                // Empty lists get no special handling here; whatever toMoodSamples returns for
                // them is emitted.
                collector.emit(
                    HealthRepository.toMoodSamples(body, raw)
                )
            }
        })
    }
}
