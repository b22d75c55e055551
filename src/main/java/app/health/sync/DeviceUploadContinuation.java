/*
 * Coroutine continuation for HealthUploader.upload. It keeps the account and the iterator of the
 * upload loop, so the loop resumes at the same element after each suspension.
 */
package app.health.sync;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "DeviceUploadEngine.kt",
        l = {90},
        m = "upload",
        c = "com.oblanex.ai.health.data.cloud.DeviceUploadEngine"
)
public final class DeviceUploadContinuation extends ContinuationImpl {
    public CloudAccount account;
    public Iterator iterator;
    public Object result;
    public int label;
    public final HealthUploader engine;

    public DeviceUploadContinuation(HealthUploader engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    // Setting label's sign bit marks this call as a resume. upload then continues from the saved
    // account and iterator instead of starting over.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return engine.upload(this);
    }
}
