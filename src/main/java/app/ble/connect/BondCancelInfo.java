package app.ble.connect;

public final class BondCancelInfo {

    public final SystemBondManager.BondOutcome target;
    public final String detail;

    public BondCancelInfo(SystemBondManager.BondOutcome target, String detail) {
        // detail must be non-null. target is stored unchecked.
        kg.n_2.e(detail, "detail");
        this.target = target;
        this.detail = detail;
    }
}
