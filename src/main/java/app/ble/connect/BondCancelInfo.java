/*
 * Immutable pair of a bond outcome and a detail string. The constructor rejects a null detail but
 * stores target without a null check.
 */
package app.ble.connect;

import kotlin.jvm.internal.Intrinsics;

public final class BondCancelInfo {

    public final SystemBondManager.BondOutcome target;
    public final String detail;

    public BondCancelInfo(SystemBondManager.BondOutcome target, String detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.target = target;
        this.detail = detail;
    }
}
