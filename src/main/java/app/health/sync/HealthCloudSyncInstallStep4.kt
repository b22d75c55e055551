/*
 * Runs HealthUploader.uploadAll as a suspend lambda. The Lazy resolves on its first call, and
 * completion is ignored.
 */
package app.health.sync

class HealthCloudSyncInstallStep4(
    private val stateHolder: Lazy<HealthUploader>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = run()

    suspend fun run() {
        stateHolder.value.uploadAll()
    }
}
