package app.main.ui2

import androidx.compose.runtime.MutableState
import app.activity.HealthSyncScheduler

/**
 * The finally block also runs on cancellation or when runSync throws, and that exception still
 * propagates after the flag is cleared.
 */
private suspend fun sleepPullRefresh(isRefreshing: MutableState<Boolean>) {
    try {
        // 调用健康数据同步
        HealthSyncScheduler.runSync()
    } finally {
        // 确保刷新动画一定会消失
        isRefreshing.value = false
    }
}
