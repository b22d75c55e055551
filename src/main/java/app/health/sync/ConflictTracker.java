package app.health.sync;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the given block as the receiver's task and replaces any earlier one.
 */
public final class ConflictTracker extends FunctionReferenceImpl implements Function1 {
    public ConflictTracker(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Job block = (Job) obj;
        // A null argument throws before the assignment, so this path never clears the task.
        Intrinsics.checkNotNullParameter(block, "p0");
        ((LazyHolder) this.receiver).task = block;
        return Unit.INSTANCE;
    }
}
