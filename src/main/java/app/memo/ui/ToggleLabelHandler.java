/*
 * Function reference bound to a RecordViewModel. It toggles one purpose in the current MemoFilter:
 * a value already in getPurposes() is removed, any other is added, and the resulting copy is
 * written to filterState.
 */
package app.memo.ui;

import app.memo.model.MemoFilter;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleLabelHandler extends FunctionReferenceImpl implements Function1 {
    public ToggleLabelHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        RecordViewModel memoHomeViewModel = (RecordViewModel) this.receiver;
        memoHomeViewModel.getClass();
        MutableStateFlow deviceStateFlow = memoHomeViewModel.filterState;
        MemoFilter memoFilter = (MemoFilter) deviceStateFlow.getValue();
        Intrinsics.checkNotNullParameter(memoFilter, "it");
        Set<String> purposes = memoFilter.getPurposes();
        // Mask 11 (binary 1011) defaults the first, second and fourth parameters, so only purposes
        // is replaced. For example, {a} toggled with a gives {} and toggled with b gives {a, b}.
        deviceStateFlow.setValue(MemoFilter.copy$default(memoFilter, null, null, purposes.contains(p0) ? SetsKt.minus(purposes, p0) : SetsKt.plus(purposes, p0), null, 11));
        return Unit.INSTANCE;
    }
}
