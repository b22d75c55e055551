/*
 * Runs ManualUploader.runAutoUpload as a suspend lambda. The Lazy resolves on its first call, and
 * completion is unused.
 */
package app.health.sync

class ManualHealthCloudSyncStep2(
  private val stateHolder: Lazy<ManualUploader>,
  @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
  override suspend fun invoke() = run()

  suspend fun run() {
    stateHolder.value.runAutoUpload()
  }
}
