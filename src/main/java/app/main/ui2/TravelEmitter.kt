/*
 * Collects a Long flow: each emitted value reloads all travel segments on the IO dispatcher and
 * replaces the produceState value with the result.
 */
package app.main.ui2

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import travel.TravelInterval

class TravelEmitter(
    private val state: ProduceStateScope<List<TravelInterval>>,
    private val context: Context,
) : FlowCollector<Long> {

    /** 从盘读采样、估算、聚段，结果一次性写进状态。 */
    suspend fun emitAt(epochMs: Long) {
        // The disk read runs on Dispatchers.IO, and the state write runs after withContext
        // returns, back on the collector's context.
        val segments = withContext(Dispatchers.IO) {
            TravelSegmentsLoader(context).load()
        }
        state.value = segments
    }

    override suspend fun emit(value: Long) = emitAt(value)
}
