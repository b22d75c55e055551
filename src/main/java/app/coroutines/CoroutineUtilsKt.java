/*
 * Helpers that start a two-argument suspend block or wrap it as a continuation, plus a Unit-valued
 * state used as a signal. invokeWith and intercept both test the caller's context by reference
 * against the EmptyCoroutineContext singleton. Only that instance gets the wrapper built without a
 * context. Any other context is carried into the wrapper class that takes it.
 */
package app.coroutines;

import continuations.ContinuationImpl;
import continuations.CreateCapable;
import core.Unit;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;
import intrinsics.Intrinsics;
import intrinsics.TypeChecks;
import lambdas.Function2;
import runtime.StateFactory;
import state.MutableState2;
import state.NeverEqualPolicy;

public class CoroutineUtilsKt {

    public static Object invokeWith(Function2 function2, Object obj, Continuation continuation) {
        Continuation checkedInterceptedContinuation;
        Intrinsics.checkNotNullParameter(function2, "<this>");
        CoroutineContext context = continuation.getContext();
        // The caller's continuation is wrapped before the block runs, so the block receives the
        // wrapper rather than the raw continuation; the arity check guards the two-argument invoke
        // that follows.
        if (context == EmptyCoroutineContext.INSTANCE) {
            checkedInterceptedContinuation = new ImmediateResultInterceptor(continuation);
        } else {
            checkedInterceptedContinuation = new CheckedInterceptedContinuation(continuation, context);
        }
        TypeChecks.checkArity(2, function2);
        return function2.invoke(obj, checkedInterceptedContinuation);
    }

    public static Continuation intercept(Function2 function2, Continuation receiver, Continuation continuation) {
        Continuation runSuspendBlock;
        Intrinsics.checkNotNullParameter(function2, "<this>");
        // A block that can build its own continuation does so; only other blocks get one of the
        // two wrapper classes, chosen by the same empty-context test used in invokeWith.
        if (function2 instanceof CreateCapable) {
            return ((CreateCapable) function2).create(receiver, continuation);
        }
        CoroutineContext context = continuation.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            runSuspendBlock = new RestrictedBlockContinuation(function2, continuation, receiver);
        } else {
            runSuspendBlock = new BlockContinuation(continuation, context, function2, receiver);
        }
        return runSuspendBlock;
    }

    public static Continuation unwrapIntercepted(Continuation continuation) {
        Continuation intercepted;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        // Falls back to the argument itself when it is not a ContinuationImpl or when
        // intercepted() returns null, so a non-null argument always yields a non-null result.
        return (continuationImpl == null || (intercepted = continuationImpl.intercepted()) == null) ? continuation : intercepted;
    }

    public static MutableState2 createStateFlow() {
        return StateFactory.create(Unit.INSTANCE, NeverEqualPolicy.INSTANCE);
    }

    /**
     * Always writes Unit, the same value createStateFlow starts with, so any change it signals
     * depends on the NeverEqualPolicy given at creation.
     */
    public static final void reset(MutableState2 mutableState2) {
        mutableState2.setValue(Unit.INSTANCE);
    }
}
