/*
 * Relays each connection-state change of one remote device to a ConnectionStateListener, tagged
 * with that device's MAC address.
 */
package app.ble.connect;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function1;

import rxble.BleConnection;
import rxble.RemoteDevice;

import stdlib.Unit;

public final class MacAddressHandler implements Function1 {
    public final ConnectionStateListener forwarder;
    public final RemoteDevice macSource;

    public MacAddressHandler(ConnectionStateListener connectionStateListener, RemoteDevice remoteDevice) {
        this.forwarder = connectionStateListener;
        this.macSource = remoteDevice;
    }

    @Override
    public final Object invoke(Object obj) {
        BleConnection.State state = (BleConnection.State) obj;
        // The MAC is read again on every state change rather than kept in a field.
        String mac = this.macSource.getMacAddress();
        Intrinsics.checkNotNullExpressionValue(mac, "getMacAddress(...)");
        // A null state throws here before the listener is called.
        Intrinsics.checkNotNull(state);
        this.forwarder.onConnectionStateChanged(mac, state);
        return Unit.INSTANCE;
    }
}
