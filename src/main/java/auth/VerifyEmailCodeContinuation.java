/*
 * Carries resume state for AuthRepository.verifyEmailCode: invokeSuspend keeps the value it is
 * resumed with and calls verifyEmailCode again, passing this object as the continuation.
 */
package auth;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.login.repository.AuthRepository", f = "AuthRepository.kt", l = {89}, m = "verifyEmailCode-0E7RQCE")
public final class VerifyEmailCodeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository repository;

    public VerifyEmailCodeContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label while leaving its lower bits intact flags the coming call
        // as a resume.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null. A COROUTINE_SUSPENDED outcome is passed back unchanged, and any
        // other outcome is wrapped in a Result.
        Object outcome = this.repository.verifyEmailCode(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
