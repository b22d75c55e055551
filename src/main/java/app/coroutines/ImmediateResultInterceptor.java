/*
 * Counterpart of CheckedInterceptedContinuation built from the continuation alone; each result
 * goes through ResultKt.throwOnFailure and is returned unchanged.
 */
package app.coroutines;

import continuations.ContinuationBase;
import core.ResultKt;
import coroutines.Continuation;

public final class ImmediateResultInterceptor extends ContinuationBase {

    public ImmediateResultInterceptor(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
