/*
 * Maps every Long/Int pair of each upstream list to a DerivedSample labelled with a RecoveryLevel
 * name, keeping list order and size, and emits one new list per upstream list. It uses the same
 * six bands as RecoveryFlow.
 */
package app.health4

import app.health2.DerivedSample
import app.stats.RecoveryLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecoveryRangeListFlow(
    private val upstream: Flow<List<Pair<Long, Int>>>,
) : Flow<List<DerivedSample>> {
    override suspend fun collect(collector: FlowCollector<List<DerivedSample>>) {
        upstream.collect(
            object : FlowCollector<List<Pair<Long, Int>>> {
                override suspend fun emit(value: List<Pair<Long, Int>>) {
                    collector.emit(
                        value.map {
                            // After clamping, the bands cover 0..100 without gaps: 85 gives GOOD,
                            // 44 gives MODERATE_DEFICIT, and anything below 30, including clamped
                            // negatives, falls to SEVERE_DEFICIT.
                            val score = it.second.coerceIn(0, 100)
                            DerivedSample(
                                it.second,
                                it.first,
                                    when (score) {
                                        in 90..100 -> RecoveryLevel.OPTIMAL.name
                                        in 80..89 -> RecoveryLevel.GOOD.name
                                        in 60..79 -> RecoveryLevel.NORMAL.name
                                        in 45..59 -> RecoveryLevel.MILD_DEFICIT.name
                                        in 30..44 -> RecoveryLevel.MODERATE_DEFICIT.name
                                        else -> RecoveryLevel.SEVERE_DEFICIT.name
                                    },
                            )
                        },
                    )
                }
            },
        )
    }
}
