/*
 * Holds an immutable snapshot of what the firmware upgrade screen shows: device name, version,
 * upgrade progress, an optional blocking condition, an optional failure cause and two boolean
 * checks. getDisplayState folds the Bluetooth flag, the block and the failure into one
 * BleConnectionState, using getFailedState to test the upgrade. The package's content and status
 * lambdas pass this snapshot to the drawing functions. equals, hashCode and toString all cover the
 * same seven fields.
 */
package app.ble.firmware;

import app.cache.activity.ResourceHelper;
import app.firmware.FirmwareUpgradeState;

import kotlin.jvm.internal.Intrinsics;

import text.LabeledStringBuilder;

import hashutil.HashUtil;

// UI state of the firmware upgrade screen.
public final class FirmwareUpgradeUiState {
    public final String deviceName;
    public final boolean bluetoothOn;
    public final boolean batteryOk;
    public final BleConnectionState failureCause;
    public final BleConnectionState blocked;
    public final String version;
    public final FirmwareUpgradeState upgrade;

    /**
     * version and upgrade are checked and throw on null. deviceName, blocked and failureCause may
     * be null, and the later methods all handle those nulls.
     */
    public FirmwareUpgradeUiState(String deviceName, String version, FirmwareUpgradeState upgrade, BleConnectionState blocked, BleConnectionState failureCause, boolean bluetoothOn, boolean batteryOk) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(upgrade, "upgrade");
        this.deviceName = deviceName;
        this.version = version;
        this.upgrade = upgrade;
        this.blocked = blocked;
        this.failureCause = failureCause;
        this.bluetoothOn = bluetoothOn;
        this.batteryOk = batteryOk;
    }

    // Bluetooth being off wins over a failed upgrade or a block.
    public final BleConnectionState getDisplayState() {
        BleConnectionState bleConnectionState = this.blocked;
        // With Bluetooth off, an upgrade in FailedState and no block, the result is BluetoothOff.
        // With Bluetooth off but no failure and no block, it is failureCause, which may itself be
        // null. With Bluetooth on, it is blocked when set and failureCause otherwise.
        if (!this.bluetoothOn && (getFailedState() != null || bleConnectionState != null)) {
            return BleConnectionState.BluetoothOff;
        }
        return bleConnectionState != null ? bleConnectionState : this.failureCause;
    }

    /**
     * Narrows upgrade to its FailedState subtype, or returns null for any other upgrade state;
     * getDisplayState only tests this result against null.
     */
    public final FirmwareUpgradeState.FailedState getFailedState() {
        FirmwareUpgradeState firmwareUpgradeState = this.upgrade;
        if (firmwareUpgradeState instanceof FirmwareUpgradeState.FailedState) {
            return (FirmwareUpgradeState.FailedState) firmwareUpgradeState;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareUpgradeUiState)) {
            return false;
        }
        FirmwareUpgradeUiState firmwareUpgradeUiState = (FirmwareUpgradeUiState) obj;
        // The strings and upgrade go through the null-safe Intrinsics.areEqual, while the two
        // BleConnectionState fields compare by reference with !=.
        if (!Intrinsics.areEqual(this.deviceName, firmwareUpgradeUiState.deviceName) || !Intrinsics.areEqual(this.version, firmwareUpgradeUiState.version) || !Intrinsics.areEqual(this.upgrade, firmwareUpgradeUiState.upgrade) || this.blocked != firmwareUpgradeUiState.blocked || this.failureCause != firmwareUpgradeUiState.failureCause || this.bluetoothOn != firmwareUpgradeUiState.bluetoothOn || this.batteryOk != firmwareUpgradeUiState.batteryOk) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds deviceName (0 when null), version and upgrade with multiplier 31 through
        // HashUtil.combineString; the remaining fields follow below.
        int hashCode = (this.upgrade.hashCode() + HashUtil.combineString(this.version, (this.deviceName == null ? 0 : this.deviceName.hashCode()) * 31, 31)) * 31;
        BleConnectionState bleConnectionState = this.blocked;
        int i = 0;
        // A null blocked or failureCause contributes 0, consistent with equals treating two nulls
        // as equal.
        int hashCode2 = (hashCode + (bleConnectionState == null ? 0 : bleConnectionState.hashCode())) * 31;
        BleConnectionState bleConnectionState2 = this.failureCause;
        if (bleConnectionState2 != null) {
            i = bleConnectionState2.hashCode();
        }
        // bluetoothOn goes through ResourceHelper.hashCombine and batteryOk is added last, so
        // every field that equals compares feeds into the hash.
        return Boolean.hashCode(this.batteryOk) + ResourceHelper.hashCombine((hashCode2 + i) * 31, 31, this.bluetoothOn);
    }

    @Override
    public final String toString() {
        // LabeledStringBuilder.create starts the text with the class label and the first two
        // fields; the rest are appended in constructor parameter order.
        StringBuilder m = LabeledStringBuilder.create("FirmwareUpgradeUiState(deviceName=", this.deviceName, ", version=", this.version, ", upgrade=");
        m.append(this.upgrade);
        m.append(", blocked=");
        m.append(this.blocked);
        m.append(", failureCause=");
        m.append(this.failureCause);
        m.append(", bluetoothOn=");
        m.append(this.bluetoothOn);
        m.append(", batteryOk=");
        m.append(this.batteryOk);
        m.append(")");
        return m.toString();
    }
}
