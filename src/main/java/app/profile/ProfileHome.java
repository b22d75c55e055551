/*
 * Immutable state for the profile home: the user, a device name and battery value, the setting
 * rows and the theme options. The constructor takes only the user, the items and the themes, and
 * only themes is null-checked. The device name and battery are fixed constants, so every instance
 * carries the same pair. Two homes can therefore differ only in user, items or themes. equals,
 * hashCode and toString still include all five fields.
 */
package app.profile;

import java.util.List;


import k0.l_2;

import kotlin.jvm.internal.Intrinsics;


import theme.ThemeOption;

public final class ProfileHome {
    public static final int $stable = 8;
    private final int deviceBattery;
    private final String deviceName;
    private final List<SettingItem> items;
    private final List<ThemeOption> themes;
    private final ProfileUser user;

    public ProfileHome(ProfileUser user, List<SettingItem> items, List<ThemeOption> themes) {
        Intrinsics.checkNotNullParameter(themes, "themes");
        this.user = user;
        this.deviceName = "Halo";
        // These fixed values do not depend on the arguments, and no parameter or setter changes
        // them.
        this.deviceBattery = 64;
        this.items = items;
        this.themes = themes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileHome)) {
            return false;
        }
        ProfileHome profileHome = (ProfileHome) obj;
        if (!Intrinsics.areEqual(this.user, profileHome.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, profileHome.deviceName)) {
            return false;
        }
        if (this.deviceBattery != profileHome.deviceBattery) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, profileHome.items)) {
            return false;
        }
        return Intrinsics.areEqual(this.themes, profileHome.themes);
    }

    public final List<SettingItem> getItems() {
        return this.items;
    }

    public final List<ThemeOption> getThemes() {
        return this.themes;
    }

    public final ProfileUser getUser() {
        return this.user;
    }

    @Override
    public int hashCode() {
        // The hash starts from user, then deviceName, adds deviceBattery, then items, and adds
        // themes.hashCode() last, with 31 as the factor between steps.
        return this.themes.hashCode() + l_2.a(this.items, (l_2.a(this.deviceName, this.user.hashCode() * 31, 31) + this.deviceBattery) * 31, 31);
    }

    @Override
    public String toString() {
        ProfileUser profileUser = this.user;
        String name = this.deviceName;
        int battery = this.deviceBattery;
        List<SettingItem> settingItems = this.items;
        List<ThemeOption> themeOptions = this.themes;
        StringBuilder sb = new StringBuilder("ProfileHome(user=");
        sb.append(profileUser);
        sb.append(", deviceName=");
        sb.append(name);
        sb.append(", deviceBattery=");
        sb.append(battery);
        sb.append(", items=");
        sb.append(settingItems);
        sb.append(", themes=");
        sb.append(themeOptions);
        sb.append(")");
        return sb.toString();
    }
}
