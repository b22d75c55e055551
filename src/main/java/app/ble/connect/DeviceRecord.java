package app.ble.connect;

public final class DeviceRecord {
    public final String address;

    public final SystemBondManager.BondTarget info;

    public DeviceRecord(String address, SystemBondManager.BondTarget info) {
        // address must be non-null. info is stored as given.
        kg.n_2.e(address, "address");
        this.address = address;
        this.info = info;
    }
}
