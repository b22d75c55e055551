package app.activity;

import app.view.walk.StringBuilderAppender;
import strings.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import numbers.HashCombiner;

/** A named metric value with unit, accent colour and result text. */
public final class StatusMetric {
    public final String key;
    public final String result;
    public final int accent;
    public final int value;
    public final String name;
    public final String unit;

    /**
     * Argument order is (key, name, value, unit, accent, result).
     */
    public StatusMetric(String str, String str2, int i, String str3, int i2, String str4) {
        this.key = str;
        this.name = str2;
        this.value = i;
        this.unit = str3;
        this.accent = i2;
        this.result = str4;
    }

    /**
     * key, name and unit are always kept, and value and result always come from the arguments.
     * accent comes from i2 unless bit 16 of i3 is set, in which case the old accent is kept. For
     * example, copy(m, 80, 0, "ok", 16) keeps m.accent and sets value 80.
     */
    public static StatusMetric copy(StatusMetric statusMetric, int i, int i2, String str, int i3) {
        String str2 = statusMetric.key;
        String str3 = statusMetric.name;
        String str4 = statusMetric.unit;
        if ((i3 & 16) != 0) {
            i2 = statusMetric.accent;
        }
        // These throw if the source metric has a null key, name or unit. result is not checked.
        Intrinsics.checkNotNullParameter(str2, "key");
        Intrinsics.checkNotNullParameter(str3, "name");
        Intrinsics.checkNotNullParameter(str4, "unit");
        return new StatusMetric(str2, str3, i, str4, i2, str);
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StatusMetric)) return false;
        StatusMetric statusMetric = (StatusMetric) obj;
        return Intrinsics.areEqual(this.key, statusMetric.key) && Intrinsics.areEqual(this.name, statusMetric.name) && this.value == statusMetric.value && Intrinsics.areEqual(this.unit, statusMetric.unit) && this.accent == statusMetric.accent && Intrinsics.areEqual(this.result, statusMetric.result);
    }

    public int hashCode() {
        // result is dereferenced here, so it must be non-null even though equals accepts null.
        return this.result.hashCode() + HashCombiner.combine(this.accent, HashUtil.combine(this.unit, HashCombiner.combine(this.value, HashUtil.combine(this.name, this.key.hashCode() * 31, 31), 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StatusMetric(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", value=");
        StringBuilderAppender.appendFields(sb, this.value, ", unit=", this.unit, ", accent=");
        sb.append(this.accent);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(")");
        return sb.toString();
    }
}
