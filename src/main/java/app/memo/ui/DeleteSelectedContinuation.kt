/*
 * Hands the selected ids to deleteRecords, then empties the selection and returns the screen to
 * normal mode.
 */
package app.memo.ui

import androidx.lifecycle.viewModelScope
import app.memo5.deleteRecords
import kotlinx.coroutines.launch

fun RecordViewModel.deleteSelected(selectedItems: List<String>) {
    viewModelScope.launch {
        deleteRecords(selectedItems, labelRepository, emptySet())
        clearSelection()
    }
}
