/*
 * Hands each task from MemoOfflineLiveTranscriber.queue to backfillLyrics, strictly one after
 * another.
 */
package com.oblanex.ai.memo.ai

suspend fun offlineWorkerLoop() {
    // 循环消费离线积压任务
    for (task in MemoOfflineLiveTranscriber.queue) {
        MemoOfflineLiveTranscriber.backfillLyrics(task)
    }
}
