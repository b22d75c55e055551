package app.health.sync

class ManualHealthCloudSyncStep2(
  private val stateHolder: Lazy<ManualUploader>,
) {

  suspend fun run() {
    // The manual uploader is created on the first run and reused afterwards.
    stateHolder.value.runAutoUpload()
  }
}
