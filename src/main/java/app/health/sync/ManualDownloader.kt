package app.health.sync

import android.content.Context
import android.util.Log
import app.health.sync3.HealthDataEvents
import app.health.repository.CycleRepository
import java.util.concurrent.CancellationException

/**
 * Applies downloaded cloud health data to this device's local storage.
 */
class ManualDownloader(
    context: Context,
    private val api: ManualSyncApi,
    cycles: CycleRepository,
) {
    private val appContext: Context = context.applicationContext
    private val restorer = HealthDataApplier(appContext, cycles)

    /**
     * Pulls the cloud payload and applies it to local data per domain, newer updatedAt
     * wins. Does nothing when there is no signed-in account, when the download fails or
     * is empty, or when the account changed while the request was in flight.
     */
    suspend fun download() {
        // The account this download was started under; the payload is only applied
        // if the same account is still signed in when the response arrives.
        val requestAccount = SecureCredentialsReader.readCredentials(appContext) ?: return
        val remote = fetchPayload() ?: return
        // A payload with all four domains null has nothing to merge, so local data is left alone
        // and no change event is sent.
        if (remote.records == null && remote.setting == null &&
            remote.moods == null && remote.goals == null
        ) {
            return
        }
        val currentAccount = SecureCredentialsReader.readCredentials(appContext)
        // Accounts are compared by partitionKey only.
        if (currentAccount?.partitionKey != requestAccount.partitionKey) {
            Log.i(
                "HealthManualDownload",
                "manual download discarded: account changed while in flight",
            )
            return
        }
        restorer.applyRestore(remote)
        // Let listeners know that local health data has changed.
        HealthDataEvents.changes.tryEmit(Unit)
    }

    private suspend fun fetchPayload(): ManualRemoteData? {
        return try {
            val response = api.downloadManualRecords()
            // A null success flag counts as a failure, the same as false.
            if (response.success == true) {
                CloudRecordParser.parseSyncPayload(response.data)
            } else {
                val errorCode = response.error?.code
                Log.w("HealthManualDownload", "manual download failed envelope: $errorCode")
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("HealthManualDownload", "manual download failed: $e")
            null
        }
    }
}
