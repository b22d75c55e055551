/*
 * Rename callback. When the view model's query holds a non-empty string and the submitted name is
 * not blank, it launches RenameMemoTask on the view model's scope with both values. In every case
 * it then resets the mode state to GenerationMode.NONE.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import s0.MutableState2;
import sg.StringSearch;
import ug.BuildersKt;
import vf.Unit;

public final class SubmitNameAction implements Function1 {
    public final MemoDetailViewModel $viewModel;
    public final MutableState2 $modeState;

    public SubmitNameAction(MemoDetailViewModel memoDetailViewModel, MutableState2 mutableState2) {
        this.$viewModel = memoDetailViewModel;
        this.$modeState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        MemoDetailViewModel memoDetailViewModel = this.$viewModel;
        // The query's current value is used as the rename target; an empty query skips the launch
        // whatever name was submitted.
        CharSequence value = (CharSequence) memoDetailViewModel.query.getValue();
        if (value.length() != 0) {
            String str2 = (String) value;
            // Unlike GenerateTitleAction, this passes the name on untrimmed, so surrounding spaces
            // reach RenameMemoTask.
            if (!StringSearch.isBlank(str)) {
                BuildersKt.c(androidx.lifecycle.t0_2.a(memoDetailViewModel), null, new RenameMemoTask(memoDetailViewModel, str2, str, null), 3);
            }
        }
        // The reset runs even when nothing was launched.
        this.$modeState.setValue(GenerationMode.NONE);
        return Unit.INSTANCE;
    }
}
