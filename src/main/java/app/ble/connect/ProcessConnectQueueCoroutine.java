/*
 * Runs as a coroutine body that takes the next request from DeviceConnectManager.connectQueue and
 * starts its connection. An empty queue resets queueRunning and pendingMacAddress and ends the
 * run. Otherwise it records the MAC as pending and handles any earlier timeout handle for that
 * MAC. It then builds the connection stream for the request's autoConnect flag, wrapped in retry
 * and error steps. The stream gets a consumer whose success side runs ConnectionCacheUpdater and
 * whose failure side runs ConnectErrorHandler2; both of those end by calling drainConnectQueue.
 */
package app.ble.connect;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import ke.q0_2;

import kf.g0_2;
import kf.h0_2;

import app.memo3.ErrorHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.DeviceConnectManager$processConnectQueue$1", f = "DeviceConnectManager.kt", l = {}, m = "invokeSuspend")
public final class ProcessConnectQueueCoroutine extends SuspendLambda implements Function2 {
    // Holds the first argument given to create.
    public Object scope;

    public ProcessConnectQueueCoroutine(int i, Continuation completion) {
        super(i, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessConnectQueueCoroutine) create((ug.d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object p1, Continuation<?> p2) {
        // The arity of 2 matches Function2; the scope argument is kept in the new instance's scope
        // field.
        ProcessConnectQueueCoroutine processConnectQueueCoroutine = new ProcessConnectQueueCoroutine(2, p2);
        processConnectQueueCoroutine.scope = p1;
        return (Continuation<Unit>) (Continuation) processConnectQueueCoroutine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ug.d0_2 coroutineScope = (ug.d0_2) this.scope;
        ResultKt.throwOnFailure(obj);
        DeviceConnectManager.ConnectRequest connectRequest = DeviceConnectManager.connectQueue.poll();
        // An empty queue ends the run: queueRunning is set to false and pendingMacAddress is
        // cleared.
        if (connectRequest == null) {
            DeviceConnectManager.queueRunning.set(false);
            DeviceConnectManager.pendingMacAddress = null;
            return Unit.INSTANCE;
        }
        String macAddress = connectRequest.macAddress;
        DeviceConnectManager.pendingMacAddress = macAddress;
        ke.i0_2 rxBleClient = DeviceConnectManager.rxBleClient;
        if (rxBleClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBleClient");
            throw null;
        }
        q0_2 device = rxBleClient.a(macAddress);
        Intrinsics.checkNotNullExpressionValue(device, "getBleDevice(...)");
        LinkedHashMap connectTimeouts = DeviceConnectManager.connectTimeouts;
        AtomicBoolean atomicBoolean = (AtomicBoolean) connectTimeouts.get(macAddress);
        // The old handle's a() is called and its entry removed only when the MAC's flag in
        // connectTimeouts is already true. Either way, the flag is then replaced with a fresh true
        // value.
        if (atomicBoolean != null && atomicBoolean.get()) {
            LinkedHashMap linkedHashMap = DeviceConnectManager.connectTimeoutHandles;
            ye.c_2 handle = (ye.c_2) linkedHashMap.get(macAddress);
            if (handle != null) {
                handle.a();
            }
            linkedHashMap.remove(macAddress);
        }
        connectTimeouts.put(macAddress, new AtomicBoolean(true));
        ConnectionCacheUpdater connectionCacheUpdater = new ConnectionCacheUpdater(macAddress, connectRequest, device);
        ConnectErrorHandler2 connectErrorHandler2 = new ConnectErrorHandler2(macAddress, connectRequest);
        boolean autoConnect = connectRequest.autoConnect;
        String deviceAddress = device.b();
        Log.d("BleLog", "connect device:" + deviceAddress + " autoConnect=" + autoConnect);
        kf.h_2 connection = device.a(autoConnect);
        ErrorRetryHandler errorRetryHandler = new ErrorRetryHandler(connectErrorHandler2, deviceAddress);
        ErrorRetryFunction errorRetryFunction = new ErrorRetryFunction(errorRetryHandler);
        kf.f0_2 observed = new kf.p0_2(connection, errorRetryFunction).l(xe.a_2.a());
        AtomicReference reference = new AtomicReference();
        h0_2.c_2 connector = new h0_2.c_2(reference);
        h0_2 published = new h0_2(connector, observed, reference);
        kf.l0_2 shared = new kf.l0_2(new kf.i0_2(published.d()));
        // ConnectErrorHandler2 is reached from three places: the ErrorRetryHandler step above,
        // this ConnectErrorFunction step, and the consumer's onError through ErrorHandler variant
        // 1.
        ConnectErrorHandler connectErrorHandler = new ConnectErrorHandler(connectErrorHandler2, device);
        ConnectErrorFunction connectErrorFunction = new ConnectErrorFunction(connectErrorHandler);
        we.i flow = new g0_2(shared, connectErrorFunction);
        af.d_2 onConnected = (new ResultForwarder(connectionCacheUpdater))::invoke;
        af.d_2 onError = (new ErrorHandler(1, connectErrorHandler2))::invoke;
        ef.h_2 consumer = new ef.h_2(onConnected, onError);
        flow.c(consumer);
        // The consumer is added to the shared disposables. If no handle is stored yet, it is also
        // kept in connectTimeoutHandles under the MAC, which is the entry whose a() is called on
        // the next request for the same MAC.
        DeviceConnectManager.disposables.d(consumer);
        LinkedHashMap linkedHashMap2 = DeviceConnectManager.connectTimeoutHandles;
        if (linkedHashMap2.get(macAddress) == null) {
            linkedHashMap2.put(macAddress, consumer);
        }
        return Unit.INSTANCE;
    }
}
