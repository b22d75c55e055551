/*
 * Saves one MemoRecord through the repository obtained from the given context. The job is shaped
 * as a suspend block that takes a CoroutineScope.
 */
package app.memo3

import android.content.Context
import app.memo.model.MemoRecord
import app.memo4.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** MemoRingRecordingSink 安装时的后台任务：把 sink 记录保存进仓库。 */
internal class RecordingSinkInstallJob(
    private val context: Context,
    private val sink: MemoRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so the job can be passed wherever a scope-receiving suspend block is
     * expected.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        ServiceLocator.provideRepository(context).saveArticle(sink)
    }
}
