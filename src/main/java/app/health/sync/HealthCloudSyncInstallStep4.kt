package app.health.sync

class HealthCloudSyncInstallStep4(
    private val stateHolder: Lazy<HealthUploader>,
) {

    suspend fun run() {
        // The uploader is created on the first run and reused afterwards.
        stateHolder.value.uploadAll()
    }
}
