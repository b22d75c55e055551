package app.memo.ui;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the current valid selection using the entered text, then returns the mode to NONE.
 */
public final class RenameTextHandler implements Function1 {
    public final MemoHomeViewModel viewModel;
    public final s0.s1_2 mode;

    public RenameTextHandler(MemoHomeViewModel memoHomeViewModel, s0.s1_2 state) {
        this.viewModel = memoHomeViewModel;
        this.mode = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        MemoHomeViewModel viewModel = this.viewModel;
        ArrayList selection = viewModel.getValidSelection();
        // The coroutine starts only when something is selected. An empty selection launches
        // nothing.
        if (!selection.isEmpty()) {
            // The selection and the text are passed unchanged to MoveSelectedCoroutine.
            ug.e_2.c(androidx.lifecycle.t0_2.a(viewModel), null, new MoveSelectedCoroutine(viewModel, selection, str, null), 3);
        }
        SortMode none = SortMode.NONE;
        // The mode resets to NONE whether or not a move was launched.
        this.mode.setValue(none);
        return Unit.INSTANCE;
    }
}
