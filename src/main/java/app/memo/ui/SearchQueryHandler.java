package app.memo.ui;

import app.memo.model.MemoFilter;
import kg.Intrinsics;
import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class SearchQueryHandler extends kg.k_2 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // A null query throws. The query is written to both searchText and the filter's query
        // field, keeping the two in step, with the same mask 7 copy as ClearErrorAction.
        String query = (String) value;
        Intrinsics.checkNotNullParameter(query, "p0");
        MemoHomeViewModel viewModel = (MemoHomeViewModel) this.receiver;
        viewModel.getClass();

        xg.o0_2 searchText = viewModel.getSearchText();
        searchText.getClass();
        searchText.k(null, query);
        xg.o0_2 filterState = viewModel.getFilterState();
        MemoFilter filter = (MemoFilter) filterState.getValue();
        Intrinsics.checkNotNullParameter(filter, "it");
        filterState.setValue(MemoFilter.copy(filter, null, null, null, query, 7));
        return Unit.INSTANCE;
    }

    public SearchQueryHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
