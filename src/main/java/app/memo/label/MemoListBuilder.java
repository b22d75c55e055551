/*
 * Fills a lazy list from the current labels. The list is read once from labelsState, and its size,
 * a key builder, a type builder and the item content are handed to scope.c. All three builders
 * receive the same list instance, so the count and per-item lookups agree within one pass.
 */
package app.memo.label;

import java.util.List;

import kotlin.jvm.functions.Function1;

import s0.b4_2;
import s0.s1_2;

/** 标签列表：按当前标签数生成 LazyColumn 的各项。 */
public final class MemoListBuilder implements Function1 {
    public final b4_2 labelsState;
    public final MemoLabelViewModel viewModel;
    public final s1_2 expandedState;
    public final s1_2 editingState;

    public MemoListBuilder(b4_2 labelsState, MemoLabelViewModel viewModel, s1_2 expandedState, s1_2 editingState) {
        this.labelsState = labelsState;
        this.viewModel = viewModel;
        this.expandedState = expandedState;
        this.editingState = editingState;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        a0.f0_2 scope = (a0.f0_2) scopeObject;
        b4_2 labelsState = this.labelsState;
        // An empty list gives size 0, so scope.c receives no items.
        List labels = (List) labelsState.getValue();
        LabelKeyFactory keyFactory = new LabelKeyFactory();
        int size = labels.size();
        LabelItemKey itemKey = new LabelItemKey(keyFactory, labels);
        LabelItemType itemType = new LabelItemType(labels);
        LabelItemContent itemContent = new LabelItemContent(labels, viewModel, labelsState, expandedState, editingState);
        scope.c(size, itemKey, itemType, new a1.a_2(-1091073711, true, itemContent));
        return vf.s_2.a;
    }
}
