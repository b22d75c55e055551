package com.oblanex.ai.memo.ai

/**
 * 直播启动协程：执行 MemoLiveTranscriber 的启动流程。
 */
suspend fun liveStartCoroutine() {
    // Only delegates; the start sequence itself is in liveStartGateCoroutine.
    MemoLiveTranscriber.liveStartGateCoroutine()
}
