package com.oblanex.ai.memo.ai

import android.content.Context
import app.memo4.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// MemoAiService.transcribeStates / startGeneration, which the detail screen's MemoDetailViewModel calls (absent from
// the tree). Written as extensions of the MemoAiService object so that the pipeline file stays as it is; they can
// move into MemoAiService as members unchanged.

private val generationStates = MutableStateFlow<Map<String, MemoTranscribeState>>(emptyMap())
private val generationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** Running regenerations by record id (a record without an entry is idle). */
fun MemoAiService.transcribeStates(): StateFlow<Map<String, MemoTranscribeState>> = generationStates

/**
 * Regenerate (detail screen): the record goes through the transcription + summary pipeline again
 * ([MemoAiService.processRecord]) with the summary style [styleKey] (blank = the style chosen in the memo settings);
 * while it runs the record's state is "running".
 */
fun MemoAiService.startGeneration(context: Context, recordId: String, styleKey: String): Job {
    val app = context.applicationContext ?: context
    return generationScope.launch {
        val record = ServiceLocator.provideRepository(app).findEntry(recordId) ?: return@launch
        generationStates.update { it + (recordId to MemoTranscribeState(true, 0f, "", 0)) }
        try {
            processRecord(app, record, styleKey).join()
        } finally {
            generationStates.update { it - recordId }
        }
    }
}
