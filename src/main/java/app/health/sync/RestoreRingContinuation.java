/*
 * Saves restoreRing's locals across its four suspension points: the session, the ring state, two
 * strings, a Set, a Map, the current RestoreBatch entry, an Iterator and one untyped value.
 */
package app.health.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@DebugMetadata(c = "com.oblanex.ai.health.data.cloud.DeviceRestoreEngine", f = "DeviceRestoreEngine.kt", l = {57, 72, 83, 91}, m = "restoreRing")
public final class RestoreRingContinuation extends ContinuationImpl {
    public RestoreSession L$0;
    public RingState L$1;
    public String L$2;
    public String L$3;
    public Set L$4;
    public Map L$5;
    public RestoreBatch.Entry L$6;
    public Iterator L$7;
    public Object L$8;
    public Object result;
    public int label;
    public final /* synthetic */ DeviceRestoreEngine this$0;

    public RestoreRingContinuation(DeviceRestoreEngine deviceRestoreEngine, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceRestoreEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes restoreRing read these saved fields and jump to the point that label
        // names. Its two null parameters are not used on that path.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreRing(null, null, this);
    }
}
