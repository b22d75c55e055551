package app.memo.ui2;

import androidx.lifecycle.ViewModelKt;
import app.memo.model.MemoRecord;
import app.memo.model.MemoTodo;
import collections.CollectionsKt;
import core.Unit;
import coroutines.BuildersKt;
import helpers.IndexChecks;
import internal.FunctionReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ToggleItemHandler extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        // The receiver is the view model bound when the reference was built.
        MemoDetailViewModel memoDetailViewModel = (MemoDetailViewModel) this.receiver;
        MemoRecord memoRecord = (MemoRecord) memoDetailViewModel.queryState.flow.getValue();
        // Does nothing when no record is loaded or the index is negative.
        if (memoRecord == null || i < 0) {
            return Unit.INSTANCE;
        }
        List<MemoTodo> todos = memoRecord.getTodos();
        if (i >= todos.size()) {
            return Unit.INSTANCE;
        }
        Iterable iterableIterator = memoRecord.getTodos();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableIterator));
        int i2 = 0;
        // Copies the list in order. Only the item at the index is replaced by a copy with isDone
        // inverted; every other item is added unchanged.
        for (Object obj2 : iterableIterator) {
            int i3 = i2 + 1;
            // Guards against the running index overflowing int.
            if (i2 < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            MemoTodo memoTodo = (MemoTodo) obj2;
            if (i2 == i) {
                memoTodo = MemoTodo.copy(memoTodo, !memoTodo.isDone());
            }
            arrayList.add(memoTodo);
            i2 = i3;
        }
        // The new list and the record it came from go to the task. The update runs asynchronously,
        // so the record may change before the task finishes.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(memoDetailViewModel), null, new ToggleTodoTask(memoDetailViewModel, memoRecord, arrayList, null), 3);
        return Unit.INSTANCE;
    }

    public ToggleItemHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
