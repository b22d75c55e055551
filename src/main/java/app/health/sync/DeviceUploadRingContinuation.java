/*
 * Coroutine continuation for HealthUploader.uploadRing. Its fields carry the method's locals
 * across suspensions: account, device, ring id, DAO query session, loaded samples, four
 * millisecond bounds, the hasMore flag and the batching counters. These are restored when the
 * state machine resumes at the step held in label.
 */
package app.health.sync;

import app.health.dao.HealthSyncDaoQueries;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.certs.Logger;

@DebugMetadata(
        f = "DeviceUploadEngine.kt",
        l = {129, 130, 161},
        m = "uploadRing",
        c = "com.oblanex.ai.health.data.cloud.DeviceUploadEngine"
)
public final class DeviceUploadRingContinuation extends ContinuationImpl {
    public CloudAccount account;
    public CloudRing device;
    public String ringId;
    public HealthSyncDaoQueries session;
    public List samples;

    public long sinceMs;
    public long untilMs;
    public long startMs;
    public long endMs;

    public boolean hasMore;

    public int total;
    public int count;
    public int batchSize;
    public int index;

    public Object result;
    // Holds the current state-machine step. The sign bit is reserved as the resume flag set in
    // invokeSuspend.
    public int label;
    public final HealthUploader engine;

    public DeviceUploadRingContinuation(HealthUploader engine, ContinuationImpl continuation) {
        super(continuation);
        this.engine = engine;
    }

    // uploadRing gets null arguments here because, once it sees the sign bit, it takes its inputs
    // from this object's saved fields.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Logger log = HealthUploader.log;
        return engine.uploadRing(null, null, this);
    }
}
