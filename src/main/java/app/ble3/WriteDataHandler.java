package app.ble3;

import app.memo.ui.ValueConsumer;

import device.BleDevice;

import kg.Intrinsics;

import kotlin.jvm.functions.Function1;

import vf.Unit;

/**
 * Called with each notified payload. It writes the payload back to the device MAC, passes it to
 * onDataReceived, then hands onNotify the device, not the bytes.
 */
public final class WriteDataHandler implements Function1<byte[], Unit> {
    public final BleConnector $connector;
    public final BleDevice $info;
    public final ValueConsumer $onNotify;

    public WriteDataHandler(BleConnector bleConnector, BleDevice bleDevice, ValueConsumer valueConsumer) {
        this.$connector = bleConnector;
        this.$info = bleDevice;
        this.$onNotify = valueConsumer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(byte[] bytes) {
        Intrinsics.e(bytes, "data");
        this.$connector.writeData(this.$info.getMacAddress(), bytes);
        this.$connector.onDataReceived(this.$info, bytes);
        this.$onNotify.invoke(this.$info);
        return Unit.a;
    }
}
