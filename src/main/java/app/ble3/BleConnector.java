/*
 * Drives a BLE device through DeviceConnectManager, with subclasses supplying the UUID mappers,
 * the voltage command and the data hooks. connect starts a query on the IO launcher. Each tick of
 * that query reaches VoltageQueryHandler, which calls requestVoltage back on this connector.
 * subscribe starts a notification subscription, and its payloads go through WriteDataHandler to
 * writeData and onDataReceived.
 */
package app.ble3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.ble.connect.DeviceConnectManager;
import app.ble.connect.NoOpAction;
import app.ble.connect.ThrowableIgnorer;


import app.ble.connect.BleDevice;

public abstract class BleConnector extends BleCallbacks {
    /**
     * Passed unchanged to DeviceConnectManager.queryObservable on every connect; its meaning is
     * decided there.
     */
    public final long timeoutMillis = 180;

    @Override // app.ble3.BleCallbacks
    public final void connect(BleDevice bleDevice, Function1<? super BleDevice, Unit> noOpItemConsumer, Function0<?> serviceFactory) {
        Intrinsics.checkNotNullParameter(bleDevice, "info");
        final String deviceDomainName = bleDevice.getMacAddress();
        VoltageQueryHandler onNext = new VoltageQueryHandler(bleDevice, this, noOpItemConsumer);
        Intrinsics.checkNotNullParameter(deviceDomainName, "macAddress");
        // The null checks and handler construction run on the calling thread. Only the query runs
        // inside launchIo, and its errors go to VoltagePollErrorHandler.
        DeviceConnectManager.launchIo(() -> DeviceConnectManager.queryObservable(deviceDomainName, this.timeoutMillis, onNext, new VoltagePollErrorHandler()));
    }

    @Override // app.ble3.BleCallbacks
    public final void subscribe(BleDevice bleDevice, Function1<? super BleDevice, Unit> valueConsumer, Function0<?> noOpCallback, Function0<?> switchAction) {
        Intrinsics.checkNotNullParameter(bleDevice, "info");
        final String deviceDomainName = bleDevice.getMacAddress();
        // Missing UUIDs fall back to "aa" before mapping.
        String serviceId = bleDevice.getProfile().getServiceUuid();
        String serviceUuid = getServiceUuidMapper().invoke(serviceId == null ? "aa" : serviceId);
        String characteristicId = bleDevice.getProfile().getNotifyUuid();
        String characterUuid = getCharacteristicUuidMapper().invoke(characteristicId != null ? characteristicId : "aa");
        // For each notification payload, this handler calls writeData, then onDataReceived, then
        // valueConsumer.
        WriteDataHandler callback = new WriteDataHandler(this, bleDevice, valueConsumer);
        Intrinsics.checkNotNullParameter(deviceDomainName, "macAddress");
        Intrinsics.checkNotNullParameter(serviceUuid, "serviceUuid");
        Intrinsics.checkNotNullParameter(characterUuid, "characterUuid");
        DeviceConnectManager.launchIo(() -> DeviceConnectManager.subscribe(deviceDomainName, switchAction, serviceUuid, characterUuid, callback));
    }

    /**
     * Called by VoltageQueryHandler on poll ticks. It uses the voltage mappers and the profile's
     * voltage UUID rather than the notify pair. It passes fixed NoOpAction and ThrowableIgnorer
     * instances as callbacks and returns nothing, so the outcome never reaches the caller.
     */
    public final void requestVoltage(BleDevice bleDevice) {
        String deviceDomainName = bleDevice.getMacAddress();
        String serviceId = bleDevice.getProfile().getServiceUuid();
        String serviceUuid = getVoltageServiceUuidMapper().invoke(serviceId == null ? "aa" : serviceId);
        String characteristicId = bleDevice.getProfile().getVoltageUuid();
        String characterUuid = getVoltageCharacteristicUuidMapper().invoke(characteristicId != null ? characteristicId : "aa");
        DeviceConnectManager.writeData(deviceDomainName, serviceUuid, characterUuid, getVoltageCommand(), new NoOpAction(), new ThrowableIgnorer());
    }

    public abstract Function1<String, String> getCharacteristicUuidMapper();

    public abstract Function1<String, String> getServiceUuidMapper();

    public abstract Function1<String, String> getVoltageCharacteristicUuidMapper();

    public abstract byte[] getVoltageCommand();

    public abstract Function1<String, String> getVoltageServiceUuidMapper();

    /**
     * Called by WriteDataHandler for each notification payload, right after writeData.
     */
    public abstract void onDataReceived(BleDevice bleDevice, byte[] data);

    /**
     * Called by WriteDataHandler with the device MAC and each notification payload, before
     * onDataReceived.
     */
    public abstract void writeData(String macAddress, byte[] data);
}
