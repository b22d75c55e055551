/*
 * Receives a MAC address and its new connection state. On DISCONNECTED it first calls
 * releaseDevice and then disposeEntry with bondStates and bondJobs. For every state, including
 * DISCONNECTED, it then forwards the stored device and the state to the BleDisconnectHandler.
 */
package app.ble.connect;

import ke.q0_2;

import app.health.ui.BleDisconnectHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Lambda implementation.
public final class ConnectionStateListener implements Function2 {
    public final /* synthetic */ BleDisconnectHandler handler;
    public final /* synthetic */ q0_2 device;

    public ConnectionStateListener(BleDisconnectHandler handler, q0_2 device) {
        this.handler = handler;
        this.device = device;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        ke.p0_2.a_2 state = (ke.p0_2.a_2) obj2;
        if (state == ke.p0_2.a_2.DISCONNECTED) {
            DeviceConnectManager.releaseDevice(str);
            DeviceConnectManager.disposeEntry(str, DeviceConnectManager.bondStates, DeviceConnectManager.bondJobs);
        }
        this.handler.invoke(this.device, state);
        return Unit.INSTANCE;
    }
}
