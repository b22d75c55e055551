package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import s0.s1_2;
import sg.q_2;
import ug.e_2;
import wf.u_2;

/**
 * Handles submitted text. It renames the first valid selected record, then always resets the state
 * to SortMode.NONE.
 */
public final class SearchSubmitHandler implements Function1 {
    public final MemoHomeViewModel viewModel;
    public final s1_2 searchState;

    public SearchSubmitHandler(MemoHomeViewModel viewModel, s1_2 mutableState2) {
        this.viewModel = viewModel;
        this.searchState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        MemoHomeViewModel memoHomeViewModel = this.viewModel;
        String str = (String) u_2.a0(memoHomeViewModel.getValidSelection());
        // The rename runs only when u_2.a0 yields a non-null id and q_2.B rejects the text as
        // false.
        if (str != null && !q_2.B(it)) {
            e_2.c(androidx.lifecycle.t0_2.a(memoHomeViewModel), null, new RenameSelectedCoroutine(memoHomeViewModel, str, it, null), 3);
        }
        this.searchState.setValue(SortMode.NONE);
        return Unit.INSTANCE;
    }
}
