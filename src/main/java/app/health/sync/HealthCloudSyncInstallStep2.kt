package app.health.sync

class HealthCloudSyncInstallStep2(
    private val stateHolder: Lazy<HealthRestorer>,
) {

    suspend fun run() {
        // The restorer is created on the first run, not at construction.
        stateHolder.value.restoreAll()
    }
}
