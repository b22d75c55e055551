/*
 * Handles a submitted target string. It takes the view model's valid selection and, when that is
 * non-empty, launches a coroutine that runs MoveSelectedKt.moveSelectedTo with the selection and
 * the string. The mode state is reset to SortMode.NONE right after the launch, without waiting for
 * the move to finish. The reset also happens when the selection was empty.
 */
package app.memo.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class RenameTextHandler implements Function1 {
    public final RecordViewModel viewModel;
    public final MutableState mode;

    public RenameTextHandler(RecordViewModel memoHomeViewModel, MutableState state) {
        this.viewModel = memoHomeViewModel;
        this.mode = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        RecordViewModel viewModel = this.viewModel;
        ArrayList selection = viewModel.getValidSelection();
        if (!selection.isEmpty()) {
            // Launching in the view model's scope ties the move to the view model's lifetime
            // rather than to this callback, which returns immediately.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> MoveSelectedKt.moveSelectedTo(viewModel, selection, str, c));
        }
        SortMode none = SortMode.NONE;
        this.mode.setValue(none);
        return Unit.INSTANCE;
    }
}
