/*
 * Performs an action chosen by kind. Kind 0 clears the search on a RecordViewModel by emptying
 * both its search text flow and the query of its current MemoFilter. Any other kind sets the
 * target state holder to null.
 */
package app.memo.ui;

import app.memo.model.MemoFilter;
import jg.Function0;
import kotlin.jvm.internal.Intrinsics;
import vf.Unit;

public final class ClearErrorAction implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                RecordViewModel viewModel = (RecordViewModel) target;
                xg.o0_2 searchText = viewModel.getSearchText();
                searchText.getClass();
                // Sets the flow's value without comparing against an expected one.
                searchText.k(null, "");
                xg.o0_2 filterState = viewModel.getFilterState();
                MemoFilter filter = (MemoFilter) filterState.getValue();
                Intrinsics.checkNotNullParameter(filter, "it");
                // Builds the new filter from the current one with the query set to "". This uses
                // the same call shape SearchQueryHandler uses to write a typed query.
                filterState.setValue(MemoFilter.copy(filter, null, null, null, "", 7));
                return Unit.INSTANCE;
            }
            default:
                ((s0.s1_2) target).setValue(null);
                return Unit.INSTANCE;
        }
    }

    public ClearErrorAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
