package app.memo.ui;

import app.memo.model.MemoFilter;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class ToggleLabelHandler extends kg.k_2 implements Function1 {
    public ToggleLabelHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        kg.n_2.e(p0, "p0");
        MemoHomeViewModel memoHomeViewModel = (MemoHomeViewModel) this.g;
        memoHomeViewModel.getClass();
        xg.o0_2 deviceStateFlow = memoHomeViewModel.filterState;
        MemoFilter memoFilter = (MemoFilter) deviceStateFlow.getValue();
        kg.n_2.e(memoFilter, "it");
        Set<String> purposes = memoFilter.getPurposes();
        // Toggles p0 in purposes: removed if present, added otherwise, so toggling the same label
        // twice restores the set. Mask 11 replaces only the third field.
        deviceStateFlow.setValue(MemoFilter.copy$default(memoFilter, null, null, purposes.contains(p0) ? wf.i0_2.c(purposes, p0) : wf.i0_2.e(purposes, p0), null, 11));
        return vf.s_2.a;
    }
}
