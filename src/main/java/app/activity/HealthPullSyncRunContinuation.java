/*
 * Saves the state of a suspended HealthSyncScheduler.runSync call so that this same object can
 * resume it.
 */
package app.activity;

/**
 * [中文] HealthPullSync.run 挂起时使用的续体。
 */
@bg.f_2(c = "com.oblanex.ai.main.data.HealthPullSync", f = "HealthPullSync.kt", l = {48, 51, 52}, m = "run")
public final class HealthPullSyncRunContinuation extends bg.d_2 {

    public int savedInt;
    public Object result;
    public int label;

    public final HealthSyncScheduler sync;

    public HealthPullSyncRunContinuation(HealthSyncScheduler scheduler, final bg.d_2 completion) {
        super(completion);
        this.sync = scheduler;
    }

    // Stores the value the call resumes with, sets the sign bit of label, and passes this object
    // back into runSync, which works from the saved fields.
    @Override
    public final Object n(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return sync.runSync(this);
    }
}
