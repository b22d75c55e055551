/*
 * Uploads pending data through an uploader created on first use, holding the given mutex so that
 * calls sharing it run one at a time.
 */
package app.health.sync

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CursorUploadFn(
    private val mutex: Mutex,
    private val lazyBackend: Lazy<ManualUploader>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) {
    suspend operator fun invoke(creds: CloudAccount?) {
        mutex.withLock {
            // The uploader is first built here, inside the lock, on the first call.
            lazyBackend.value.uploadPending(creds)
        }
    }
}
