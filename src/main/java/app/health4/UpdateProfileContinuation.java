/*
 * Holds the paused state of an updateProfile call on HealthProfileServiceImpl, keeping the
 * service, an int label and the last result value, and calls updateProfile again with itself when
 * n runs.
 */
package app.health4;

import bg.d_2;
import bg.f_2;

@f_2(c = "com.oblanex.ai.health.service.HealthProfileServiceImpl", f = "HealthProfileServiceImpl.kt", l = {47}, m = "updateProfile")
public final class UpdateProfileContinuation extends d_2 {
    public int label;
    public Object result;
    public final HealthProfileServiceImpl service;

    public UpdateProfileContinuation(HealthProfileServiceImpl serviceImpl, d_2 completion) {
        super(completion);
        this.service = serviceImpl;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The re-entry passes null for all five data arguments and only this object as the last
        // one, after storing result and setting the top bit of label.
        return this.service.updateProfile(null, null, null, null, null, this);
    }
}
