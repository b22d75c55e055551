/*
 * Logs that the record's state is being recovered, then calls removeByKey on the repository with
 * the record id and "pending".
 */
package com.oblanex.ai.memo.ai

import app.memo2.MemoRepository
import app.firmware.UpgradeLog

/**
 * 取消时进程里已无在跑的 job：把落库状态改回 pending，失败忽略。
 */
suspend fun memoCancelCoroutine(recordId: String, repository: MemoRepository) {
    UpgradeLog.log(
        "取消时已无在跑的 job（进程被杀过），把落库状态救回 pending record=",
        recordId,
        tag = "MemoTranscriber",
    )
    // runCatching stops a repository failure from propagating out of cancellation.
    runCatching { repository.removeByKey(recordId, "pending") }
}
