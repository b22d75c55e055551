/*
 * Coroutine body for the memo home screen. When the captured state holds a message, it shows that
 * message as a long Toast and then sets the view model's error message to null. invoke builds a
 * fresh instance through create and runs its invokeSuspend at once. create copies the captured
 * state, context and view model into the new instance.
 */
package app.memo.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.oblanex.ai.memo.ui.MemoHomeScreenKt$MemoHomeScreen$2$1",
        f = "MemoHomeScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final Context context;
    public final RecordViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure passed in as the resume result before any UI work happens.
        ResultKt.throwOnFailure($result);
        String msg = (String) state.getValue();
        // A null message means there is nothing to show, so the coroutine simply completes.
        if (msg != null) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            // The view model's error message is reset only after the toast has been queued.
            viewModel.getErrorMessage().setValue(null);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ErrorToastCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new ErrorToastCoroutine(state, context, viewModel, completion));
    }

    public ErrorToastCoroutine(MutableState state, Context context, RecordViewModel viewModel, Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, completion);
        this.state = state;
        this.context = context;
        this.viewModel = viewModel;
    }
}
