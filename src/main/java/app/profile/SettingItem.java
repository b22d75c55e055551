/*
 * Immutable setting row with a key, an int icon, a title and a display value. equals, hashCode and
 * toString all run over these four fields in key, icon, title, value order.
 */
package app.profile;

import k0.l_2;

import kotlin.jvm.internal.Intrinsics;



public final class SettingItem {
    public static final int $stable = 0;
    private final String key;
    private final int icon;
    private final String title;
    private final String value;

    /**
     * Parameters arrive in key, title, icon, value order, but the other members use key, icon,
     * title, value. None of them are null-checked.
     */
    public SettingItem(String key, String title, int icon, String value) {
        this.key = key;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingItem)) {
            return false;
        }
        SettingItem settingItem = (SettingItem) obj;
        if (!Intrinsics.areEqual(this.key, settingItem.key)) {
            return false;
        }
        if (this.icon != settingItem.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, settingItem.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, settingItem.value);
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // Starts with key.hashCode() * 31 + icon and multiplies that by 31. It passes the result
        // with title to a helper, then adds value.hashCode() last.
        return this.value.hashCode() + l_2.a(this.title, (this.key.hashCode() * 31 + this.icon) * 31, 31);
    }

    @Override
    public String toString() {
        String key = this.key;
        int icon = this.icon;
        String title = this.title;
        String value = this.value;
        StringBuilder builder = new StringBuilder("SettingItem(key=").append(key).append(", icon=").append(icon).append(", title=");
        builder.append(title);
        builder.append(", value=");
        builder.append(value);
        builder.append(")");
        return builder.toString();
    }
}
