/*
 * A continuation bound to the given coroutine context; invokeSuspend passes the result to
 * ResultKt.throwOnFailure and then returns it unchanged.
 */
package app.coroutines;

import continuations.ContinuationImpl;
import core.ResultKt;
import coroutines.Continuation;
import coroutines.CoroutineContext;

public final class CheckedInterceptedContinuation extends ContinuationImpl {

    public CheckedInterceptedContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
