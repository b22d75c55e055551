/*
 * Saved state for a suspended SsoAuthorizer.isEnabled call; resuming it re-enters isEnabled with
 * this object.
 */
package sso;

import android.content.Context;

import bg.ContinuationImpl;

/** SsoAuthorizer.isEnabled の中断状態。 */
public final class IsEnabledContinuation extends ContinuationImpl {

    public Context L$0;

    public int label;
    public Object result;
    public final SsoAuthorizer gate;

    public IsEnabledContinuation(SsoAuthorizer ssoRemoteGate, ContinuationImpl continuation) {
        super(continuation);
        this.gate = ssoRemoteGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label before re-entering isEnabled;
        // the Context argument is null, so a Context needed after resuming has to come from L$0.
        this.label |= Integer.MIN_VALUE;
        return this.gate.isEnabled(null, this);
    }
}
