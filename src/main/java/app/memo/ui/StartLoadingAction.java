/*
 * Function reference bound to a RecordViewModel that starts a refresh. If the view model's busy
 * flag is false, it sets the flag to true and launches PullRefreshKt.pullRefresh in the view
 * model's scope.
 */
package app.memo.ui;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StartLoadingAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        RecordViewModel viewModel = (RecordViewModel) this.receiver;
        MutableStateFlow busy = viewModel.getBusy();
        // While the busy flag is true, further calls launch nothing. This method never sets the
        // flag back to false.
        if (!(Boolean) busy.getValue()) {
            busy.setValue(Boolean.TRUE);
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> PullRefreshKt.pullRefresh(viewModel, c));
        }

        return Unit.INSTANCE;
    }

    public StartLoadingAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
