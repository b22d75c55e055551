/*
 * Keeps the MAC across a suspension inside HealthSyncDriver.hasLocalRows and resumes that method
 * by calling it again with this object as its continuation.
 */
package app.health.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.health.HealthSyncDriver", f = "HealthSyncDriver.kt", l = {160}, m = "hasLocalRows")
public final class HasLocalRowsContinuation extends ContinuationImpl {
    public String mac;
    public int labelBits;
    public final HealthSyncDriver driver;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the coming call as a resumption of the saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return this.driver.hasLocalRows(null, this);
    }

    public HasLocalRowsContinuation(HealthSyncDriver driver, ContinuationImpl continuation) {
        super(continuation);
        this.driver = driver;
    }
}
