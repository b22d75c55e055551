/*
 * Runs runSync under the engine's lock and reports failure rather than waiting when the lock is
 * busy.
 */
package app.memo.sync

import android.util.Log

/**
 * 同一时刻只跑一轮同步：锁已被占用时直接返回，不等待。
 */
suspend fun MemoSyncEngine.syncOnce(): MemoSyncEngine.Result {
    if (!lock.tryLock()) {
        Log.i("MemoSync", "已有一轮同步在跑，本次跳过")
        return MemoSyncEngine.Result(ok = false)
    }
    return try {
        runSync()
    } finally {
        // finally releases the lock even if runSync throws, so later rounds can still start.
        lock.unlock()
    }
}
