/*
 * Carries resume state for AuthRepository.sendEmailCode: invokeSuspend saves the value it is
 * resumed with and calls sendEmailCode again with this object as its continuation.
 */
package auth;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.login.repository.AuthRepository", f = "AuthRepository.kt", l = {53}, m = "sendEmailCode-gIAlu-s")
public final class SendEmailCodeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository repository;

    public SendEmailCodeContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the top bit of label while its lower bits stay as they
        // were, flagging a resume.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.sendEmailCode(null, this);
        // A COROUTINE_SUSPENDED outcome is returned unchanged; any other outcome is wrapped in a
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
