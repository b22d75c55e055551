/*
 * Converts each upstream list of Long/Int pairs, element by element, into DerivedSample values
 * carrying a StressLevel name, and emits one list per upstream list. Nothing is filtered or
 * reordered.
 */
package app.health4

import app.health2.DerivedSample
import app.stats.StressLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RelaxationRangeListFlow(
    private val upstream: Flow<List<Pair<Long, Int>>>,
) : Flow<List<DerivedSample>> {
    override suspend fun collect(collector: FlowCollector<List<DerivedSample>>) {
        upstream.collect(
            object : FlowCollector<List<Pair<Long, Int>>> {
                override suspend fun emit(value: List<Pair<Long, Int>>) {
                    collector.emit(
                        value.map {
                            // Clamping to 0..100 makes the four bands cover every Int: -10 becomes
                            // 0 (HI_STRESS) and 200 becomes 100 (RELAXED), while the sample itself
                            // keeps -10 or 200.
                            val score = it.second.coerceIn(0, 100)
                            DerivedSample(
                                it.second,
                                it.first,
                                    when (score) {
                                        in 0..25 -> StressLevel.HI_STRESS.name
                                        in 26..50 -> StressLevel.TENSE.name
                                        in 51..75 -> StressLevel.CALM.name
                                        else -> StressLevel.RELAXED.name
                                    },
                            )
                        },
                    )
                }
            },
        )
    }
}
