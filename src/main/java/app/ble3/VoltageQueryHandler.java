/*
 * Handles each tick of the query started in BleConnector.connect. It asks the connector for a
 * voltage reading unless KnownMacs.isKnownMac matches the device MAC, in which case it only logs
 * that this poll is skipped. Either way it then passes the device to the result callback.
 */
package app.ble3;

import android.util.Log;


import app.ble.connect.BleDevice;

import kotlin.jvm.functions.Function1;

import app.ring.KnownMacs;

import kotlin.Unit;

public final class VoltageQueryHandler implements Function1<Long, Unit> {
    public final BleDevice $info;
    public final BleConnector $connector;
    public final Function1<? super BleDevice, Unit> $onResult;

    public VoltageQueryHandler(BleDevice bleDevice, BleConnector bleConnector, Function1<? super BleDevice, Unit> noOpItemConsumer) {
        this.$info = bleDevice;
        this.$connector = bleConnector;
        this.$onResult = noOpItemConsumer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Long tick) {
        // getClass() throws NullPointerException on a null tick; the tick value itself is not
        // used.
        tick.getClass();
        BleDevice bleDevice = this.$info;
        if (KnownMacs.isKnownMac(bleDevice.getMacAddress())) {
            Log.d("BleLog", "[Memo] 录音传输中，跳过本次电量轮询 mac=" + bleDevice.getMacAddress());
        } else {
            this.$connector.requestVoltage(bleDevice);
        }
        this.$onResult.invoke(bleDevice);
        return Unit.INSTANCE;
    }
}
