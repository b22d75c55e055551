/*
 * Coroutine body keyed on a recording flag. When recording is true it sets the captured Boolean
 * state to true. When recording is false it exits select mode on the view model, but only if that
 * state is currently true. invoke creates a new instance with the same captures and runs it at
 * once.
 */
package app.memo.ui;

import bg.DebugMetadata;
import bg.SuspendLambda;
import jg.Function2;
import ug.CoroutineScope;
import vf.ResultKt;
import vf.Unit;
import zf.Continuation;

@DebugMetadata(
        c = "com.oblanex.ai.memo.ui.MemoHomeScreenKt$MemoHomeScreen$3$1",
        f = "MemoHomeScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class RecordPromptCoroutine extends SuspendLambda implements Function2 {
    public final boolean recording;
    public final RecordViewModel viewModel;
    public final s0.s1_2<Boolean> state;

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows any failure delivered as the resume result.
        ResultKt.throwOnFailure($result);
        if (recording) {
            state.setValue(Boolean.TRUE);
        } else {
            // Example: recording false with state true calls exitSelectMode, while state false
            // does nothing. This branch never writes to the state.
            if (state.getValue().booleanValue()) {
                viewModel.exitSelectMode();
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RecordPromptCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation)
                (new RecordPromptCoroutine(recording, viewModel, state, (Continuation) completion));
    }

    public RecordPromptCoroutine(boolean recording, RecordViewModel viewModel, s0.s1_2<Boolean> state,
                                 Continuation<? super RecordPromptCoroutine> completion) {
        // Arity 2 matches invoke's scope and continuation parameters.
        super(2, (Continuation) completion);
        this.recording = recording;
        this.viewModel = viewModel;
        this.state = state;
    }
}
