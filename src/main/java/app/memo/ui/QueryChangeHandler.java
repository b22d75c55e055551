package app.memo.ui;

import app.memo.model.MemoFilter;
import kotlin.jvm.functions.Function1;

public final class QueryChangeHandler extends kg.k_2 implements Function1 {
    public QueryChangeHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        MemoHomeViewModel memoHomeViewModel = (MemoHomeViewModel) this.g;
        memoHomeViewModel.getClass();
        xg.o0_2 deviceStateFlow = memoHomeViewModel.filterState;
        MemoFilter memoFilter = (MemoFilter) deviceStateFlow.getValue();
        kg.n_2.e(memoFilter, "it");
        // Mask 14 keeps the other three filter fields at their current values. Only the query text
        // is replaced.
        deviceStateFlow.setValue(MemoFilter.copy$default(memoFilter, p0, null, null, null, 14));
        return vf.s_2.a;
    }
}
