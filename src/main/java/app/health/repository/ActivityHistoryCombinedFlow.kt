package app.health.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import app.health.repository.HealthRepository.ActivityPoint as ActivityEntry

/** Combines the activity flows into one list with one entry per date key, the last one seen winning. */
class ActivityHistoryCombinedFlow(
    private val flows: Array<Flow<List<ActivityEntry>>>
) : Flow<List<ActivityEntry>> {
    override suspend fun collect(collector: FlowCollector<List<ActivityEntry>>) {
        // Nothing is emitted until every flow has emitted once. For a shared dateKey, the entry
        // from the flow later in the array wins.
        combine(*flows) { arrays ->
            arrays.flatMap { it }
                .associateBy { it.dateKey }
                .values
                .sortedByDescending { it.dateKey }
        }.collect(collector)
    }
}
