/*
 * Restores one record's audio on demand. It returns false when the endpoint is disabled, the
 * record is not found or is deleted, either audio key is empty, or the file already exists.
 * Otherwise it returns the result of restoreAudio.
 */
package app.memo.sync

import app.cycle.AccountHost
import com.aleyn.router.LRouter

internal class EnsureAudioCoroutine(
    private val uploader: MemoMediaUploader,
    private val recordId: String
) {
    suspend fun run(): Boolean {
        if (uploader.endpointDisabled) return false
        val record = uploader.localStore.findFirst(recordId) ?: return false
        val hasAudio = uploader.hasAudioFile(record)
        if (record.isDeleted ||
            record.audioObjectKey.isEmpty() ||
            record.audioMetaObjectKey.isEmpty() ||
            hasAudio
        ) {
            return false
        }
        val current = LRouter.getByJava(AccountHost::class.java)?.takeIf {
            it.isLoggedIn(uploader.appContext) && it.getAccountName(uploader.appContext) != "guest"
        }
        // A logged-in, non-guest account passes a null owner; otherwise the owner is "device".
        val owner = if (current != null) null else "device"
        return uploader.restoreAudio(record, owner)
    }
}
