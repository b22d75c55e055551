/*
 * Immutable timestamped blood-oxygen reading whose two nullable fields map to the JSON keys "ts"
 * and "spo2" through Gson.
 */
package app.health.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BloodOxygenRow {
    @SerializedName("ts")
    private final Long ts;
    @SerializedName("spo2")
    private final Integer spo2;

    public BloodOxygenRow(Long ts, Integer spo2) {
        this.ts = ts;
        this.spo2 = spo2;
    }

    public final Integer getSpo2() {
        return spo2;
    }

    public final Long getTs() {
        return ts;
    }

    /**
     * Two rows are equal only when both the timestamp and the reading match, with null matching
     * null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BloodOxygenRow)) {
            return false;
        }
        BloodOxygenRow other = (BloodOxygenRow) o;
        if (!Intrinsics.areEqual(ts, other.ts)) {
            return false;
        }
        if (!Intrinsics.areEqual(spo2, other.spo2)) {
            return false;
        }
        return true;
    }

    /**
     * A null field adds 0. For ts=2 and spo2=97 the result is 2*31+97, which is 159.
     */
    @Override
    public final int hashCode() {
        Long ts = this.ts;
        int result = (ts == null ? 0 : ts.hashCode()) * 31;
        Integer spo2 = this.spo2;
        return result + (spo2 != null ? spo2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BloodOxygenRow(ts=" + ts + ", spo2=" + spo2 + ")";
    }
}
