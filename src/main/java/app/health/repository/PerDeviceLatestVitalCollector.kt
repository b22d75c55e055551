package app.health.repository

import kotlinx.coroutines.flow.FlowCollector

internal class PerDeviceLatestVitalCollector(
    private val downstream: FlowCollector<ActivityHistoryModels.VitalSample?>
) : FlowCollector<List<ActivityHistoryModels.VitalSample>> {
    override suspend fun emit(value: List<ActivityHistoryModels.VitalSample>) {
        // An empty list emits null instead of being skipped.
        downstream.emit(value.firstOrNull())
    }
}
