package app.memo.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun RecordViewModel.deleteSelected(selectedItems: List<String>) {
    // The selection is cleared only after deleteRecords returns without throwing.
    viewModelScope.launch {
        labelRepository.deleteRecords(selectedItems, emptySet())
        clearSelection()
    }
}
