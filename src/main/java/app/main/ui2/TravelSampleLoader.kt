/*
 * Runs as a produceState producer: collect suspends while the flow stays active and recomputes
 * segments on each emission.
 */
package app.main.ui2

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import travel.TravelInterval
import travel.TravelStore

/** 把采样聚成一段段出行写进状态。订阅 [TravelStore.counterFlow]。 */
class TravelSampleLoader(
    private val context: Context,
) {
    suspend operator fun invoke(state: ProduceStateScope<List<TravelInterval>>) {
        TravelStore.counterFlow.collect(TravelEmitter(state = state, context = context))
    }
}
