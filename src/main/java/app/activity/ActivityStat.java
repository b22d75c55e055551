/*
 * Immutable value holder for one activity statistic: a required key plus label, value, unit and an
 * int color. equals, hashCode and toString all cover the same five fields. withValue builds a new
 * instance rather than changing one, since every field is final.
 */
package app.activity;

import hashtext.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import textend.StringFinisher;

/**
 * 活动统计的一项：key / label / value / unit / color。
 */
public final class ActivityStat {
    public final String key;

    public final String label;

    public final String value;

    public final String unit;

    public final int color;

    /**
     * Arguments come color first, then key, label, value and unit, which is not the field order.
     * Only key is null-checked, so label, value and unit may arrive as null.
     */
    public ActivityStat(int color, @NotNull String key, String label, String value, String unit) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.color = color;
    }

    /**
     * 复制一份，只换 value，其余字段不变。
     */
    @NotNull
    public static ActivityStat withValue(@NotNull ActivityStat stat, @NotNull String value) {
        // A null value throws here, before anything is copied. Color, key, label and unit are
        // taken from the source stat unchanged.
        Intrinsics.checkNotNullParameter(value, "value");
        return new ActivityStat(stat.color, stat.key, stat.label, value, stat.unit);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Key is compared first. Label, value and unit go through the null-tolerant comparison, so
        // two stats with null in the same fields still count as equal.
        if (!(obj instanceof ActivityStat) || !Intrinsics.areEqual(this.key, ((ActivityStat) obj).key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, ((ActivityStat) obj).label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((ActivityStat) obj).value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, ((ActivityStat) obj).unit)) {
            return false;
        }
        return this.color == ((ActivityStat) obj).color;
    }

    @Override
    public int hashCode() {
        // Key, label, value, unit and color are folded in that order, matching the fields equals
        // checks, so equal stats get equal hashes. key.hashCode() is called directly because the
        // constructor rejects a null key.
        return Integer.hashCode(this.color) + HashUtil.combine(this.unit, HashUtil.combine(this.value, HashUtil.combine(this.label, this.key.hashCode() * 31, 31), 31), 31);
    }

    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("ActivityStat(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", color=");
        return StringFinisher.finish(sb, this.color, ")");
    }
}
