/*
 * Coroutine continuation for ManualUploader.uploadOnLogout. It keeps the account and the built
 * ManualUploadRequest across the method's three suspension steps.
 */
package app.health.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "ManualUploadEngine.kt",
        l = {78, 80, 83},
        m = "uploadOnLogout",
        c = "com.oblanex.ai.health.data.cloud.ManualUploadEngine"
)
public final class UploadOnLogoutContinuation extends ContinuationImpl {
    public CloudAccount account;
    public ManualUploadRequest request;
    public Object result;
    public int label;
    public final ManualUploader engine;

    public UploadOnLogoutContinuation(ManualUploader engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    // Sets label's sign bit so uploadOnLogout resumes from the saved account and request, ignoring
    // the null argument passed here.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return engine.uploadOnLogout(null, this);
    }
}
