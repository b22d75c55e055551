/*
 * Function reference bound to a RecordViewModel. It wraps a non-null List argument in a
 * SelectionToggleMapper and passes it to updateFilter.
 */
package app.memo.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateRecordingListHandler extends FunctionReferenceImpl implements Function1 {
    public UpdateRecordingListHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        List p0 = (List) obj;
        // A null list throws from checkNotNullParameter before the view model is touched.
        Intrinsics.checkNotNullParameter(p0, "p0");
        RecordViewModel memoHomeViewModel = (RecordViewModel) this.receiver;
        memoHomeViewModel.getClass();
        memoHomeViewModel.updateFilter(new SelectionToggleMapper(p0));
        return Unit.INSTANCE;
    }
}
