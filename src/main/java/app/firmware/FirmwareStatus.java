/*
 * Immutable value describing a device's firmware check: the current version in raw and display
 * form, the latest version, an upgrade URL, release notes, and flags for whether the check
 * succeeded, whether the upgrade is forced, whether to show a popup and whether a factory reset is
 * needed. Equality, hashing and text output cover all nine fields.
 */
package app.firmware;

import n5.h0_2;
import n5.i0_2;

public final class FirmwareStatus {
    public final boolean checkOk;
    public final String currentVersionRaw;
    public final String currentVersionDisplay;
    public final boolean forceUpgrade;
    public final String latestVersionDisplay;
    public final boolean needFactoryReset;
    public final String releaseNotes;
    public final boolean showPopup;
    public final String upgradeUrl;

    public FirmwareStatus(String currentVersionRaw, String currentVersionDisplay, String latestVersionDisplay, String upgradeUrl, boolean checkOk, boolean forceUpgrade, boolean showPopup, boolean needFactoryReset, String releaseNotes) {
        // Only the two current-version strings are checked; Kotlin's check throws at construction
        // if either is null, while the other strings may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentVersionRaw, "currentVersionRaw");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentVersionDisplay, "currentVersionDisplay");
        this.currentVersionRaw = currentVersionRaw;
        this.currentVersionDisplay = currentVersionDisplay;
        this.latestVersionDisplay = latestVersionDisplay;
        this.upgradeUrl = upgradeUrl;
        this.checkOk = checkOk;
        this.forceUpgrade = forceUpgrade;
        this.showPopup = showPopup;
        this.needFactoryReset = needFactoryReset;
        this.releaseNotes = releaseNotes;
    }

    /**
     * Shorthand for a status with no newer-version data: latest version, URL and notes become null
     * and all three upgrade flags false.
     */
    public FirmwareStatus(String currentVersionRaw, String currentVersionDisplay, boolean checkOk) {
        this(currentVersionRaw, currentVersionDisplay, null, null, checkOk, false, false, false, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareStatus)) {
            return false;
        }
        FirmwareStatus firmwareStatus = (FirmwareStatus) obj;
        // Intrinsics.areEqual treats two nulls as equal, so statuses built by the short
        // constructor with the same versions and checkOk compare equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.currentVersionRaw, firmwareStatus.currentVersionRaw) && kotlin.jvm.internal.Intrinsics.areEqual(this.currentVersionDisplay, firmwareStatus.currentVersionDisplay) && kotlin.jvm.internal.Intrinsics.areEqual(this.latestVersionDisplay, firmwareStatus.latestVersionDisplay) && kotlin.jvm.internal.Intrinsics.areEqual(this.upgradeUrl, firmwareStatus.upgradeUrl) && this.checkOk == firmwareStatus.checkOk && this.forceUpgrade == firmwareStatus.forceUpgrade && this.showPopup == firmwareStatus.showPopup && this.needFactoryReset == firmwareStatus.needFactoryReset && kotlin.jvm.internal.Intrinsics.areEqual(this.releaseNotes, firmwareStatus.releaseNotes);
    }

    public final boolean hasUpgradeUrl() {
        CharSequence url = this.upgradeUrl;
        // Null and the empty string count as no URL; a string of spaces such as " " has length 1
        // and counts as present.
        return !(url == null || url.length() == 0);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals compares them, with a factor of 31 between steps
        // and 0 for a null optional string.
        int iHashCode = this.currentVersionRaw.hashCode() * 31;
        int iA = k0.l_2.a(this.currentVersionDisplay, iHashCode, 31);
        String str = this.latestVersionDisplay;
        int iHashCode2 = (iA + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.upgradeUrl;
        int iA2 = (((((((((iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31) + Boolean.hashCode(this.checkOk)) * 31) + Boolean.hashCode(this.forceUpgrade)) * 31) + Boolean.hashCode(this.showPopup)) * 31) + Boolean.hashCode(this.needFactoryReset)) * 31;
        String str3 = this.releaseNotes;
        return iA2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Field labels follow the primary constructor's parameter order, ending with releaseNotes
        // and a closing parenthesis.
        StringBuilder sb2 = h0_2.a("FirmwareStatus(currentVersionRaw=", this.currentVersionRaw, ", currentVersionDisplay=", this.currentVersionDisplay,
                ", latestVersionDisplay=");
        i0_2.a(sb2, this.latestVersionDisplay, ", upgradeUrl=", this.upgradeUrl, ", checkOk=");
        sb2.append(this.checkOk);
        sb2.append(", forceUpgrade=");
        sb2.append(this.forceUpgrade);
        sb2.append(", showPopup=");
        sb2.append(this.showPopup);
        sb2.append(", needFactoryReset=");
        sb2.append(this.needFactoryReset);
        sb2.append(", releaseNotes=");
        return b.o_2.b(sb2, this.releaseNotes, ")");
    }
}
