/*
 * Immutable value for one activity ring: key, label, current value, target, unit and color. copy
 * derives a variant that keeps key, label, unit and color, and equals, hashCode and toString cover
 * all six fields.
 */
package app.activity;

import java.util.Objects;

/**
 * 一个活动指标环：键、标签、当前值、目标值、单位和颜色。
 */
public final class ActivityRing {
    public final String key;
    public final String label;
    public final float value;
    public final float target;
    public final String unit;
    public final int color;

    public ActivityRing(String key, String label, float value, float target, String unit, int color) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.target = target;
        this.unit = unit;
        this.color = color;
    }

    /** 复制一份：mask 含 4 时沿用原 value，含 8 时沿用原 target。 */
    public static ActivityRing copy(ActivityRing ring, float value, float target, int mask) {
        String key = ring.key;
        String label = ring.label;
        // Bit 4 set keeps the source value and ignores the argument, and bit 8 does the same for
        // target. For example, mask 12 yields a field-for-field copy, and mask 0 takes both new
        // numbers.
        float newValue = (mask & 4) != 0 ? ring.value : value;
        float newTarget = (mask & 8) != 0 ? ring.target : target;
        String unit = ring.unit;
        int color = ring.color;
        return new ActivityRing(key, label, newValue, newTarget, unit, color);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityRing)) {
            return false;
        }
        ActivityRing ring = (ActivityRing) other;
        if (!Objects.equals(this.key, ring.key)) {
            return false;
        }
        if (!Objects.equals(this.label, ring.label)) {
            return false;
        }
        // Float.compare is used instead of == so that NaN equals NaN and 0.0 is told apart from
        // -0.0, in line with Float.hashCode below.
        if (Float.compare(this.value, ring.value) != 0) {
            return false;
        }
        if (Float.compare(this.target, ring.target) != 0) {
            return false;
        }
        if (!Objects.equals(this.unit, ring.unit)) {
            return false;
        }
        return this.color == ring.color;
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields that equals compares, in declaration order, as (fieldHash +
        // result) * 31.
        int result = this.key.hashCode() * 31;
        result = (Objects.hashCode(this.label) + result) * 31;
        result = (Float.hashCode(this.value) + result) * 31;
        result = (Float.hashCode(this.target) + result) * 31;
        result = (Objects.hashCode(this.unit) + result) * 31;
        return Integer.hashCode(this.color) + result;
    }

    @Override
    public final String toString() { return "ActivityRing(key=" + this.key + ", label=" + this.label + ", value=" + this.value + ", target=" + this.target + ", unit=" + this.unit + ", color=" + this.color + ")"; }
}
