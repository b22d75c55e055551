package app.health.repository

import health.entity.RestingHeartRateEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class RestingHeartRateFlow(
    private val upstreams: Array<Flow<RestingHeartRateEntity?>>
) : Flow<Triple<String, Int, String>?> {
    /** Combines the sources and emits the first resting heart rate as a triple. */
    override suspend fun collect(collector: FlowCollector<Triple<String, Int, String>?>) {
        val toLatest = LatestRestingHeartRateMapper()
        // combine emits nothing until every source has emitted once, then re-emits the whole array
        // whenever any source changes.
        combine(*upstreams) { values -> values }.collect { values ->
            toLatest.invoke(collector,values)
        }
    }
}
