/*
 * Carries resume state for AuthRepository.googleLogin: invokeSuspend stores the value it is
 * resumed with and calls googleLogin again, passing this object as the continuation.
 */
package auth;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.login.repository.AuthRepository", f = "AuthRepository.kt", l = {106}, m = "googleLogin-yxL6bBk")
public final class GoogleLoginContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository repository;

    public GoogleLoginContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label while keeping its lower bits marks the coming call as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        // All four arguments are null here. The outcome is returned as is when it is
        // COROUTINE_SUSPENDED and wrapped in a Result otherwise.
        Object outcome = this.repository.googleLogin(null, null, null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
