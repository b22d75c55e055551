package app.memo.ui;

import app.memo.model.MemoFilter;

public final class ResetFilterAction implements jg.a_2 {
    public final MemoHomeViewModel viewModel;

    public ResetFilterAction(MemoHomeViewModel memoHomeViewModel) {
        this.viewModel = memoHomeViewModel;
    }

    @Override
    public final Object b() {
        MemoHomeViewModel memoHomeViewModel = this.viewModel;
        xg.o0_2 deviceStateFlow = memoHomeViewModel.filterState;
        MemoFilter.Companion.getClass();
        // Both the filter and the search text return to empty, so neither keeps an earlier value.
        deviceStateFlow.setValue(MemoFilter.empty());
        xg.o0_2 searchText = memoHomeViewModel.searchText;
        searchText.getClass();
        searchText.k(null, "");
        return vf.s_2.a;
    }
}
