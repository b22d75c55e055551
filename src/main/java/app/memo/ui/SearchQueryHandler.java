/*
 * Function reference bound to a RecordViewModel receiver that applies a typed search query. It
 * writes the query to the view model's search text flow, then stores a copy of the current
 * MemoFilter with the query replaced.
 */
package app.memo.ui;

import app.memo.model.MemoFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchQueryHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object value) {
        String query = (String) value;
        // A null query fails this check before either flow changes.
        Intrinsics.checkNotNullParameter(query, "p0");
        RecordViewModel viewModel = (RecordViewModel) this.receiver;
        viewModel.getClass();

        MutableStateFlow searchText = viewModel.searchText;
        searchText.getClass();
        searchText.setValue(query);
        MutableStateFlow filterState = viewModel.filterState;
        MemoFilter filter = (MemoFilter) filterState.getValue();
        Intrinsics.checkNotNullParameter(filter, "it");
        // With Kotlin's default-argument mask 7, the first three filter fields keep their current
        // values and only the query is replaced.
        filterState.setValue(MemoFilter.copy$default(filter, null, null, null, query, 7));
        return Unit.INSTANCE;
    }

    public SearchQueryHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
