/*
 * Runs as a coroutine body that starts watching one device's connection stream at most once per
 * MAC. It sets a true flag for the MAC in DeviceConnectManager.bondStates. It then wraps
 * device.c() in g0_2, with a CallbackMapper around a variant-0 MonitorErrorOrMtuLogger, so that
 * stream errors reach the DemoMemoDeleter and are logged. The flow is handed a consumer made of a
 * MacAddressHandler, which feeds a ConnectionStateListener, and an error callback for the
 * DemoMemoDeleter. That consumer is added to the shared disposables and kept in bondJobs, the map
 * ConnectionStateListener passes to disposeEntry on disconnect.
 */
package app.ble.connect;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import ke.q0_2;

import kf.g0_2;

import app.health.ui.CallbackLambda;
import app.health.ui.BleDisconnectHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.DeviceConnectManager$monitorDeviceConnectionState$1", f = "DeviceConnectManager.kt", l = {}, m = "invokeSuspend")
public final class MonitorDeviceConnectionState extends SuspendLambda implements Function2 {
    public final /* synthetic */ String macAddress;
    public final /* synthetic */ DemoMemoDeleter demoMemoDeleter;
    public final /* synthetic */ BleDisconnectHandler stateHandler;

    public MonitorDeviceConnectionState(String str, DemoMemoDeleter demoMemoDeleter, BleDisconnectHandler bleDisconnectHandler, Continuation continuation) {
        super(2, continuation);
        this.macAddress = str;
        this.demoMemoDeleter = demoMemoDeleter;
        this.stateHandler = bleDisconnectHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once. The first argument
        // must cast to ug.d0_2, but create does not keep it.
        return ((MonitorDeviceConnectionState) create((ug.d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MonitorDeviceConnectionState(this.macAddress, this.demoMemoDeleter, this.stateHandler, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String macAddress = this.macAddress;
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        ke.i0_2 rxBleClient = DeviceConnectManager.rxBleClient;
        // Running this before DeviceConnectManager sets rxBleClient throws
        // UninitializedPropertyAccessException.
        if (rxBleClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBleClient");
            throw null;
        }
        q0_2 device = rxBleClient.a(macAddress);
        Intrinsics.checkNotNullExpressionValue(device, "getBleDevice(...)");
        LinkedHashMap linkedHashMap = DeviceConnectManager.bondStates;
        AtomicBoolean atomicBoolean = (AtomicBoolean) linkedHashMap.get(macAddress);
        // A missing or false flag means no monitor is running for this MAC. A true flag turns the
        // call into a no-op, so repeated calls do not add more consumers.
        if (atomicBoolean == null || !atomicBoolean.get()) {
            linkedHashMap.put(macAddress, new AtomicBoolean(true));
            ConnectionStateListener connectionStateListener = new ConnectionStateListener(this.stateHandler, device);
            kf.f0_2 l = device.c().l(xe.a_2.a());
            DemoMemoDeleter demoMemoDeleter = this.demoMemoDeleter;
            kf.g0_2 flow = new g0_2(l, new CallbackMapper(new MonitorErrorOrMtuLogger(demoMemoDeleter, 0, device)));
            af.d_2 onState = (new MacAddressHandler(connectionStateListener, device))::invoke;
            af.d_2 onError = (new CallbackLambda(1, demoMemoDeleter))::invoke;
            ef.h_2 consumer = new ef.h_2(onState, onError);
            flow.c(consumer);
            DeviceConnectManager.disposables.d(consumer);
            LinkedHashMap linkedHashMap2 = DeviceConnectManager.bondJobs;
            // bondJobs keeps the first consumer stored for a MAC; an existing entry is not
            // overwritten.
            if (linkedHashMap2.get(macAddress) == null) {
                linkedHashMap2.put(macAddress, consumer);
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
