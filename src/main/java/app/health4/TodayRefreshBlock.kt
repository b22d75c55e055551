package app.health4

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The refresh flow body of HealthRepository.queryExercise for a range that reaches today (`flow(TodayRefreshBlock(2, null))`):
 * a tick now and every minute after (MinuteTicker), so today's activity is recomputed as the day goes on.
 */
class TodayRefreshBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        MinuteTicker(collector).tick()
    }
}
