/*
 * Starts a system bond with a pairing key by calling SystemBondManager.startBond once with the
 * captured context, MAC, device name, pairingKey and the two result handlers. invoke copies the
 * captured values into a new instance through create and runs its body at once; the body never
 * suspends and returns Unit. The pairingKey array is passed on by reference, not copied, so
 * changes made to it before the body runs reach startBond. The only difference from
 * RequestSystemBondDirectContinuation is that this class passes the key.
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

@DebugMetadata(c = "com.oblanex.ai.ble.manager.SystemBondManager$requestSystemBond$2", f = "SystemBondManager.kt", l = {}, m = "invokeSuspend")
public final class RequestSystemBondContinuation extends SuspendLambda implements Function2 {
    public final Context $context;
    public final String $macAddress;
    public final String $deviceName;
    public final byte[] $pairingKey;
    public final SystemPairingLogger onBonded;
    public final BondResultHandler onBondFailed;

    public RequestSystemBondContinuation(Context $context, String $macAddress, String $deviceName, byte[] $pairingKey, SystemPairingLogger $onBonded, BondResultHandler $onBondFailed, Continuation $completion) {
        super(2, $completion);
        this.$context = $context;
        this.$macAddress = $macAddress;
        this.$deviceName = $deviceName;
        this.$pairingKey = $pairingKey;
        this.onBonded = $onBonded;
        this.onBondFailed = $onBondFailed;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        return ((RequestSystemBondContinuation) this.create(scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object scopeArg, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) (new RequestSystemBondContinuation(this.$context, this.$macAddress, this.$deviceName, this.$pairingKey, this.onBonded, this.onBondFailed, completion));
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        Context context = this.$context;
        // A null context throws NullPointerException before startBond is reached.
        Intrinsics.checkNotNull(context);
        SystemBondManager.startBond(SystemBondManager.INSTANCE, context, this.$macAddress, this.$deviceName, this.$pairingKey, this.onBonded, this.onBondFailed);
        return Unit.INSTANCE;
    }
}
