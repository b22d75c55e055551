/*
 * Handles the failure of one queued connect request. It releases the device, reports the error to
 * the request's onFailure, and then calls DeviceConnectManager.drainConnectQueue.
 */
package app.ble.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda implementation.
public final class ConnectErrorHandler2 implements Function1 {
    public final /* synthetic */ String macAddress;
    public final /* synthetic */ DeviceConnectManager.ConnectRequest request;

    public ConnectErrorHandler2(String macAddress, DeviceConnectManager.ConnectRequest request) {
        this.macAddress = macAddress;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // Any Exception from releaseDevice is swallowed, so the failure callback and the queue
        // drain still run.
        try {
            DeviceConnectManager.releaseDevice(this.macAddress);
        } catch (Exception unused) {
        }
        this.request.onFailure.invoke(error);
        DeviceConnectManager.drainConnectQueue();
        return Unit.INSTANCE;
    }
}
