/*
 * Runs HealthRestorer.restoreAll as a suspend lambda. The Lazy resolves on its first call, and
 * completion is ignored.
 */
package app.health.sync

class HealthCloudSyncInstallStep2(
    private val stateHolder: Lazy<HealthRestorer>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = run()

    suspend fun run() {
        stateHolder.value.restoreAll()
    }
}
