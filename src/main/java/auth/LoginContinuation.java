/*
 * Carries resume state for AuthRepository.login: invokeSuspend records the value it is resumed
 * with in result and re-enters login with this object as its continuation.
 */
package auth;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.login.repository.AuthRepository", f = "AuthRepository.kt", l = {24}, m = "login-0E7RQCE")
public final class LoginContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository repository;

    public LoginContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the top bit of label without touching its lower bits,
        // flagging a resume.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null. A COROUTINE_SUSPENDED outcome goes back as is; anything else is
        // wrapped in a Result.
        Object outcome = this.repository.login(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
