/*
 * Confirm action for deleting a label. Invoking it schedules MemoLabelDeleteContinuation in the
 * ViewModel's coroutine scope, so the work belongs to the ViewModel's lifetime rather than the
 * screen's. It then clears the dialog state at once, without waiting for the delete to complete.
 * The label, ViewModel and dialog state are fixed at construction, so each dialog needs its own
 * instance.
 */
package app.memo.label;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.memo.model.MemoLabel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 确认删除标签：在 ViewModel 作用域中启动删除协程，然后关闭对话框（dialogState := null）。
 */
public final class LabelDismissAction implements Function0 {
    public final MemoLabel label;
    public final MutableState dialogState;
    public final MemoLabelViewModel scope;

    public LabelDismissAction(MemoLabelViewModel scope, MemoLabel label, MutableState dialogState) {
        this.scope = scope;
        this.label = label;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        MemoLabelViewModel scope = this.scope;
        BuildersKt.launch(ViewModelKt.getViewModelScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoLabelDeleteContinuation(this.label, scope, null));
        this.dialogState.setValue((Object) null);
        return Unit.INSTANCE;
    }
}
