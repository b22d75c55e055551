/*
 * Bound reference to a view model that forwards a selected tab. Each MemoTab it receives is
 * written to the view model's selectedId flow through updateState, with null as the first
 * argument.
 */
package app.memo.ui2;

import core.Unit;
import flow.DeviceStateFlow;
import internal.FunctionReference;
import internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ViewModelEventForwarder extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MemoTab memoTab = (MemoTab) obj;
        // The tab must be non-null; the check runs before the view model is touched.
        Intrinsics.checkNotNullParameter(memoTab, "p0");
        // The receiver is the view model bound when the reference was built.
        MemoDetailViewModel memoDetailViewModel = (MemoDetailViewModel) this.receiver;
        memoDetailViewModel.getClass();
        DeviceStateFlow selectedId = memoDetailViewModel.selectedId;
        selectedId.getClass();
        selectedId.updateState(null, memoTab);
        return Unit.INSTANCE;
    }

    public ViewModelEventForwarder(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
