/*
 * Fills in live transcript lines for offline "ring" recordings that have none, using on-device
 * speech recognition. Enqueueing checks the record and the local model, lazily starts one IO
 * coroutine, and pushes a Task into an unbounded channel. That worker drains tasks one at a time.
 * Each task re-reads the record, resolves its audio file, transcribes it, maps the segments to
 * MemoLiveText lines and saves a copy of the latest record. Every skip or failure is logged and
 * returns without touching the record.
 */
package com.oblanex.ai.memo.ai

import android.content.Context
import android.util.Log
import asr.SherpaSupport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import app.memo.model.MemoLiveText
import app.memo.model.MemoRecord
import app.memo4.ServiceLocator
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

object OfflineLiveBackfiller {
    /** 队列条目：要补字的记录（app 为 ApplicationContext）。 */
    data class Task(val app: Context, val recordId: String)

    /**
     * With SupervisorJob, a failing child does not cancel the scope itself.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** 待补队列：无界。 */
    private val queue: Channel<Task> = Channel<Task>(Int.MAX_VALUE)
    /**
     * compareAndSet lets only one caller launch the worker, even when enqueues race.
     */
    private val workerStarted = AtomicBoolean(false)

    /**
     * 入队一条记录的待补任务，只对「离线录音 + 空壳」入队。
     */
    @JvmStatic
    fun enqueueBackfill(context: Context, record: MemoRecord) {
        /**
         * Only records whose source is exactly "ring" and whose liveLines are empty qualify.
         */
        if (record.source != "ring" || record.liveLines.isNotEmpty()) return
        val app = context.applicationContext
        // 端侧跑不起来（设备不支持 / 模型没就绪）就不入队。
        val localReady = SherpaSupport.isAvailable() &&
            AiModelKinds.isModelReady(app, AiModelKinds.selectModel(app))
        if (!localReady) {
            Log.i("MemoOfflineLive", "端侧模型没装齐，这条离线录音先不补字（下完模型后下一轮传输会补）record=${record.id}")
            return
        }
        /**
         * The worker is started only after the readiness check passes. Its for loop suspends while
         * the channel is empty and consumes tasks in send order.
         */
        if (workerStarted.compareAndSet(false, true)) {
            // 单 worker 串行消费队列
            scope.launch {
                for (task in queue) {
                    backfillLyrics(task)
                }
            }
        }
        /**
         * The result of trySend is ignored. The same record can be queued twice, and the later
         * task exits at the liveLines check once the first has saved.
         */
        queue.trySend(Task(app, record.id))
    }

    /**
     * 单条补字主体。识别不出人声时不写 liveLines。
     */
    private suspend fun backfillLyrics(task: Task) {
        val composition = ServiceLocator.provideSyncManager(task.app)
        val repo = composition.repository
        // 二次校验：消费时记录可能已被补过字 / 删除 → 直接跳过。
        val record = repo.findFirst(task.recordId) ?: return
        // Repeats the emptiness check because the record may have been filled or deleted while it
        // waited in the queue.
        if (record.liveLines.isNotEmpty()) return

        val file = composition.audioStore.resolveFile(record.audioPath)
        if (file == null || !file.isFile) {
            Log.w("MemoOfflineLive", "音频文件找不到，跳过补字 record=${task.recordId}")
            return
        }

        val t0 = System.currentTimeMillis()
        // 端侧识别：跑不起来时返 null；识别抛异常在此软失败兜住，记录不受影响。
        val result = try {
            // Duration is passed in milliseconds, so a 90-second record sends 90000.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> OnDeviceAsrHelper.transcribeOnDevice(
                OnDeviceAsrHelper.INSTANCE, task.app, task.recordId, file, record.durationSec.toLong() * 1000L, null, c, 0x10 or 0x20
            ) } as AsrUtils.AsrResult?
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            Log.w("MemoOfflineLive", "端侧补字失败（记录不受影响，仍可手动点「AI 生成」）record=${task.recordId}", t)
            return
        }
        if (result == null) {
            Log.w("MemoOfflineLive", "端侧识别器跑不起来，跳过补字 record=${task.recordId}")
            return
        }

        // 用识别分段填 liveLines：说话人留空，text 与句首秒照搬。
        val liveLines = result.segments.mapTo(mutableListOf()) {
            MemoLiveText("", it.text, it.startSec)
        }
        if (liveLines.isEmpty()) {
            Log.i("MemoOfflineLive", "整段没听出人声，不写 liveLines record=${task.recordId}")
            return
        }
        // 写入前重新取一次记录，已被删则跳过。
        val fresh = repo.findFirst(task.recordId) ?: return
        repo.saveArticle(MemoRecord.`copy$default`(fresh, null, false, null, null, null, null, null, null, null, liveLines, "local", null, 0L, 13401624))
        // Elapsed time covers recognition through saving, measured from t0.
        val elapsed = System.currentTimeMillis() - t0
        Log.i("MemoOfflineLive", "离线录音补字完成 record=${task.recordId} lines=${liveLines.size} durationSec=${record.durationSec} costMillis=$elapsed")
    }
}
