/*
 * Holds the state of HealthProfileRepository.saveProfile while it is suspended and re-enters
 * saveProfile when the coroutine resumes.
 */
package app.health3;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

import app.coroutines.CoroutineSingletons;

import base.Result;

/** Suspend state for HealthProfileRepository.saveProfile (named updateProfile in the metadata). */
@DebugMetadata(c = "com.oblanex.ai.health.data.HealthProfileRepository", f = "HealthProfileRepository.kt", l = 34, m = "updateProfile-gIAlu-s")
public final class UpdateProfileContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final HealthProfileRepository repository;

    public UpdateProfileContinuation(HealthProfileRepository self, ContinuationImpl cont) { super(cont); repository = self; }

    /**
     * The profile argument is null because the resumed call works from this object; a suspended
     * marker passes through, and any finished value is wrapped in a Result.
     */
    @Override public final Object invokeSuspend(Object result) { this.result = result; labelBits |= 0x80000000; Object r = repository.saveProfile(null, this); return (r == CoroutineSingletons.COROUTINE_SUSPENDED) ? r : new Result<>(r); }
}
