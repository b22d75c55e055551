/*
 * Wraps a suspending call that waits for the task job held by a LazyHolder receiver to finish.
 */
package app.health.sync;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CloudSyncFunctionRef extends FunctionReferenceImpl implements Function1 {
    public CloudSyncFunctionRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // With no task yet there is nothing to wait for, so the call returns Unit at once.
        Job task = ((LazyHolder) this.receiver).task;
        if (task != null) {
            Object result = task.join(continuation);
            // COROUTINE_SUSPENDED must be passed straight up so the caller suspends too; any other
            // join result means the job has already completed.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
