package app.memo.ui;

import android.content.Context;
import android.widget.Toast;

import bg.DebugMetadata;
import bg.SuspendLambda;
import jg.Function2;
import ug.CoroutineScope;
import vf.ResultKt;
import vf.Unit;
import zf.Continuation;

@DebugMetadata(
        c = "com.oblanex.ai.memo.ui.MemoHomeScreenKt$MemoHomeScreen$2$1",
        f = "MemoHomeScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ErrorToastCoroutine extends SuspendLambda implements Function2 {
    public final s0.s1_2 state;
    public final Context context;
    public final MemoHomeViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object $result) {
        // A failure passed in as the result is rethrown before any work is done.
        ResultKt.throwOnFailure($result);
        String msg = (String) state.getValue();
        // A null message shows nothing. After a long toast the view model error is set to null, so
        // the same message is not toasted again.
        if (msg != null) {
            Toast.makeText(context, msg, 1).show();
            viewModel.getErrorMessage().setValue(null);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance and runs it to completion at once. The body has no
        // suspension points.
        return ((ErrorToastCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new ErrorToastCoroutine(state, context, viewModel, completion));
    }

    public ErrorToastCoroutine(s0.s1_2 state, Context context, MemoHomeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.context = context;
        this.viewModel = viewModel;
    }
}
