/*
 * Holds the saved state of removeSystemBond between suspensions: the L$ and J$ fields, the last
 * result and label. On resumption it stores the result, sets the sign bit of label and calls
 * removeSystemBond again with null and zero arguments, passing itself as the continuation.
 */
package app.ble.connect;

import bg.ContinuationImpl;
import bg.DebugMetadata;

import jg.Function0;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.SystemBondManager", f = "SystemBondManager.kt", l = {819}, m = "removeSystemBond")
public final class RemoveSystemBondContinuation extends ContinuationImpl {
    public String L$0;
    public Function0 L$1;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final SystemBondManager this$0;

    public RemoveSystemBondContinuation(SystemBondManager $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= -2147483648;
        return this.this$0.removeSystemBond(null, null, 0L, this);
    }
}
