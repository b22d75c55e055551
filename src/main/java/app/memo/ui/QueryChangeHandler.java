/*
 * Function reference bound to a RecordViewModel. It writes a copy of the current MemoFilter back
 * to filterState, with the string argument as the copy's first field and every other field kept.
 */
package app.memo.ui;

import app.memo.model.MemoFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class QueryChangeHandler extends FunctionReferenceImpl implements Function1 {
    public QueryChangeHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        RecordViewModel memoHomeViewModel = (RecordViewModel) this.receiver;
        memoHomeViewModel.getClass();
        MutableStateFlow deviceStateFlow = memoHomeViewModel.filterState;
        MemoFilter memoFilter = (MemoFilter) deviceStateFlow.getValue();
        Intrinsics.checkNotNullParameter(memoFilter, "it");
        // Mask 14 (binary 1110) marks the second to fourth parameters as defaulted, so only the
        // first takes p0; p0 is not null-checked here.
        deviceStateFlow.setValue(MemoFilter.copy$default(memoFilter, p0, null, null, null, 14));
        return Unit.INSTANCE;
    }
}
