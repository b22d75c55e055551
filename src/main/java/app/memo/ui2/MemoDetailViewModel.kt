/*
 * Holds the memo detail screen's state keyed by the memo id in query: the memo, its segments and
 * its transcription state are re-derived whenever query changes, and an empty id yields null or
 * empty values. Each derived flow stays active five seconds after its last collector leaves.
 * generate uses the current memo to decide whether the category must change before generation
 * starts.
 */
package app.memo.ui2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.memo4.ServiceLocator
import com.oblanex.ai.memo.ai.MemoAiService
import com.oblanex.ai.memo.ai.MemoTranscribeState
import com.oblanex.ai.memo.ai.startGeneration
import com.oblanex.ai.memo.ai.transcribeStates
import app.memo2.observeMemo
import app.memo2.observeSegments
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import memo.audio.MemoPlayer

/**
 * AndroidViewModel for the memo detail screen.
 *
 * Provides flows for the memo, category chips, labels
 * and transcription state. Generation
 * is kicked off via [generate].
 */
class MemoDetailViewModel(app: Application) : AndroidViewModel(app) {

    val container = ServiceLocator.provideSyncManager(app)
    val memoRepository = container.repository
    val settings = container.audioStore

    val query = MutableStateFlow("")

    /**
     * flatMapLatest cancels the previous memo's observation as soon as the id changes, so an old
     * memo's updates do not reach the new screen state.
     */
    val queryState = query.flatMapLatest { mediaType ->
        if (mediaType.isEmpty()) flowOf(null)
        else memoRepository.observeMemo(mediaType)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val selectedId = MutableStateFlow<String?>(null)
    val selectedIdFlow = selectedId.asStateFlow()
    val busy = MutableStateFlow(false)

    val failedIds = mutableSetOf<String>()
    val transcribing = MutableStateFlow(false)
    val transcribingFlow = transcribing.asStateFlow()
    /**
     * Stopped and cleared both when the view model is cleared and before a memo is deleted.
     */
    var pendingJob: MemoPlayer? = null

    override fun onCleared() {
        pendingJob?.stop()
        pendingJob = null
    }

    // The labels a memo can be moved to (observeCategoryChips needs the home's CategoryChip, not written).
    val memoFlow = memoRepository.observeLabels()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val labelsFlow = query.flatMapLatest { query ->
        if (query.isEmpty()) flowOf(emptyList())
        else memoRepository.observeSegments(query)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /**
     * A key missing from the service's state map falls back to a fresh default state, so the
     * screen always has a value.
     */
    val transcribeState = combine(
        query,
        MemoAiService.transcribeStates(),
    ) { key, states ->
        states[key] ?: MemoTranscribeState()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MemoTranscribeState())

    fun generate(kind: String, styleKey: String) {
        val key = query.value
        if (key.isEmpty()) return
        viewModelScope.launch {
            // This may still be the initial null before the first emission; then existingCategory
            // is "" and any non-empty kind gets published.
            val memo = queryState.value
            val existingCategory = memo?.purpose ?: ""
            if (kind != existingCategory) {
                memoRepository.publishBatch(listOf(key), kind)
            }
            MemoAiService.startGeneration(getApplication(), key, styleKey)
        }
    }
}
