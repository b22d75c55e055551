/*
 * Coroutine continuation for ManualDownloader.fetch. It carries only the resumed value and the
 * state-machine label.
 */
package app.health.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "ManualDownloadEngine.kt",
        l = {77},
        m = "fetch",
        c = "com.oblanex.ai.health.data.cloud.ManualDownloadEngine"
)
public final class ManualDownloadFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ManualDownloader engine;

    public ManualDownloadFetchContinuation(ManualDownloader engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    // The sign bit on label marks a resume, so fetch reuses this object instead of creating a new
    // continuation.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return engine.fetch(this);
    }
}
