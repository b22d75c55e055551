/*
 * Holds the paused state of a getProfile call on HealthProfileServiceImpl, keeping the service, an
 * int label and the last result value, and calls getProfile again with itself when n runs.
 */
package app.health4;

import bg.d_2;
import bg.f_2;

@f_2(c = "com.oblanex.ai.health.service.HealthProfileServiceImpl", f = "HealthProfileServiceImpl.kt", l = {28}, m = "getProfile")
public final class GetProfileContinuation extends d_2 {
    public int label;
    public Object result;
    public final HealthProfileServiceImpl service;

    public GetProfileContinuation(HealthProfileServiceImpl serviceImpl, d_2 completion) {
        super(completion);
        this.service = serviceImpl;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // The result is stored and the top bit of label is set before the re-entry, so getProfile
        // can read both from this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.getProfile(this);
    }
}
