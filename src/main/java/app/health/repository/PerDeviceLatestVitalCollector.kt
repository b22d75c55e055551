package app.health.repository

import kotlinx.coroutines.flow.FlowCollector

internal class PerDeviceLatestVitalCollector(
    private val downstream: FlowCollector<HealthRepository.VitalPoint?>
) : FlowCollector<List<HealthRepository.VitalPoint>> {
    override suspend fun emit(value: List<HealthRepository.VitalPoint>) {
        // The list is in time order (perDeviceVitalFlow's range queries): its last point is the
        // latest. An empty list emits null instead of being skipped.
        downstream.emit(value.lastOrNull())
    }
}
