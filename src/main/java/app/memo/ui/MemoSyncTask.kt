/*
 * Gets the sync engine for a context and runs one sync, discarding failures.
 */
package app.memo.ui

import android.content.Context
import app.memo.sync.MemoSyncEngine

suspend fun MemoSyncTask(job: Context?) {
    runCatching {
        val engine = MemoSyncEngine.getInstance(job!!)
        engine.runSync()
    }
}
