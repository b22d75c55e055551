/*
 * Looks up one GATT characteristic by UUID string in the given service and hands it to the next
 * function. If the service lacks that characteristic, it returns a failure built from an
 * IllegalStateException that names the UUID.
 */
package app.ble.connect;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import app.util.HeaderFormatter;

import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lambda implementation.
public final class CharacteristicLookup implements Function1 {
    public final /* synthetic */ String uuid;
    public final /* synthetic */ Function1 next;

    public CharacteristicLookup(String uuid, Function1 next) {
        this.uuid = uuid;
        this.next = next;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BluetoothGattService service = (BluetoothGattService) obj;
        Intrinsics.checkNotNullParameter(service, "it");
        String str = this.uuid;
        // UUID.fromString throws IllegalArgumentException when uuid is not in standard UUID form,
        // and nothing here catches it.
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(str));
        if (characteristic == null) {
            return we.i.g(new IllegalStateException(HeaderFormatter.join("characteristic uuid not found (UUID: ", str, ")")));
        }
        return (we.i) this.next.invoke(characteristic);
    }
}
