/*
 * Turns each upstream list of vital points into its last point, emitting null when a list is
 * empty, through PerDeviceLatestVitalCollector.
 */
package app.health.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PerDeviceLatestVitalFlow(
    private val upstream: Flow<List<HealthRepository.VitalPoint>>
) : Flow<HealthRepository.VitalPoint?> {
    override suspend fun collect(collector: FlowCollector<HealthRepository.VitalPoint?>) {
        upstream.collect(PerDeviceLatestVitalCollector(collector))
    }
}
