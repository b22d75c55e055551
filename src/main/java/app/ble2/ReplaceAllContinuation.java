/*
 * State holder for the suspending replaceAll implementation in BleModelDao. It keeps the resume
 * value, a label, the dao and the list across suspension points, and on resume calls back into
 * replaceAllInternal.
 */
package app.ble2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ble.data.db.BleModelDao", f = "BleModelDao.kt", l = {31, 32}, m = "replaceAll$suspendImpl")
public final class ReplaceAllContinuation extends ContinuationImpl {

    public final BleModelDao owner;
    public int label;
    public Object result;
    public BleModelDao dao;
    public List models;

    public ReplaceAllContinuation(BleModelDao owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, mark the continuation as resumed and re-enter the suspend implementation.
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so replaceAllInternal can
        // reuse this object. The list argument is passed as null on re-entry.
        this.label |= Integer.MIN_VALUE;
        return BleModelDao.replaceAllInternal(this.owner, null, this);
    }
}
