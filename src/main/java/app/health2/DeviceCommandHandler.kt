package app.health2

/** Runs after a ring's history sync (set in SyncingMacsRegistry). */
interface DeviceCommandHandler {
    suspend fun handleRequest(deviceId: String)

    /**
     * The default returns at once without doing anything.
     */
    suspend fun onEvent(deviceId: String) {
    }
}
