/*
 * Submits a text entry against the current selection. When the view model's first valid selected
 * id exists and the text is not blank, a coroutine in the view model's scope runs renameSelected
 * with that id and the text. In every case searchState is then set to SortMode.NONE.
 */
package app.memo.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

public final class SearchSubmitHandler implements Function1 {
    public final RecordViewModel viewModel;
    public final MutableState searchState;

    public SearchSubmitHandler(RecordViewModel viewModel, MutableState mutableState2) {
        this.viewModel = viewModel;
        this.searchState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        RecordViewModel memoHomeViewModel = this.viewModel;
        String str = (String) CollectionsKt.firstOrNull(memoHomeViewModel.getValidSelection());
        // A selection starting with id x and an input of only spaces skips the rename but still
        // resets searchState; an empty selection skips it too.
        if (str != null && !StringsKt.isBlank(it)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(memoHomeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> RenameSelectedKt.renameSelected(memoHomeViewModel, str, it, c));
        }
        this.searchState.setValue(SortMode.NONE);
        return Unit.INSTANCE;
    }
}
