/*
 * Holds one immutable snapshot of everything the device settings screen draws: identity,
 * connection and battery flags, light levels, firmware versions, check and upgrade state, and
 * feature toggles. Nothing changes an instance after construction. Instead, copy builds a new one
 * in which only the two light levels and the unbind hint can differ, and a bit mask controls which
 * of them do. equals, hashCode and toString each walk all 26 fields in declaration order, so a new
 * constructor field must also be added to copy, to all three of them and to every constructor
 * call.
 */
package ble.settings.ui;

import app.view.walk.StringBuilderAppender;

import app.firmware.FirmwareUpgradeState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSettingsUiState {
    /**
     * Must be non-null, because hashCode calls mac.hashCode() directly; UpgradeSectionContent
     * shows this value in MacAddressRow.
     */
    public final String mac;
    public final String displayName;
    /**
     * May be null; hashCode counts a null iconUrl as 0, and equals compares it null-safely.
     */
    public final String iconUrl;
    public final boolean connected;
    public final boolean connecting;
    public final boolean unreachable;
    public final int battery;
    public final boolean charging;
    public final boolean chargeFull;
    public final boolean refreshing;
    public final boolean hasScreen;
    public final boolean isUpgradable;
    public final int wearHand;
    public final int dayLight;
    public final int nightLight;
    /**
     * Both versions may be null: FirmwareSectionContent shows "--" when the current version is
     * missing and formats a missing latest version as "".
     */
    public final String currentVersion;
    public final String latestVersion;
    /**
     * An ActivityHistoryModels value that equals compares by reference. FirmwareSectionContent
     * chooses its status text from the value's ordinal, and the value must be non-null because
     * hashCode dereferences it.
     */
    public final ActivityHistoryModels check;
    /**
     * Must be non-null for the same reason; FirmwareSectionContent branches on its concrete
     * FirmwareUpgradeState subtype to choose between progress text and the check result.
     */
    public final FirmwareUpgradeState upgrade;
    /**
     * Must be non-null, since equals calls releaseNotes.equals; copy passes the same list instance
     * on rather than building a new list.
     */
    public final List<String> releaseNotes;
    public final boolean forceUpgrade;
    public final boolean promptVisible;
    public final boolean showsRemoteControl;
    /**
     * Boxed so that null is a third state besides true and false; equals and hashCode handle null
     * separately.
     */
    public final Boolean shortVideoOn;
    public final boolean hidBonded;
    public final boolean unbindBondHintVisible;

    public DeviceSettingsUiState(String mac, String displayName, String iconUrl, boolean connected, boolean connecting,
            boolean unreachable, int battery, boolean charging, boolean chargeFull, boolean refreshing,
            boolean hasScreen, boolean isUpgradable, int wearHand, int dayLight, int nightLight,
            String currentVersion, String latestVersion, ActivityHistoryModels check, FirmwareUpgradeState upgrade,
            List<String> releaseNotes, boolean forceUpgrade, boolean promptVisible, boolean showsRemoteControl,
            Boolean shortVideoOn, boolean hidBonded, boolean unbindBondHintVisible) {
        this.mac = mac;
        this.displayName = displayName;
        this.iconUrl = iconUrl;
        this.connected = connected;
        this.connecting = connecting;
        this.unreachable = unreachable;
        this.battery = battery;
        this.charging = charging;
        this.chargeFull = chargeFull;
        this.refreshing = refreshing;
        this.hasScreen = hasScreen;
        this.isUpgradable = isUpgradable;
        this.wearHand = wearHand;
        this.dayLight = dayLight;
        this.nightLight = nightLight;
        this.currentVersion = currentVersion;
        this.latestVersion = latestVersion;
        this.check = check;
        this.upgrade = upgrade;
        this.releaseNotes = releaseNotes;
        this.forceUpgrade = forceUpgrade;
        this.promptVisible = promptVisible;
        this.showsRemoteControl = showsRemoteControl;
        this.shortVideoOn = shortVideoOn;
        this.hidBonded = hidBonded;
        this.unbindBondHintVisible = unbindBondHintVisible;
    }

    // Copies the state with new light levels; bits set in the mask keep the old values
    // (bit 0x2000 dayLight, bit 0x4000 nightLight, bit 0x2000000 unbindBondHintVisible, which is true otherwise).
    public static DeviceSettingsUiState copy(DeviceSettingsUiState state, int dayLight, int nightLight, int mask) {
        String mac = state.mac;
        String displayName = state.displayName;
        String iconUrl = state.iconUrl;
        boolean connected = state.connected;
        boolean connecting = state.connecting;
        boolean unreachable = state.unreachable;
        int battery = state.battery;
        boolean charging = state.charging;
        boolean chargeFull = state.chargeFull;
        boolean refreshing = state.refreshing;
        boolean hasScreen = state.hasScreen;
        boolean isUpgradable = state.isUpgradable;
        int wearHand = state.wearHand;
        // Example: copy(s, 5, 7, 0x2000) keeps s.dayLight and takes nightLight 7; with bit
        // 0x2000000 clear, it sets unbindBondHintVisible to true even if s had false.
        int newDayLight = (mask & 0x2000) != 0 ? state.dayLight : dayLight;
        int newNightLight = (mask & 0x4000) != 0 ? state.nightLight : nightLight;
        String currentVersion = state.currentVersion;
        String latestVersion = state.latestVersion;
        ActivityHistoryModels check = state.check;
        FirmwareUpgradeState upgrade = state.upgrade;
        List<String> releaseNotes = state.releaseNotes;
        boolean forceUpgrade = state.forceUpgrade;
        boolean promptVisible = state.promptVisible;
        boolean showsRemoteControl = state.showsRemoteControl;
        Boolean shortVideoOn = state.shortVideoOn;
        boolean hidBonded = state.hidBonded;
        boolean unbindBondHintVisible = (mask & 0x2000000) != 0 ? state.unbindBondHintVisible : true;
        // Every field except the three masked ones is carried over unchanged, so the result equals
        // the input whenever the resulting light levels and hint match the input's.
        return new DeviceSettingsUiState(mac, displayName, iconUrl, connected, connecting, unreachable, battery,
                charging, chargeFull, refreshing, hasScreen, isUpgradable, wearHand, newDayLight, newNightLight,
                currentVersion, latestVersion, check, upgrade, releaseNotes, forceUpgrade, promptVisible,
                showsRemoteControl, shortVideoOn, hidBonded, unbindBondHintVisible);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise obj must be a DeviceSettingsUiState
        // whose fields all match, with nullable fields compared through Intrinsics.areEqual.
        if (this != obj) {
            if (obj instanceof DeviceSettingsUiState) {
                DeviceSettingsUiState other = (DeviceSettingsUiState) obj;
                // check is compared by reference with ==, while releaseNotes uses its own equals,
                // so a null releaseNotes on this side throws NullPointerException.
                if (Intrinsics.areEqual(mac, other.mac) && Intrinsics.areEqual(displayName, other.displayName)
                        && Intrinsics.areEqual(iconUrl, other.iconUrl) && connected == other.connected
                        && connecting == other.connecting && unreachable == other.unreachable
                        && battery == other.battery && charging == other.charging && chargeFull == other.chargeFull
                        && refreshing == other.refreshing && hasScreen == other.hasScreen
                        && isUpgradable == other.isUpgradable && wearHand == other.wearHand
                        && dayLight == other.dayLight && nightLight == other.nightLight
                        && Intrinsics.areEqual(currentVersion, other.currentVersion)
                        && Intrinsics.areEqual(latestVersion, other.latestVersion) && check == other.check
                        && Intrinsics.areEqual(upgrade, other.upgrade) && releaseNotes.equals(other.releaseNotes)
                        && forceUpgrade == other.forceUpgrade && promptVisible == other.promptVisible
                        && showsRemoteControl == other.showsRemoteControl
                        && Intrinsics.areEqual(shortVideoOn, other.shortVideoOn) && hidBonded == other.hidBonded
                        && unbindBondHintVisible == other.unbindBondHintVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order, starting from mac's hash times 31. Where the
        // arithmetic is written out here, it multiplies by 31 between steps, and helper calls
        // carry the running result for the other fields.
        int result = this.mac.hashCode() * 31;
        result = k0.l_2.a(displayName, result, 31);
        String iconUrl = this.iconUrl;
        result = ka.e_2.a(ka.e_2.a(ka.e_2.a((result + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31, 31,
                connected), 31, connecting), 31, unreachable);
        result = ka.e_2.a(ka.e_2.a(ka.e_2.a(ka.e_2.a(ka.e_2.a(t.r0_2.a(battery, result, 31), 31, charging), 31,
                chargeFull), 31, refreshing), 31, hasScreen), 31, isUpgradable);
        result = t.r0_2.a(wearHand, result, 31);
        result = t.r0_2.a(dayLight, result, 31);
        result = t.r0_2.a(nightLight, result, 31);
        String currentVersion = this.currentVersion;
        // A null currentVersion or latestVersion adds 0 before the multiply by 31.
        result = (result + (currentVersion == null ? 0 : currentVersion.hashCode())) * 31;
        String latestVersion = this.latestVersion;
        result = (result + (latestVersion == null ? 0 : latestVersion.hashCode())) * 31;
        result = (check.hashCode() + result) * 31;
        result = (upgrade.hashCode() + result) * 31;
        result = ka.e_2.a(ka.e_2.a(ka.e_2.a(k0.l_2.a(releaseNotes, result, 31), 31, forceUpgrade), 31,
                promptVisible), 31, showsRemoteControl);
        Boolean shortVideoOn = this.shortVideoOn;
        result = ka.e_2.a((result + (shortVideoOn != null ? shortVideoOn.hashCode() : 0)) * 31, 31, hidBonded);
        // The last field is added without a further multiply. Boolean.hashCode gives 1231 for true
        // and 1237 for false, so two states that differ only in the hint have hashes 6 apart.
        return Boolean.hashCode(unbindBondHintVisible) + result;
    }

    @Override
    public final String toString() {
        // Produces DeviceSettingsUiState(mac=..., displayName=..., ...) with every field written
        // as name=value in declaration order.
        StringBuilder builder = n5.h0_2.a("DeviceSettingsUiState(mac=", mac, ", displayName=", displayName,
                ", iconUrl=");
        builder.append(iconUrl);
        builder.append(", connected=");
        builder.append(connected);
        builder.append(", connecting=");
        builder.append(connecting);
        builder.append(", unreachable=");
        builder.append(unreachable);
        builder.append(", battery=");
        builder.append(battery);
        builder.append(", charging=");
        builder.append(charging);
        builder.append(", chargeFull=");
        builder.append(chargeFull);
        builder.append(", refreshing=");
        builder.append(refreshing);
        builder.append(", hasScreen=");
        builder.append(hasScreen);
        builder.append(", isUpgradable=");
        builder.append(isUpgradable);
        builder.append(", wearHand=");
        StringBuilderAppender.append(builder, wearHand, ", dayLight=", dayLight, ", nightLight=");
        StringBuilderAppender.append(builder, nightLight, ", currentVersion=", currentVersion, ", latestVersion=");
        // Ends with ")" after unbindBondHintVisible. check, upgrade and releaseNotes print through
        // their own toString, and a null latestVersion or shortVideoOn prints as null.
        return builder.append(latestVersion).append(", check=").append(check).append(", upgrade=").append(upgrade)
                .append(", releaseNotes=").append(releaseNotes).append(", forceUpgrade=").append(forceUpgrade)
                .append(", promptVisible=").append(promptVisible).append(", showsRemoteControl=")
                .append(showsRemoteControl).append(", shortVideoOn=").append(shortVideoOn).append(", hidBonded=")
                .append(hidBonded).append(", unbindBondHintVisible=").append(unbindBondHintVisible).append(")")
                .toString();
    }
}
