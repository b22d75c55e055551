/*
 * Holds the suspended state of HealthTablePurger's purgeAll coroutine: the resume label, the last
 * result, and the purger and device id kept across suspensions.
 */
package app.health.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.health.data.dao.HealthPurgeDao", f = "HealthDaos.kt", l = {378, 379, 380, 381, 382, 383, 384, 385, 386, 387}, m = "purgeAll$suspendImpl")
public final class PurgeAllContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final HealthTablePurger owner;
    public HealthTablePurger dao;
    public String deviceId;

    // The continuation passed in is the caller's, which is resumed once the purge completes.
    public PurgeAllContinuation(HealthTablePurger healthTablePurger, ContinuationImpl continuation) {
        super(continuation);
        this.owner = healthTablePurger;
    }

    @Override // bg.ContinuationImpl
    public final Object n(Object obj) {
        this.result = obj;
        // The result is stored and the sign bit of label is set, following the Kotlin coroutine
        // resume convention, before control returns to HealthTablePurger with this same
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return HealthTablePurger.l(owner, null, this);
    }
}
