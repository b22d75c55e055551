/*
 * Keeps the iterator over the items still to process, and the current index, while
 * HealthSyncDriver.syncSerially is suspended. It resumes by calling the method again with this
 * object as the continuation.
 */
package app.health.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;

@DebugMetadata(c = "com.oblanex.ai.ble.health.HealthSyncDriver", f = "HealthSyncDriver.kt", l = {300}, m = "syncSerially")
public final class SyncSeriallyContinuation extends ContinuationImpl {
    public Iterator remaining;
    public int index;
    public final HealthSyncDriver driver;
    public int labelBits;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the coming call as a resumption that works from the saved iterator.
        this.labelBits |= Integer.MIN_VALUE;
        return this.driver.syncSerially(null, this);
    }

    public SyncSeriallyContinuation(HealthSyncDriver driver, ContinuationImpl continuation) {
        super(continuation);
        this.driver = driver;
    }
}
