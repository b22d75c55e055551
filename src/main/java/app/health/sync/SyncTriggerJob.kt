package app.health.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/** Runs the coordinator's sync while holding its mutex. */
class SyncTriggerJob(private val trigger: SyncCoordinator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Overlapping launches wait here, so syncTrigger calls made through this job never run
        // concurrently.
        @Suppress("UNCHECKED_CAST") trigger.mutex.withLock { (trigger.handler as suspend () -> Unit)() }
    }
}
