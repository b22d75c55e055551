/*
 * Runs MemoSyncTask, pads the elapsed time up to 400ms, and clears busy in finally, even on
 * failure or cancellation.
 */
package app.memo.ui

import android.os.SystemClock
import kotlinx.coroutines.delay

internal suspend fun RecordViewModel.pullRefresh() {
    val startedAt = SystemClock.elapsedRealtime()
    try {
        MemoSyncTask(getApplication())
        // 刷新指示至少停留 400ms
        val waitMs = 400L - (SystemClock.elapsedRealtime() - startedAt)
        // Example: a 150ms sync waits 250ms more; past 400ms it waits 0.
        delay(if (waitMs < 0) 0 else waitMs)
    } finally {
        busy.value = false
    }
}
