/*
 * Holds one label together with its view model; b() moves that label by an offset of -1 through
 * MemoLabelViewModel.move and returns the unit value vf.s_2.a.
 */
package app.memo.label;

import app.memo.model.MemoLabel;
import kotlin.jvm.internal.Intrinsics;

public final class LabelRemoveAction implements jg.a_2 {
    public final MemoLabelViewModel viewModel;
    public final MemoLabel label;

    public LabelRemoveAction(MemoLabelViewModel viewModel, MemoLabel label) {
        this.viewModel = viewModel;
        this.label = label;
    }

    @Override
    public final Object b() {
        String id = label.getId();
        MemoLabelViewModel viewModel = this.viewModel;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        viewModel.move(id, -1);
        return vf.s_2.a;
    }
}
