/*
 * Holds one nullable timestamp and Celsius reading under the JSON keys ts and celsius, compared
 * and hashed as a value.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TemperatureRow {

    @SerializedName("ts")
    private final Long ts;

    /**
     * This is a boxed Double, so a reading can be absent; no range is checked.
     */
    @SerializedName("celsius")
    private final Double celsius;

    public TemperatureRow(Long ts, Double celsius) {
        this.ts = ts;
        this.celsius = celsius;
    }

    public final Double getCelsius() {
        return this.celsius;
    }

    public final Long getTs() {
        return this.ts;
    }

    /**
     * celsius values compare with Double.equals, which treats NaN as equal to NaN and 0.0 as
     * different from -0.0.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemperatureRow)) {
            return false;
        }
        TemperatureRow temperatureRow = (TemperatureRow) obj;
        if (!Intrinsics.areEqual(this.ts, temperatureRow.ts)) {
            return false;
        }
        if (Intrinsics.areEqual(this.celsius, temperatureRow.celsius)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Double.hashCode follows the same bit-level rule, so equal rows hash alike; null fields
        // count as 0.
        Long ts = this.ts;
        int tsHash = (ts == null ? 0 : ts.hashCode()) * 31;
        Double celsius = this.celsius;
        return tsHash + (celsius != null ? celsius.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TemperatureRow(ts=" + this.ts + ", celsius=" + this.celsius + ")";
    }
}
