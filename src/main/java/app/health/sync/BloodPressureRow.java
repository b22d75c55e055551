/*
 * Immutable timestamped blood-pressure reading holding systolic and diastolic values as nullable
 * Integers, mapped to JSON keys of the same names by Gson. Value equality and hashing cover all
 * three fields.
 */
package app.health.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BloodPressureRow {
    @SerializedName("ts")
    private final Long ts;
    @SerializedName("systolic")
    private final Integer systolic;
    @SerializedName("diastolic")
    private final Integer diastolic;

    public BloodPressureRow(Long ts, Integer systolic, Integer diastolic) {
        this.ts = ts;
        this.systolic = systolic;
        this.diastolic = diastolic;
    }

    public final Integer getDiastolic() {
        return diastolic;
    }

    public final Integer getSystolic() {
        return systolic;
    }

    public final Long getTs() {
        return ts;
    }

    /**
     * Checks timestamp, then systolic, then diastolic, and stops at the first mismatch.
     * Null-tolerant comparison makes two readings with the same missing values equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BloodPressureRow)) {
            return false;
        }
        BloodPressureRow other = (BloodPressureRow) o;
        if (!Intrinsics.areEqual(ts, other.ts)) {
            return false;
        }
        if (!Intrinsics.areEqual(systolic, other.systolic)) {
            return false;
        }
        if (!Intrinsics.areEqual(diastolic, other.diastolic)) {
            return false;
        }
        return true;
    }

    /**
     * For ts=1, systolic=120 and diastolic=80 the value goes 31, then (31+120)*31=4681, then
     * 4681+80=4761. Swapping the two pressures gives a different hash because each position is
     * multiplied differently.
     */
    @Override
    public final int hashCode() {
        Long ts = this.ts;
        int result = (ts == null ? 0 : ts.hashCode()) * 31;
        Integer systolic = this.systolic;
        result = (result + (systolic == null ? 0 : systolic.hashCode())) * 31;
        Integer diastolic = this.diastolic;
        return result + (diastolic != null ? diastolic.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BloodPressureRow(ts=" + ts + ", systolic=" + systolic + ", diastolic=" + diastolic + ")";
    }
}
