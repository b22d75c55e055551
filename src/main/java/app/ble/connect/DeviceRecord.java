/*
 * Pairs a device address, checked non-null in the constructor, with a SystemBondManager.BondTarget
 * that is stored without a null check.
 */
package app.ble.connect;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRecord {
    public final String address;

    public final SystemBondManager.BondTarget info;

    public DeviceRecord(String address, SystemBondManager.BondTarget info) {
        Intrinsics.checkNotNullParameter(address, "address");
        this.address = address;
        this.info = info;
    }
}
