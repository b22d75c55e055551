/*
 * Passes the stored CloudAccount to hook.settings.syncBeforeLogout whenever run is awaited.
 */
package app.health.sync

class BeforeLogoutContinuation(
    private val hook: ManualInstallJob,
    private val request: CloudAccount,
) {

    suspend fun run() {
        hook.settings.syncBeforeLogout(request)
    }
}
