/*
 * One row of a sleep regularity or events table: label, value, delta and extra text. equals,
 * hashCode and toString all cover the same four fields.
 */
package app.activity;

import hashtext.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** 规律性表格的一行：label / value / delta / extra。 */
public final class SleepKv {
    public final String label;

    @NotNull
    public final String value;

    @NotNull
    public final String delta;

    @NotNull
    public final String extra;

    /**
     * Only value and delta are checked at runtime. label.hashCode() and extra.hashCode() are
     * called directly, so both must be non-null whenever the row is hashed.
     */
    public SleepKv(String label, @NotNull String value, @NotNull String delta, @NotNull String extra) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(delta, "delta");
        this.label = label;
        this.value = value;
        this.delta = delta;
        this.extra = extra;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // label, value, delta and extra are compared in that order with the null-tolerant
        // comparison, and the first difference returns false.
        if (!(obj instanceof SleepKv) || !Intrinsics.areEqual(this.label, ((SleepKv) obj).label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((SleepKv) obj).value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delta, ((SleepKv) obj).delta)) {
            return false;
        }
        return Intrinsics.areEqual(this.extra, ((SleepKv) obj).extra);
    }

    @Override
    public int hashCode() {
        // label's hash is folded first, then value and delta, and extra's hash is added last,
        // mirroring the order in equals.
        return this.extra.hashCode() + HashUtil.combine(this.delta, HashUtil.combine(this.value, this.label.hashCode() * 31, 31), 31);
    }

    @NotNull
    public String toString() {
        return "SleepKv(label=" + this.label + ", value=" + this.value + ", delta=" + this.delta + ", extra=" + this.extra + ")";
    }
}
