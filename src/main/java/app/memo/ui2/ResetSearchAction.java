/*
 * Builds the action that resets and reruns a search. It clears the dialog step, then asks the view
 * model to generate results from the current query and category states.
 */
package app.memo.ui2;

import core.Unit;
import functions.Function0;
import runtime.MutableState2;

public final class ResetSearchAction implements Function0 {
    public final MemoDetailViewModel viewModel;
    public final MutableState2 selection;
    public final MutableState2 query;
    public final MutableState2 category;

    public ResetSearchAction(MemoDetailViewModel memoDetailViewModel, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23) {
        this.viewModel = memoDetailViewModel;
        this.selection = mutableState2;
        this.query = mutableState22;
        this.category = mutableState23;
    }

    @Override
    public final Object invoke() {
        // The step is cleared before generating, so the dialog state is reset even if generation
        // takes time.
        this.selection.setValue(DialogStep.NONE);
        String str = (String) this.query.getValue();
        // A null query is sent as an empty string.
        String queryText = str == null ? "" : str;
        // The category is passed through unchanged and may be null.
        String str2 = (String) this.category.getValue();
        this.viewModel.generate(queryText, str2);
        return Unit.INSTANCE;
    }
}
