package app.health.sync

import kotlinx.coroutines.Job

/**
 * Holds the last manual install job (track) so the manual sync coordinators wait for it (await)
 * before running; CloudSyncFunctionRef and CursorUploadFn join [task] the same way.
 */
class LazyHolder {
    @JvmField
    @Volatile
    var task: Job? = null

    suspend fun await() {
        task?.join()
    }

    fun track(job: Job) {
        task = job
    }
}
