package app.health.sync

import kotlinx.coroutines.flow.FlowCollector

class ManualSyncTriggersInstallStep1(
    private val source: StateMappingFlow,
    private val target: SyncTrigger,
) {

    suspend fun run() {
        // Suspends for as long as the source runs, with one sync per login success.
        source.collect(ManualSyncTriggerEmitter(target))
    }

    private class ManualSyncTriggerEmitter(
        private val target: SyncTrigger
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            target.runSync()
        }
    }
}
