/*
 * Carries resume state for AuthRepository.myInfo: invokeSuspend keeps the value it is resumed with
 * and calls myInfo again with this object as its only argument.
 */
package auth;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.login.repository.AuthRepository", f = "AuthRepository.kt", l = {120}, m = "myInfo-IoAF18A")
public final class MyInfoContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AuthRepository repository;

    public MyInfoContinuation(AuthRepository authRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits alone, so the re-entry reads as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.myInfo(this);
        // COROUTINE_SUSPENDED is returned unchanged; any other outcome is wrapped in a Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
