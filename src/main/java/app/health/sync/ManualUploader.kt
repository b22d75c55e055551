/*
 * Builds a manual-upload request from a cycle snapshot and sends it through the sync API, logging
 * failures instead of throwing them. The snapshot comes from the applier, is turned into a request
 * by SyncPayloads, and is skipped when it matches the expected cycle. Auto uploads need stored
 * credentials but send without account headers. Pending uploads apply the snapshot locally first,
 * then send with the account's bearer token.
 */
package app.health.sync

import android.content.Context
import android.util.Log
import app.health.repository.CycleRepository
import java.util.concurrent.CancellationException

class ManualUploader(
    context: Context,
    private val api: ManualSyncApi,
    cycles: CycleRepository
) {
    private val appContext = context.applicationContext
        private val cycleManager = HealthDataApplier(appContext, cycles)

    suspend fun uploadManual(request: ManualUploadRequest, account: CloudAccount?) {
        try {
            // The second and third arguments are "1" and a bearer header only when an account is
            // given; otherwise both are null.
            val envelope = api.uploadManualRecords(
                request,
                if (account != null) "1" else null,
                if (account != null) {
                    "Bearer ${account.token}"
                } else {
                    null
                }
            )
            if (envelope.success == true) {
                val rejected = envelope.data?.rejected ?: 0
                if (rejected > 0) {
                    Log.w("HealthManualUpload", "manual upload rejected=$rejected")
                }
            } else {
                Log.w("HealthManualUpload", "manual upload failed envelope: ${envelope.error?.code}")
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; any other error
            // is only logged.
            throw error
        } catch (error: Throwable) {
            Log.w("HealthManualUpload", "manual upload failed: $error")
            return
        }
    }

    suspend fun fetchStatus(): ManualUploadRequest {
        val snapshot = cycleManager.fetchSnapshot()
        return SyncPayloads.build(snapshot)
    }

    suspend fun runAutoUpload() {
        // Returns early when no credentials are stored; the credentials read here are not used for
        // the request.
        SecureCredentialsReader.readCredentials(appContext) ?: return
        val request = fetchStatus()
        if (SyncPayloads.matchesExpectedCycle(request)) {
            return
        }
        uploadManual(request, account = null)
    }

    suspend fun uploadPending(account: CloudAccount?) {
        val snapshot = cycleManager.fetchSnapshot()
        val request = SyncPayloads.build(snapshot)
        // The snapshot is applied before the account and cycle checks, so it runs even when
        // nothing is uploaded.
        cycleManager.applySnapshot(snapshot)
        if (account == null) {
            return
        }
        if (SyncPayloads.matchesExpectedCycle(request)) {
            return
        }
        uploadManual(request, account)
    }
}
