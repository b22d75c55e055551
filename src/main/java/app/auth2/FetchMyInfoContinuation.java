/*
 * Holds the resume state for a suspended account load: n stores the resumed result, flags label
 * and calls AuthManager.loadAccount again with null and this object.
 */
package app.auth2;

import android.content.Context;

import bg.d_2;
import bg.f_2;

@f_2(c = "com.oblanex.ai.login.service.UserServiceImpl", f = "UserServiceImpl.kt", l = 57, m = "fetchMyInfo")
public final class FetchMyInfoContinuation extends d_2 {
    public Context context;
    public Object result;
    public int label;
    public final AuthManager service;

    public FetchMyInfoContinuation(AuthManager authManager, d_2 continuation) {
        super(continuation);
        this.service = authManager;
    }

    @Override
    public final Object n(Object res) {
        this.result = res;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadAccount(null, this);
    }
}
