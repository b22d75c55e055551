package app.ble3;

import app.memo.ui.ValueConsumer;

import app.health.ui.SwitchAction;

import sso.ServiceFactory;

import app.ble.connect.NoOpCallback;
import app.ble.connect.NoOpItemConsumer;

import device.BleDevice;

/**
 * Device lifecycle hooks. BleConnector fixes connect and subscribe and leaves onConnected and
 * onDisconnected to its subclasses.
 */
public abstract class BleCallbacks {
    public abstract void connect(BleDevice bleDevice, NoOpItemConsumer noOpItemConsumer, ServiceFactory serviceFactory);

    public abstract void onConnected(BleDevice bleDevice);

    public abstract void onDisconnected(BleDevice bleDevice);

    public abstract void subscribe(BleDevice bleDevice, ValueConsumer valueConsumer, NoOpCallback noOpCallback, SwitchAction switchAction);
}
