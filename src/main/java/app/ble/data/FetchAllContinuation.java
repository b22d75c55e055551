/*
 * Holds the locals of BleModelRepository.fetchAll while it is suspended and sends control back
 * into fetchAll when the coroutine resumes.
 */
package app.ble.data;

import java.util.LinkedHashMap;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

/** Suspend state for BleModelRepository.fetchAll. */
@DebugMetadata(c = "com.oblanex.ai.ble.data.BleModelRepository", f = "BleModelRepository.kt", l = 58, m = "fetchAll")
public final class FetchAllContinuation extends ContinuationImpl {
    /**
     * Spilled locals that fetchAll saves before suspending and reads back after resuming.
     */
    public long spilledLong;
    public LinkedHashMap spilledMap;
    public int spilledInt;
    public Object result;
    public int labelBits;
    public final BleModelRepository repository;

    public FetchAllContinuation(BleModelRepository self, ContinuationImpl cont) { super(cont); repository = self; }

    /**
     * Setting the top bit of labelBits marks the re-entry as a resumption, so fetchAll continues
     * with this object rather than starting fresh.
     */
    @Override public final Object invokeSuspend(Object result) { this.result = result; labelBits |= 0x80000000; return BleModelRepository.fetchAll(repository, this); }
}
