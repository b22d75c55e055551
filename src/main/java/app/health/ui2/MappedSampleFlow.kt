/*
 * A cold flow that, on each collection, collects the upstream sample lists and passes each through
 * a new MappedSampleCollector, which emits the reading paired with its day series.
 */
package app.health.ui2

import app.activity.HealthDataUtils
import app.health2.LatestVital
import app.health2.VitalSample
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedSampleFlow(
    private val upstream: Flow<List<VitalSample>>,
    private val cycle: LatestVital?,
) : Flow<Pair<LatestVital?, HealthDataUtils.DaySeries?>> {
    override suspend fun collect(collector: FlowCollector<Pair<LatestVital?, HealthDataUtils.DaySeries?>>) {
        upstream.collect(MappedSampleCollector(collector, cycle))
    }
}
