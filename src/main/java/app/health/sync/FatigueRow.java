/*
 * Holds one nullable timestamp and fatigue reading under the JSON keys ts and fatigue, compared
 * and hashed as a value.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class FatigueRow {

    @SerializedName("ts")
    private final Long ts;

    @SerializedName("fatigue")
    private final Integer fatigue;

    /**
     * Either argument may be null; nothing is validated.
     */
    public FatigueRow(Long ts, Integer fatigue) {
        this.ts = ts;
        this.fatigue = fatigue;
    }

    public final Integer getFatigue() {
        return this.fatigue;
    }

    public final Long getTs() {
        return this.ts;
    }

    /**
     * Both fields compare null-safely, so two rows with a null ts and equal fatigue are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FatigueRow)) {
            return false;
        }
        FatigueRow fatigueRow = (FatigueRow) obj;
        if (!Intrinsics.areEqual(this.ts, fatigueRow.ts)) {
            return false;
        }
        if (Intrinsics.areEqual(this.fatigue, fatigueRow.fatigue)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: ts 2 and fatigue 3 hash to 2*31 + 3 = 65; null fields count as 0.
        Long ts = this.ts;
        int tsHash = (ts == null ? 0 : ts.hashCode()) * 31;
        Integer fatigue = this.fatigue;
        return tsHash + (fatigue != null ? fatigue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FatigueRow(ts=" + this.ts + ", fatigue=" + this.fatigue + ")";
    }
}
