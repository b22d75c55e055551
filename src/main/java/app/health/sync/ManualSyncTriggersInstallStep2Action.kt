/*
 * Collects any Flow<Unit> and calls TrackedSyncCoordinator.runSync once for each emitted value.
 * run suspends for as long as the source keeps emitting.
 */
package app.health.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ManualSyncTriggersInstallStep2Action(
    private val source: Flow<Unit>,
    private val target: TrackedSyncCoordinator,
) {

    suspend fun run() {
        source.collect(ManualSyncTriggerActionEmitter(target))
    }

    private class ManualSyncTriggerActionEmitter(
        private val target: TrackedSyncCoordinator
    ) : FlowCollector<Unit> {

        /**
         * runSync is awaited inside emit, so the next value waits until runSync returns.
         */
        override suspend fun emit(value: Unit) {
            target.runSync()
        }
    }
}
