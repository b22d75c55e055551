/*
 * Runs one transcription and, even if it throws or is cancelled, removes recordId from
 * MemoTranscriber.inFlight.
 */
package com.oblanex.ai.memo.ai

import android.content.Context

suspend fun memoTranscriberJob(app: Context, recordId: String, styleKey: String) {
    try { MemoTranscriber.runTranscription(app, recordId, styleKey) }
    finally { MemoTranscriber.inFlight.remove(recordId) }
}
