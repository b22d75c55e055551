/*
 * Carries resume state for AuthRepository.checkEmail: invokeSuspend saves the value it is resumed
 * with in result and calls checkEmail again with this object as its continuation.
 */
package auth;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.login.repository.AuthRepository", f = "AuthRepository.kt", l = {71}, m = "checkEmail-gIAlu-s")
public final class CheckEmailContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository repository;

    public CheckEmailContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, flagging the coming call as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.checkEmail(null, this);
        // A COROUTINE_SUSPENDED outcome is passed back unchanged; any other outcome is wrapped in
        // a Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
