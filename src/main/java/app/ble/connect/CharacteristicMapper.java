/*
 * Adapts a CharacteristicLookup to af.e_2: apply rejects a null argument, runs the lookup on it,
 * which must be a BluetoothGattService, and casts the result to we.k_2.
 */
package app.ble.connect;

import kotlin.jvm.internal.Intrinsics;

// Lambda implementation.
public final class CharacteristicMapper implements af.e_2 {
    public final /* synthetic */ CharacteristicLookup lookup;

    public CharacteristicMapper(CharacteristicLookup lookup) {
        this.lookup = lookup;
    }

    @Override // af.e_2
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (we.k_2) this.lookup.invoke(obj);
    }
}
