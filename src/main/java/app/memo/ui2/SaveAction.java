/*
 * Save handler for the memo detail dialog. It first resets the dialog state to NONE, then checks
 * onDone, and starts SaveLabelCoroutine with the trimmed-of-nothing query string only when that
 * string is non-empty.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveAction implements jg.a_2 {
    public final jg.a_2 $onDone;
    public final MemoDetailViewModel $viewModel;
    public final s0.s1_2 $state;

    public SaveAction(MemoDetailViewModel MemoDetailViewModel, jg.a_2 onDone, s0.s1_2 mutableState2) {
        this.$viewModel = MemoDetailViewModel;
        this.$onDone = onDone;
        this.$state = mutableState2;
    }

    @Override
    public final Object b() {
        // The dialog is closed before the query check, so it closes even when nothing is saved.
        s0.s1_2 mutableState2 = this.$state;
        DialogMode none = DialogMode.NONE;
        mutableState2.setValue(none);
        jg.a_2 onDone = this.$onDone;
        // A null onDone throws here, after the dialog state has already changed.
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        s0.s1_2 query = this.$viewModel.query;
        // An empty query starts nothing, and onDone is not called from this path.
        if (((CharSequence) query.getValue()).length() != 0) {
            // The cast throws ClassCastException if the state holds a CharSequence that is not a
            // String.
            String str = (String) ((CharSequence) query.getValue());
            // Saved in the view model's coroutine scope.
            BuildersKt.launch(androidx.lifecycle.t0_2.a(this.$viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveLabelCoroutine(this.$viewModel, str, onDone, null));
        }
        return Unit.INSTANCE;
    }
}
