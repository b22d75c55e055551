/*
 * Carries resume state for AuthRepository.myInfoWithToken: invokeSuspend stores the value it is
 * resumed with in result and re-enters myInfoWithToken, passing this object as the continuation.
 */
package auth;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.login.repository.AuthRepository", f = "AuthRepository.kt", l = {136}, m = "myInfoWithToken-gIAlu-s")
public final class MyInfoWithTokenContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository repository;

    public MyInfoWithTokenContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Turning on the sign bit of label, with the lower bits kept, marks the coming call as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        // The single argument is null. A COROUTINE_SUSPENDED outcome is passed through, and any
        // other outcome is wrapped in a Result.
        Object outcome = this.repository.myInfoWithToken(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
