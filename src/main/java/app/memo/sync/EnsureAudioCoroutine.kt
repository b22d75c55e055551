package app.memo.sync

import app.cycle.AccountHost
import com.aleyn.router.LRouter

class EnsureAudioCoroutine(
    private val uploader: MemoMediaSync,
    private val recordId: String
) {
    suspend fun run(): Boolean {
        if (uploader.endpointDisabled) return false
        val record = uploader.remoteStore.findFirst(recordId) ?: return false
        val hasAudio = uploader.hasAudioFile(record)
        // Only a live record with both object keys set and no local audio file is restored.
        if (record.isDeleted ||
            record.audioObjectKey.isEmpty() ||
            record.audioMetaObjectKey.isEmpty() ||
            hasAudio
        ) {
            return false
        }
        val current = LRouter.getByJava(AccountHost::class.java)?.takeIf {
            it.isLoggedIn(uploader.context) && it.getAccountName(uploader.context) != "guest"
        }
        // A logged-in account not named "guest" passes a null owner. Otherwise the owner is
        // "device".
        val owner = if (current != null) null else "device"
        return uploader.restoreAudio(record, owner)
    }
}
