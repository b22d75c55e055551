/*
 * Runs a health sync for pull-to-refresh through a suspend function class whose invoke ignores
 * both the scope and the completion.
 */
package app.main.ui2

import androidx.compose.runtime.MutableState
import app.activity.HealthPullSync
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun sleepPullRefresh(isRefreshing: MutableState<Boolean>) {
    try {
        // 调用健康数据同步
        HealthPullSync.run()
    } finally {
        // 确保刷新动画一定会消失
        isRefreshing.value = false
    }
}

/** The sleep tab's pull-to-refresh, launched as a block (SelectionUpdater's default kind). */
class SleepPullRefreshContinuation(
    private val isRefreshing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only the captured isRefreshing state is used, and any exception from the sync still
     * propagates after the flag is reset.
     */
    override suspend fun invoke(scope: CoroutineScope) = sleepPullRefresh(isRefreshing)
}
