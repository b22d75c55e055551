/*
 * Takes the view model's valid selection and passes it to
 * DeleteSelectedContinuationKt.deleteSelected only when it is non-empty. It then always resets the
 * mode state to SortMode.NONE.
 */
package app.memo.ui;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearModeAction implements Function0 {
    public final RecordViewModel viewModel;
    public final MutableState mode;

    public ClearModeAction(RecordViewModel memoHomeViewModel, MutableState state) {
        this.viewModel = memoHomeViewModel;
        this.mode = state;
    }

    @Override
    public final Object invoke() {
        RecordViewModel viewModel = this.viewModel;
        ArrayList selection = viewModel.getValidSelection();
        // An empty selection skips the delete call, but the mode reset below still runs, so the
        // screen leaves its mode either way.
        if (!selection.isEmpty()) {
            DeleteSelectedContinuationKt.deleteSelected(viewModel, selection);
        }
        SortMode none = SortMode.NONE;
        this.mode.setValue(none);
        return Unit.INSTANCE;
    }
}
