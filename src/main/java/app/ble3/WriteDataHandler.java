/*
 * Notification callback built by BleConnector.subscribe. For each received byte array it calls the
 * connector's writeData with the device MAC, then onDataReceived, then the caller's consumer, in
 * that fixed order. Both connector hooks therefore run before the caller hears of the data.
 */
package app.ble3;

import kotlin.jvm.functions.Function1;

import app.ble.connect.BleDevice;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class WriteDataHandler implements Function1<byte[], Unit> {
    public final BleConnector $connector;
    public final BleDevice $info;
    public final Function1<? super BleDevice, Unit> $onNotify;

    public WriteDataHandler(BleConnector bleConnector, BleDevice bleDevice, Function1<? super BleDevice, Unit> valueConsumer) {
        this.$connector = bleConnector;
        this.$info = bleDevice;
        this.$onNotify = valueConsumer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(byte[] bytes) {
        // A null payload throws here, before any hook runs.
        Intrinsics.checkNotNullParameter(bytes, "data");
        this.$connector.writeData(this.$info.getMacAddress(), bytes);
        this.$connector.onDataReceived(this.$info, bytes);
        this.$onNotify.invoke(this.$info);
        return Unit.INSTANCE;
    }
}
