/*
 * Holds the state of BleModelRepository.sync while it is suspended and re-enters sync when the
 * coroutine resumes.
 */
package app.ble.data;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

import app.coroutines.CoroutineSingletons;

import base.Result;

/** Suspend state for BleModelRepository.sync. */
@DebugMetadata(c = "com.oblanex.ai.ble.data.BleModelRepository", f = "BleModelRepository.kt", l = 42, m = "sync-IoAF18A")
public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final BleModelRepository repository;

    public SyncContinuation(BleModelRepository self, ContinuationImpl cont) { super(cont); repository = self; }

    /**
     * The top bit of labelBits marks the resumption; a suspended marker passes through unchanged,
     * and any other value is wrapped in a Result for the caller.
     */
    @Override public final Object invokeSuspend(Object result) { this.result = result; labelBits |= 0x80000000; Object r = repository.sync(this); return (r == CoroutineSingletons.COROUTINE_SUSPENDED) ? r : new Result<>(r); }
}
