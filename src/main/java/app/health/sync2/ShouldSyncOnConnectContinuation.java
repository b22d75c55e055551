/*
 * Saves the working values of shouldSyncOnConnect while HealthSyncDriver suspends: MAC, today's
 * day number, last sync day and time zone. It then resumes by calling the method again with this
 * object.
 */
package app.health.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.TimeZone;

@DebugMetadata(c = "com.oblanex.ai.ble.health.HealthSyncDriver", f = "HealthSyncDriver.kt", l = {141}, m = "shouldSyncOnConnect")
public final class ShouldSyncOnConnectContinuation extends ContinuationImpl {
    public long today;
    public int labelBits;
    public String mac;
    public final HealthSyncDriver driver;
    public Object result;
    public Long lastSyncDay;
    public TimeZone timeZone;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the coming call as a resumption that picks up these saved
        // fields.
        this.labelBits |= Integer.MIN_VALUE;
        return this.driver.shouldSyncOnConnect(null, this);
    }

    public ShouldSyncOnConnectContinuation(HealthSyncDriver driver, ContinuationImpl continuation) {
        super(continuation);
        this.driver = driver;
    }
}
