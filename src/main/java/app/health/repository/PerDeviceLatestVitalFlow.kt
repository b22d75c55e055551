package app.health.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PerDeviceLatestVitalFlow(
    private val upstream: Flow<List<ActivityHistoryModels.VitalSample>>
) : Flow<ActivityHistoryModels.VitalSample?> {
    override suspend fun collect(collector: FlowCollector<ActivityHistoryModels.VitalSample?>) {
        // Each collection wraps the given collector, passing on one value per upstream list.
        upstream.collect(PerDeviceLatestVitalCollector(collector))
    }
}
