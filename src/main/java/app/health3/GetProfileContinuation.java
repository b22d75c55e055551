/*
 * Holds the state of HealthProfileRepository.fetchProfile while it is suspended and re-enters
 * fetchProfile when the coroutine resumes.
 */
package app.health3;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

import app.coroutines.CoroutineSingletons;

import base.Result;

/** Suspend state for HealthProfileRepository.fetchProfile (named getProfile in the metadata). */
@DebugMetadata(c = "com.oblanex.ai.health.data.HealthProfileRepository", f = "HealthProfileRepository.kt", l = 22, m = "getProfile-IoAF18A")
public final class GetProfileContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final HealthProfileRepository repository;

    public GetProfileContinuation(HealthProfileRepository self, ContinuationImpl cont) { super(cont); repository = self; }

    /**
     * The top bit of labelBits marks the resumption; COROUTINE_SUSPENDED is returned as is, and
     * any finished value is wrapped in a Result.
     */
    @Override public final Object invokeSuspend(Object result) { this.result = result; labelBits |= 0x80000000; Object r = repository.fetchProfile(this); return (r == CoroutineSingletons.COROUTINE_SUSPENDED) ? r : new Result<>(r); }
}
