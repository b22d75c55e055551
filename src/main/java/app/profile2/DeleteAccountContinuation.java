/*
 * Resumes AccountRepository.deleteAccount after a suspension by calling it again with two nulls
 * and this continuation as the last argument.
 */
package app.profile2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.profile.repository.AccountRepository", f = "AccountRepository.kt", l = {28}, m = "deleteAccount-0E7RQCE")
public final class DeleteAccountContinuation extends ContinuationImpl {
    // Value or failure the coroutine was resumed with, stored before deleteAccount is re-entered.
    public Object result;
    public final AccountRepository repository;
    // Saved state of the suspended call; invokeSuspend ORs in the sign bit on each resume.
    public int label;

    public DeleteAccountContinuation(AccountRepository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the existing state bits, so label 2 becomes 0x80000002 rather than being reset.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.deleteAccount(null, null, this);
        // Only the COROUTINE_SUSPENDED marker is returned bare; a finished outcome is wrapped in a
        // kotlin Result for the caller.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
