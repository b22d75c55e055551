/*
 * Waits for the LazyHolder receiver's task to finish, and returns Unit at once when there is no
 * task.
 */
package app.health.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.Job;

public final class StatusSetterFunctionRef extends FunctionReference implements Function1 {
    public StatusSetterFunctionRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Object objJoin;
        Job job = ((LazyHolder) this.receiver).task;
        // Returns COROUTINE_SUSPENDED when join suspends, so the caller suspends too; otherwise it
        // returns Unit.
        return (job == null || (objJoin = job.join((Continuation) obj)) != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : objJoin;
    }
}
