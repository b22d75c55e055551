/*
 * Coroutine body that checks the captured attachment and the view model's query, and launches
 * EnsurePhotosCoroutine with that query when both are present. invoke builds a fresh copy through
 * create and runs it with Unit. The body never suspends, so it finishes within that first call.
 */
package app.memo.ui2;

import androidx.lifecycle.ViewModelKt;
import app.memo.model.MemoRecord;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.oblanex.ai.memo.ui.detail.MemoDetailScreenKt$MemoDetailScreen$3$1", f = "MemoDetailScreen.kt", l = {}, m = "invokeSuspend")
public final class SubmitQueryCoroutine extends SuspendLambda implements Function2 {
    public final MemoRecord $attachment;
    public final MemoDetailViewModel $viewModel;

    public SubmitQueryCoroutine(MemoRecord memoRecord, MemoDetailViewModel memoDetailViewModel, Continuation<? super SubmitQueryCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$attachment = memoRecord;
        this.$viewModel = memoDetailViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((SubmitQueryCoroutine) (Object) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubmitQueryCoroutine(this.$attachment, this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CharSequence query;
        // A failed resume value is rethrown here, before any state is read.
        ResultKt.throwOnFailure(result);
        // The query is read only once. A null attachment or an empty query skips the launch, and
        // the casts need the query to be a non-null String.
        if (this.$attachment != null && (query = (CharSequence) this.$viewModel.query.getValue()).length() != 0) {
            String string = (String) query;
            // The launch goes to viewModelScope rather than the caller's scope, so the photo work
            // keeps running after this coroutine ends and stops when the view model's scope is
            // cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnsurePhotosCoroutine(this.$viewModel, string, null));
        }
        return Unit.INSTANCE;
    }
}
