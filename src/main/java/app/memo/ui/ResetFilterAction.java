/*
 * Resets the view model's filterState to MemoFilter.getNONE() and then sets searchText to an empty
 * string.
 */
package app.memo.ui;

import app.memo.model.MemoFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetFilterAction implements Function0 {
    public final RecordViewModel viewModel;

    public ResetFilterAction(RecordViewModel memoHomeViewModel) {
        this.viewModel = memoHomeViewModel;
    }

    @Override
    public final Object invoke() {
        RecordViewModel memoHomeViewModel = this.viewModel;
        MutableStateFlow deviceStateFlow = memoHomeViewModel.filterState;
        MemoFilter.Companion.getClass();
        deviceStateFlow.setValue(MemoFilter.getNONE());
        // searchText is held apart from filterState, so it must be cleared on its own for a full
        // reset.
        MutableStateFlow searchText = memoHomeViewModel.searchText;
        searchText.getClass();
        searchText.setValue("");
        return Unit.INSTANCE;
    }
}
