package app.health.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.Flow

/**
 * Coalescing sync trigger. Under a burst of calls, at most two runs happen:
 * the current one and one more after it completes. All calls arriving while a
 * run is in progress collapse into that single follow-up run.
 *
 * Each run calls onStart, then calls onFinish while holding [repository].
 */
class TrackedSyncCoordinator(
    private val   scope: CoroutineScope,
    private val   repository: Mutex,
    private val   onStart: suspend () -> Unit,
    private val   onFinish: suspend () -> Unit,
) {
    private val   lock = Any()
    private var  running = false
    private var  pending = false

    /**
     * The sync runs now, again on each login success of [connection], and again each time
     * socketClosed emits. Overlapping runs coalesce.
     */
    fun start(connection: LoginSuccessFilter, socketClosed: Flow<Unit>?) {
        scope.launch {
            ManualSyncTriggersInstallStep1(connection, this@TrackedSyncCoordinator).run()
        }
        if (socketClosed != null) {
            scope.launch {
                ManualSyncTriggersInstallStep2Action(socketClosed, this@TrackedSyncCoordinator).run()
            }
        }
        runSync()
    }

    fun runSync() {
        // Check and set happen under one lock, so only one caller launches the loop.
        val shouldStart = synchronized(lock) {
            if (running) {
                pending = true
                false
            } else {
                running = true
                true
            }
        }
        if (!shouldStart) return

        scope.launch {
            try {
                do {
                    onStart()
                    // Only onFinish runs while holding repository.
                    repository.withLock {
                        onFinish()
                    }

                    // This is decided under the same lock as runSync. A call arriving after
                    // running is cleared starts a fresh run and is not lost.
                    val runAgain = synchronized(lock) {
                        if (pending) {
                            pending = false
                            true
                        } else {
                            running = false
                            false
                        }
                    }
                } while (runAgain)
            } catch (ce: Throwable) {
                // Any failure, including cancellation, resets both flags so that later triggers
                // can start. A queued follow-up is dropped.
                synchronized(lock) { running = false; pending = false }
                throw ce
            }
        }
    }
}
