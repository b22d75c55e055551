package app.activity

import app.cycle.DeviceFilter
import com.aleyn.router.LRouter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 通过 LRouter 取到设备侧服务, 提交一次健康数据拉取同步并等待完成.
 *
 * **异步模型**：服务在任务完成后通过回调 complete 这里的 [CompletableDeferred]:
 *   1. accept() 同步返回是否提交成功——返回 false (或服务不存在) 时不等回调, 只短暂等待.
 *   2. 提交成功则最多等 30 秒回调, 避免回调一直不来时永远挂起.
 */
object HealthPullSync {

    suspend fun run() {
        val router = LRouter.getByJava(DeviceFilter::class.java)
        val done = CompletableDeferred<Unit>()
        val accepted = router?.accept { done.complete(Unit) } ?: false
        if (!accepted) {
            // 没提交成功 → 别硬等，等个短窗口就走人.
            delay(600)
            return
        }
        withTimeoutOrNull(30_000) { done.await() } ?: return
        // 完成后再留一点缓冲.
        delay(400)
    }
}
