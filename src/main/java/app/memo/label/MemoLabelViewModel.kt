/*
 * Exposes memo labels as a state flow and reorders them. Move swaps two positions in the current
 * list and sends the whole new id order to reconcileRecords.
 */
package app.memo.label

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.memo4.ServiceLocator
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted

/**
 * Exposes the memo labels as a state flow and changes their order through the memo repository.
 */
class MemoLabelViewModel(
    app: Application
) : AndroidViewModel(app) {
    val repository = ServiceLocator.provideRepository(app)
    val labels = repository.observeLabels()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    fun move(labelId: String, offset: Int) {
        val current = labels.value
        val from = current.indexOfFirst { item -> item.id == labelId }
        val to = from + offset
        // Unknown ids and targets past either end are ignored, e.g. offset -1 on the first label.
        if (from < 0 || to < 0 || to >= current.size) {
            return
        }
        val ids = current.mapTo(ArrayList()) { it.id }
        // This is a swap, not a shift: moving c by -2 in [a, b, c] gives [c, b, a].
        val moved = ids[to]
        ids[to] = ids[from]
        ids[from] = moved
        viewModelScope.launch {
            repository.reconcileRecords(ids)
        }
    }
}
