package app.health.ui

import androidx.compose.runtime.MutableState
import app.activity.DailyStatsProvider
import app.health2.ActivityDaySnapshot
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes every received batch of day snapshots as stats keyed by their date.
 */
class ActivityCollector(
    private val calendarState: MutableState<DailyStatsProvider?>,
) : FlowCollector<List<ActivityDaySnapshot>> {
    /**
     * Each batch replaces the previous stats entirely. When two snapshots share a dateKey, the
     * later one wins.
     */
    override suspend fun emit(value: List<ActivityDaySnapshot>) {
        calendarState.value = DailyStatsProvider(value.associateBy { it.dateKey })
    }
}
