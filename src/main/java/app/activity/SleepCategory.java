/*
 * Immutable value for one sleep category's key, name, color and minute count, with equals,
 * hashCode and toString over all four fields.
 */
package app.activity;

import java.util.Objects;

/**
 * 一个睡眠类别：键、名称、颜色和分钟数。
 */
public final class SleepCategory {
    public final String key;
    public final String name;
    public final int color;
    public final int minutes;

    /**
     * Arguments arrive as color, minutes, key, name, unlike the field order, so swapping the two
     * ints or the two strings at a call site still compiles.
     */
    public SleepCategory(int color, int minutes, String key, String name) {
        this.key = key;
        this.name = name;
        this.color = color;
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SleepCategory)) {
            return false;
        }
        SleepCategory category = (SleepCategory) other;
        if (!Objects.equals(this.key, category.key)) {
            return false;
        }
        if (!Objects.equals(this.name, category.name)) {
            return false;
        }
        if (this.color != category.color) {
            return false;
        }
        return this.minutes == category.minutes;
    }

    @Override
    public final int hashCode() {
        // Folds key, name, color and minutes in that order as (fieldHash + result) * 31, the same
        // fields equals compares.
        int result = this.key.hashCode() * 31;
        result = (Objects.hashCode(this.name) + result) * 31;
        result = (Integer.hashCode(this.color) + result) * 31;
        return Integer.hashCode(this.minutes) + result;
    }

    @Override
    public final String toString() { return "SleepCategory(key=" + this.key + ", name=" + this.name + ", color=" + this.color + ", minutes=" + this.minutes + ")"; }
}
