/*
 * Immutable timestamped heart-rate-variability value, serialized by Gson under the keys "ts" and
 * "hrv". Both fields may be null.
 */
package app.health.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class HrvRow {
    @SerializedName("ts")
    private final Long ts;
    @SerializedName("hrv")
    private final Integer hrv;

    public HrvRow(Long ts, Integer hrv) {
        this.ts = ts;
        this.hrv = hrv;
    }

    public final Integer getHrv() {
        return hrv;
    }

    public final Long getTs() {
        return ts;
    }

    /**
     * Equal only when timestamp and value both match, with null matching null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HrvRow)) {
            return false;
        }
        HrvRow other = (HrvRow) o;
        if (!Intrinsics.areEqual(ts, other.ts)) {
            return false;
        }
        if (!Intrinsics.areEqual(hrv, other.hrv)) {
            return false;
        }
        return true;
    }

    /**
     * A null field adds 0. For ts=1 and hrv=50 the result is 31+50, which is 81.
     */
    @Override
    public final int hashCode() {
        Long ts = this.ts;
        int result = (ts == null ? 0 : ts.hashCode()) * 31;
        Integer hrv = this.hrv;
        return result + (hrv != null ? hrv.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HrvRow(ts=" + ts + ", hrv=" + hrv + ")";
    }
}
