package app.health.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collects the trigger flow and launches a sync for every emission. */
class CloudSyncInstallLambda(
    private val flow: LoginSuccessFilter,
    private val coordinator: SyncCoordinator,
) : suspend (CoroutineScope) -> Unit,
    FlowCollector<Unit> {
    /**
     * Each emission launches its own job instead of syncing inline, so collection never waits on a
     * sync; SyncTriggerJob serialises the runs.
     */
    override suspend fun emit(value: Unit) {
        coordinator.scope.launch(block = SyncTriggerJob(coordinator))
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) = flow.collect(this)
}
