/*
 * Starts a system bond without a pairing key. It calls SystemBondManager.startBond once with the
 * captured context, MAC and device name, a null key, and the onBonded and onBondFailed handlers.
 * invoke builds a fresh instance through create from the captured fields and runs it straight
 * away; the body never suspends and returns Unit. The context must be non-null, or checkNotNull
 * throws NullPointerException before startBond runs.
 */
package app.ble.connect;

import android.content.Context;

import bg.DebugMetadata;
import bg.SuspendLambda;

import jg.Function2;

import kotlin.jvm.internal.Intrinsics;

import vf.ResultKt;
import vf.Unit;

import zf.Continuation;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.SystemBondManager$requestSystemBondDirect$2", f = "SystemBondManager.kt", l = {}, m = "invokeSuspend")
public final class RequestSystemBondDirectContinuation extends SuspendLambda implements Function2 {
    public final Context $context;

    public final String $macAddress;
    public final String $deviceName;
    public final SystemPairingLogger onBonded;
    public final BondResultHandler onBondFailed;

    public RequestSystemBondDirectContinuation(Context $context,
                                               String $macAddress,
                                               String $deviceName,
                                               SystemPairingLogger $onBonded,
                                               BondResultHandler $onBondFailed,
                                               Continuation $completion) {
        super(2, $completion);
        this.$context = $context;
        this.$macAddress = $macAddress;
        this.$deviceName = $deviceName;
        this.onBonded = $onBonded;
        this.onBondFailed = $onBondFailed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        return ((RequestSystemBondDirectContinuation) this.create(scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object scopeArg, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new RequestSystemBondDirectContinuation(this.$context, this.$macAddress, this.$deviceName, this.onBonded, this.onBondFailed, completion));
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Context context = this.$context;
        Intrinsics.checkNotNull(context);
        // null goes in the position where RequestSystemBondContinuation passes its pairingKey;
        // that argument is the only difference between the two bodies.
        SystemBondManager.startBond(SystemBondManager.INSTANCE, context, this.$macAddress, this.$deviceName, null, this.onBonded, this.onBondFailed);
        return Unit.INSTANCE;
    }
}
