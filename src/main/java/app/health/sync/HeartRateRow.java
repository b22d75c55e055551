/*
 * Holds one sample of a ts timestamp and a bpm value, both nullable, as Gson reads them from the
 * JSON keys ts and bpm.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateRow {

    @SerializedName("bpm")
    private final Integer bpm;

    @SerializedName("ts")
    private final Long ts;

    public final Integer getBpm() {
        return bpm;
    }

    public final Long getTs() {
        return ts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeartRateRow)) {
            return false;
        }
        HeartRateRow other = (HeartRateRow) o;
        return Intrinsics.areEqual(ts, other.ts) &&
            Intrinsics.areEqual(bpm, other.bpm);
    }

    @Override
    public final int hashCode() {
        // Uses the boxed hashes, or 0 for null. For example, ts 1000 with bpm null gives 1000 * 31
        // = 31000, and ts null with bpm 70 gives 70.
        return (ts == null ? 0 : ts.hashCode()) * 31 + (bpm == null ? 0 : bpm.hashCode());
    }

    @Override
    public final String toString() {
        return "HeartRateRow(ts=" + ts + ", bpm=" + bpm + ")";
    }

    public HeartRateRow(Long l, Integer num) {
        this.ts = l;
        this.bpm = num;
    }
}
