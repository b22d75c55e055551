/*
 * Collects LoginSuccessFilter and calls TrackedSyncCoordinator.runSync once for each emitted
 * value. run suspends for as long as that collection lasts.
 */
package app.health.sync

import kotlinx.coroutines.flow.FlowCollector

class ManualSyncTriggersInstallStep1(
    private val source: LoginSuccessFilter,
    private val target: TrackedSyncCoordinator,
) {

    suspend fun run() {
        source.collect(ManualSyncTriggerEmitter(target))
    }

    private class ManualSyncTriggerEmitter(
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
