/*
 * Holds the paused state of an isProfileCompleted call on HealthProfileServiceImpl, keeping the
 * service, an int label and the last result value, and calls isProfileCompleted again with itself
 * when n runs.
 */
package app.health4;

import bg.d_2;
import bg.f_2;

@f_2(c = "com.oblanex.ai.health.service.HealthProfileServiceImpl", f = "HealthProfileServiceImpl.kt", l = {23}, m = "isProfileCompleted")
public final class IsProfileCompletedContinuation extends d_2 {
    public int label;
    public Object result;
    public final HealthProfileServiceImpl service;

    public IsProfileCompletedContinuation(HealthProfileServiceImpl serviceImpl, d_2 completion) {
        super(completion);
        this.service = serviceImpl;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The top bit of label is set and result is filled before the re-entry, so the service
        // reads both from this same object.
        this.label |= Integer.MIN_VALUE;
        return this.service.isProfileCompleted(this);
    }
}
