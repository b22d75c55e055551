/*
 * Continuation for DeviceRestoreEngine.commitUploadCursor, with public fields for values held
 * across suspension. invokeSuspend resumes that method by storing the resumed value in result and
 * calling the method again with this object.
 */
package app.health.sync;

import app.health.dao.HealthSyncDaoQueries;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.health.data.cloud.DeviceRestoreEngine", f = "DeviceRestoreEngine.kt", l = {143, 145}, m = "commitUploadCursor")
public final class CommitUploadCursorState extends ContinuationImpl {
    public CloudRing engine;
    public HealthSyncDaoQueries cursor;
    public long endTime;
    public Object result;
    public long startTime;
    public CloudAccount source;
    public int state;
    public final DeviceRestoreEngine owner;

    public CommitUploadCursorState(DeviceRestoreEngine deviceRestoreEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = deviceRestoreEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the other bits of state,
        // e.g. 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.owner.commitUploadCursor(null, null, this);
    }
}
