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
    public StatusMetric(String key, String name, int value, String unit, int accent, String result) {
        this.key = key;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.accent = accent;
        this.result = result;
    }

    /**
     * key, name and unit are always kept, and value and result always come from the arguments.
     * accent comes from accent unless bit 16 of mask is set, in which case the old accent is kept. For
     * example, copy(m, 80, 0, "ok", 16) keeps m.accent and sets value 80.
     */
    public static StatusMetric copy(StatusMetric statusMetric, int value, int accent, String result, int mask) {
        String key = statusMetric.key;
        String name = statusMetric.name;
        String unit = statusMetric.unit;
        if ((mask & 16) != 0) {
            accent = statusMetric.accent;
        }
        // These throw if the source metric has a null key, name or unit. result is not checked.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(unit, "unit");
        return new StatusMetric(key, name, value, unit, accent, result);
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
