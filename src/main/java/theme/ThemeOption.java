/*
 * Value type for one entry of ThemeOptions.options: a lookup key, a display name and an int color,
 * compared field by field.
 */
package theme;

import k0.l_2;

import n5.h0_2;

/**
 * 位置：主题管理。
 *
 * 描述一个可选主题的相关信息。
 * 包含主题的唯一标识、显示名称和对应的颜色。
 */
public final class ThemeOption {
    public final String key;

    public final String name;

    public final int color;

    public ThemeOption(String key, String name, int color) {
        this.key = key;
        this.name = name;
        this.color = color;
    }

    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeOption)) {
            return false;
        }
        ThemeOption obj = (ThemeOption) other;
        return this.key.equals(obj.key) && this.name.equals(obj.name) && this.color == obj.color;
    }

    /**
     * Seeds with key.hashCode() * 31, folds name in through l_2.a with multiplier 31, then adds
     * the color's hash.
     */
    public final int hashCode() {
        return Integer.hashCode(this.color) + l_2.a(this.name, this.key.hashCode() * 31, 31);
    }

    public final java.lang.String toString() {
        StringBuilder builder = h0_2.a("ThemeOption(key=", this.key, ", name=", this.name, ", color=");
        builder.append(this.color);
        builder.append(")");
        return builder.toString();
    }
}
