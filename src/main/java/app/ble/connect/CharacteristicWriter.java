/*
 * Maps a discovered characteristic to an Observable that writes the captured bytes over the
 * captured connection. When the characteristic has neither write property bit, it returns an error
 * Observable instead.
 */
package app.ble.connect;

import android.bluetooth.BluetoothGattCharacteristic;

import ke.RxBleConnection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import we.Observable;

public final class CharacteristicWriter implements Function1 {
    public final byte[] $value;
    public final RxBleConnection $conn;

    public CharacteristicWriter(byte[] $value, RxBleConnection $conn) {
        this.$value = $value;
        this.$conn = $conn;
    }

    @Override
    public final Object invoke(Object o) {
        BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) o;
        Intrinsics.checkNotNullParameter(characteristic, "characteristic");
        RxBleConnection bleConnection = this.$conn;
        // The connection must be set; a null one throws here instead of yielding an error stream.
        Intrinsics.checkNotNull(bleConnection);
        // Only characteristics supporting WRITE (8) or WRITE_NO_RESPONSE (4) can be written
        if ((characteristic.getProperties() & 8) == 0 && (characteristic.getProperties() & 4) == 0) {
            return Observable.error(new IllegalStateException("cannot write (UUID: " + characteristic.getUuid() + ")"));
        }
        lf.j_2 write = bleConnection.c(characteristic.getUuid(), this.$value);
        // Which of the two return forms applies depends on the runtime type of the value c gives
        // back.
        if ((Object) write instanceof df.b_2) {
            return ((df.b_2) (Object) write).a();
        }
        return new lf.s_2<>(write);
    }
}
