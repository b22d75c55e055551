package app.health.sync

class ManualHealthCloudSyncStep4(
  private val stateHolder: Lazy<ManualDownloader>,
) {

  suspend fun run() {
    // The downloader is created on the first run and reused afterwards.
    stateHolder.value.download()
  }
}
