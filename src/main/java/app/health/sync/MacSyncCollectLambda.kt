/*
 * Collects a flow of values and launches a SyncTriggerJob in the coordinator's scope for each
 * value the coordinator's filter accepts. invoke suspends until the flow completes.
 */
package app.health.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects device MAC addresses and launches a sync for each one the coordinator's filter accepts. */
class MacSyncCollectLambda(
    private val macFlow: Flow<Any?>,
    private val coordinator: SyncCoordinator,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        macFlow.collect(MacSyncCollector(coordinator))
    }

    private class MacSyncCollector(
        private val coordinator: SyncCoordinator,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Rejected values are dropped. Each accepted value gets its own job, and those jobs
            // are serialized only by the coordinator's mutex.
            if (coordinator.filter(value)) {
                coordinator.scope.launch(block = SyncTriggerJob(coordinator))
            }
        }
    }
}
