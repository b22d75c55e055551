/*
 * Passes a submitted string to AddLabelContinuationKt.addLabel on the view model, then sets the
 * shared mode state to SortMode.FILTER. The mode change happens once addLabel returns, whatever
 * that call did with the text.
 */
package app.memo.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterTextHandler implements Function1 {
    public final RecordViewModel viewModel;
    public final MutableState filterState;

    public FilterTextHandler(RecordViewModel memoHomeViewModel, MutableState state) {
        this.viewModel = memoHomeViewModel;
        this.filterState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null string fails here, before any label is added or the mode changes.
        Intrinsics.checkNotNullParameter(str, "it");
        RecordViewModel viewModel = this.viewModel;
        AddLabelContinuationKt.addLabel(viewModel, str);
        SortMode filter = SortMode.FILTER;
        this.filterState.setValue(filter);
        return Unit.INSTANCE;
    }
}
