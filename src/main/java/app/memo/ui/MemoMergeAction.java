/*
 * Merges the memos the view model has selected. It reads the valid selection and requires at least
 * two ids. It then checks that the records matching those ids all normalize to a single category,
 * and if so launches mergeSelected in the view model's coroutine scope. The sort mode is reset to
 * NONE in every case. The merge runs asynchronously, so invoke returns before any record changes.
 */
package app.memo.ui;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.memo.model.MemoCategories;
import app.memo.model.MemoRecord;

public final class MemoMergeAction implements Function0 {
    public final RecordViewModel viewModel;
    public final MutableState sortMode;

    public MemoMergeAction(RecordViewModel memoHomeViewModel, MutableState mutableState) {
        this.viewModel = memoHomeViewModel;
        this.sortMode = mutableState;
    }

    @Override
    public final Unit invoke() {
        List selection = this.viewModel.getValidSelection();
        // With fewer than two ids nothing is merged or logged, but the sort mode is still reset
        // below.
        if (selection.size() >= 2) {
            Iterable items = (Iterable) this.viewModel.records.getValue();
            ArrayList selected = new ArrayList();
            for (Object obj : items) {
                if (selection.contains(((MemoRecord) obj).getId())) {
                    selected.add(obj);
                }
            }
            // Each matched record's purpose is normalized before the set is built. For example,
            // three memos normalizing to x give a set of size 1 and are merged, while x, x and y
            // give size 2 and only log a warning.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (Object obj : selected) {
                MemoRecord record = (MemoRecord) obj;
                arrayList.add(MemoCategories.normalizeCategory(record.getPurpose()));
            }
            // Only merge when every selected memo shares one category.
            Set catsInSel = CollectionsKt.toSet(arrayList);
            if (catsInSel.size() > 1) {
                Log.w("MemoMerge", "选中集跨了 " + catsInSel.size() + " 个标签，不合并");
            } else {
                RecordViewModel model = this.viewModel;
                // A set of size 0, which happens when no loaded record matches the ids, also
                // reaches this branch. mergeSelected gets its own ArrayList copy of the selection.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> MergeSelectedKt.mergeSelected(model, new ArrayList<String>(selection), c));
            }
        }
        this.sortMode.setValue(SortMode.NONE);
        return Unit.INSTANCE;
    }
}
