/*
 * Carries resume state for AuthRepository.signUp: invokeSuspend records the value it is resumed
 * with in result and re-enters signUp with this object as its continuation.
 */
package auth;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.login.repository.AuthRepository", f = "AuthRepository.kt", l = {36}, m = "signUp-BWLJW6A")
public final class SignUpContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository repository;

    public SignUpContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits, so the next call is seen as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        // All three arguments are null. COROUTINE_SUSPENDED comes back as is; anything else is
        // wrapped in a Result.
        Object outcome = this.repository.signUp(null, null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
