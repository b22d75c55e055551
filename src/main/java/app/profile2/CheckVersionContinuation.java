/*
 * Resumes the suspended version check: coroutine machinery calls invokeSuspend with the awaited
 * value, and that call re-enters UpdateHelper.check with this continuation, passing null for its
 * other argument.
 */
package app.profile2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.profile.repository.VersionRepository", f = "VersionRepository.kt", l = {73}, m = "check-gIAlu-s")
public final class CheckVersionContinuation extends ContinuationImpl {
    // Last value handed to invokeSuspend when the coroutine resumed.
    public Object result;
    public final UpdateHelper repository;
    // State index of the suspended call, with its sign bit set on every resume.
    public int label;

    public CheckVersionContinuation(UpdateHelper updateHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = updateHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so the stored state survives; label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.check(null, this);
        // A COROUTINE_SUSPENDED marker passes through unwrapped so the caller keeps waiting; any
        // other outcome is wrapped in a kotlin Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result<>(outcome);
    }
}
