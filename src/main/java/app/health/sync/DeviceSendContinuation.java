/*
 * Kotlin coroutine continuation for HealthUploader.send. It holds the payload, the value delivered
 * on resume, and the label marking which step of send's state machine comes next.
 */
package app.health.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.certs.Logger;

@DebugMetadata(
        f = "DeviceUploadEngine.kt",
        l = {181},
        m = "send",
        c = "com.oblanex.ai.health.data.cloud.DeviceUploadEngine"
)
public final class DeviceSendContinuation extends ContinuationImpl {
    public CloudRing payload;
    public Object result;
    public int label;
    public final HealthUploader engine;

    public DeviceSendContinuation(HealthUploader engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    // Stores the resumed value and sets label's sign bit, which tells send it is being resumed
    // with this object. send then reads its saved state and ignores the null arguments passed
    // here.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Logger log = HealthUploader.log;
        return engine.send(null, null, this);
    }
}
