package app.memo.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deletes the current valid selection and then returns the mode to NONE.
 */
public final class ClearModeAction implements Function0 {
    public final MemoHomeViewModel viewModel;
    public final s0.s1_2 mode;

    public ClearModeAction(MemoHomeViewModel memoHomeViewModel, s0.s1_2 state) {
        this.viewModel = memoHomeViewModel;
        this.mode = state;
    }

    @Override
    public final Object invoke() {
        MemoHomeViewModel viewModel = this.viewModel;
        ArrayList selection = viewModel.getValidSelection();
        // The delete starts only when the selection is non-empty.
        if (!selection.isEmpty()) {
            ug.e_2.c(androidx.lifecycle.t0_2.a(viewModel), null, new DeleteSelectedContinuation(viewModel, selection, null), 3);
        }
        SortMode none = SortMode.NONE;
        // The mode resets to NONE even when nothing was deleted.
        this.mode.setValue(none);
        return Unit.INSTANCE;
    }
}
