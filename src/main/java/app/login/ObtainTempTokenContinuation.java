/*
 * Holds the suspended state of RegisterActivity.requestCode between suspensions: a saved string,
 * the last result and the state flags. When it is handed a result, it stores the result, sets the
 * sign bit of the flags and calls requestCode again with itself as the continuation.
 */
package app.login;

import bg.ContinuationImpl;
import bg.DebugMetadata;
import com.oblanex.ai.login.ui.RegisterActivity;

@DebugMetadata(c = "com.oblanex.ai.login.ui.RegisterActivity", f = "RegisterActivity.kt", l = {249}, m = "obtainTempToken")
public final class ObtainTempTokenContinuation extends ContinuationImpl {
    public String state;
    public Object result;
    public int stateFlags;
    public final RegisterActivity activity;

    public ObtainTempTokenContinuation(RegisterActivity registerActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = registerActivity;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return RegisterActivity.requestCode(this.activity, null, null, this);
    }
}
