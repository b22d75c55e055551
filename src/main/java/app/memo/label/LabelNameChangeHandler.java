/*
 * Confirm callback for the label name dialog. It reads the label from the ChartLabels holder when
 * invoked, not when built, so one handler follows whichever label the holder has at that moment.
 * With no label it launches an add with the entered name; otherwise it launches a rename of that
 * label's id, both in the ViewModel's scope.
 */
package app.memo.label;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import app.memo.model.MemoLabel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 标签名称对话框的确认回调（新建 / 重命名都走这里）：
 *   - labelHolder.label == null → 新建
 *   - 否则 → 按 id 重命名
 *   - 最后关闭对话框（dialogState := null）
 */
public final class LabelNameChangeHandler implements Function1 {
    public final ChartLabels labelHolder;
    public final MemoLabelViewModel scope;
    public final MutableState dialogState;

    public LabelNameChangeHandler(ChartLabels holder, MemoLabelViewModel vm, MutableState dialogState) {
        this.labelHolder = holder;
        this.scope = vm;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "name");
        MemoLabel label = this.labelHolder.label;
        MemoLabelViewModel vm = this.scope;
        if (label == null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoLabelAddContinuation(vm, name, null));
        } else {
            String id = label.getId();
            Intrinsics.checkNotNullParameter(id, "id");
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MemoLabelRenameContinuation(vm, id, name, null));
        }
        // Both branches close the dialog right after scheduling, without waiting for the add or
        // rename to finish.
        this.dialogState.setValue((Object) null);
        return Unit.INSTANCE;
    }
}
