/*
 * Launches, in the view model's scope, a repository find-or-create for the given label.
 */
package app.memo.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun RecordViewModel.addLabel(label: String) {
    viewModelScope.launch {
        repository.findOrCreateItem(label)
    }
}
