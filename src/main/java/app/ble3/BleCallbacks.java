/*
 * Declares the lifecycle of a BLE device link: connect, connected and disconnected events, and
 * subscribing to notifications. BleConnector makes connect and subscribe final and leaves the two
 * events to its subclasses.
 */
package app.ble3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ble.connect.BleDevice;

public abstract class BleCallbacks {
    public abstract void connect(BleDevice bleDevice, Function1<? super BleDevice, Unit> noOpItemConsumer, Function0<?> serviceFactory);

    public abstract void onConnected(BleDevice bleDevice);

    public abstract void onDisconnected(BleDevice bleDevice);

    public abstract void subscribe(BleDevice bleDevice, Function1<? super BleDevice, Unit> valueConsumer, Function0<?> noOpCallback, Function0<?> switchAction);
}
