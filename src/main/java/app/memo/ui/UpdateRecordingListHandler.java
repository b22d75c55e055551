package app.memo.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UpdateRecordingListHandler extends kg.k_2 implements Function1 {
    public UpdateRecordingListHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        List p0 = (List) obj;
        kg.n_2.e(p0, "p0");
        MemoHomeViewModel memoHomeViewModel = (MemoHomeViewModel) this.g;
        memoHomeViewModel.getClass();
        // The list reaches the filter through updateFilter and a SelectionToggleMapper, not by
        // writing filterState directly.
        memoHomeViewModel.updateFilter(new SelectionToggleMapper(p0));
        return vf.s_2.a;
    }
}
