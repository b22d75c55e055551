/*
 * Coroutine continuation for ManualDownloader.download. It keeps the account and the resume state
 * across that method's suspension points.
 */
package app.health.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "ManualDownloadEngine.kt",
        l = {60, 71},
        m = "download",
        c = "com.oblanex.ai.health.data.cloud.ManualDownloadEngine"
)
public final class ManualDownloadContinuation extends ContinuationImpl {
    public CloudAccount account;
    public Object result;
    public int label;
    public final ManualDownloader engine;

    public ManualDownloadContinuation(ManualDownloader engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    // Sets label's sign bit so download recognises a resume and continues from the step and
    // account saved here.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return engine.download(this);
    }
}
