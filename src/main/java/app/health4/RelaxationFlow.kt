/*
 * Reduces each upstream list of Long/Int pairs to the single pair with the largest Long and emits
 * it as a DerivedSample with a StressLevel name, or emits null when the list is empty. The band
 * rules match RelaxationDayListFlow.
 */
package app.health4

import app.health2.DerivedSample
import app.stats.StressLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RelaxationFlow(
    private val upstream: Flow<List<Pair<Long, Int>>>,
) : Flow<DerivedSample?> {
    override suspend fun collect(collector: FlowCollector<DerivedSample?>) {
        upstream.collect(
            object : FlowCollector<List<Pair<Long, Int>>> {
                override suspend fun emit(value: List<Pair<Long, Int>>) {
                    // Only the most recent sample is emitted
                    val avg = value.maxByOrNull { it.first }

                    collector.emit(
                        avg?.let {
                            // The band edges work as follows: 25 gives HI_STRESS, 26 gives TENSE,
                            // 75 gives CALM, and 76 gives RELAXED.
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
