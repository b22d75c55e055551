/*
 * Cancels a pending connect for one MAC on DeviceConnectManager's shared tables, but only when
 * that MAC has no entry in connections. It disposes and drops the stored connect handle, removes
 * the timeout flag and deletes every queued ConnectRequest for the MAC. When the MAC is the one
 * being processed, it also calls drainConnectQueue. invoke builds a fresh instance through create
 * with the same MAC and runs its body at once; the body never suspends.
 */
package app.ble.connect;

import bg.DebugMetadata;
import bg.SuspendLambda;

import java.util.Iterator;

import jg.Function2;

import kotlin.jvm.internal.Intrinsics;

import vf.ResultKt;
import vf.Unit;

import ye.Disposable;

import zf.Continuation;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.DeviceConnectManager$cancelPendingConnect$1", f = "DeviceConnectManager.kt", l = {}, m = "invokeSuspend")
public final class CancelPendingConnectContinuation extends SuspendLambda implements Function2 {

    public final String $macAddress;

    public CancelPendingConnectContinuation(String $macAddress, Continuation<? super CancelPendingConnectContinuation> $completion) {

        super(2, (Continuation) $completion);
        this.$macAddress = $macAddress;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        return ((CancelPendingConnectContinuation) this.create(scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object scopeArg, Continuation<?> completion) {

        return (Continuation<Unit>) (Continuation) (new CancelPendingConnectContinuation(this.$macAddress, (Continuation) completion));
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // A MAC that already has a connection is left untouched, so only attempts that have not
        // produced a link are cancelled.
        if (!DeviceConnectManager.connections.containsKey($macAddress)) {
            Disposable timeoutHandle = (Disposable) DeviceConnectManager.connectTimeoutHandles.remove($macAddress);
            if (timeoutHandle != null) {
                timeoutHandle.dispose();
            }

            DeviceConnectManager.connectTimeouts.remove($macAddress);
            Iterable queue = DeviceConnectManager.connectQueue;
            String macAddress = $macAddress;
            Intrinsics.checkNotNullParameter(queue, "<this>");
            Iterator iterator = queue.iterator();

            // Every match is removed, so duplicate requests for one MAC all go in one pass.
            while (iterator.hasNext()) {
                DeviceConnectManager.ConnectRequest request = (DeviceConnectManager.ConnectRequest) iterator.next();
                if (Intrinsics.areEqual(request.macAddress, macAddress)) {
                    iterator.remove();
                }
            }

            // drainConnectQueue clears pendingMacAddress, then either starts the next queued
            // request or marks the queue idle.
            if (Intrinsics.areEqual(DeviceConnectManager.pendingMacAddress, $macAddress)) {
                DeviceConnectManager.drainConnectQueue();
            }
        }

        return Unit.INSTANCE;
    }
}
