/*
 * Immutable cycle settings (cycle length, period length and update time) serialized with
 * snake_case keys. All three are primitives, so none can be null. Getters expose only the two
 * lengths.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;

public final class ManualCycleSettingRow {
    @SerializedName("cycle_length")
    private final int cycleLength;
    @SerializedName("period_length")
    private final int periodLength;
    @SerializedName("updated_at")
    private final long updatedAt;

    public ManualCycleSettingRow(int cycleLength, int periodLength, long updatedAt) {
        this.cycleLength = cycleLength;
        this.periodLength = periodLength;
        this.updatedAt = updatedAt;
    }

    public final int getCycleLength() {
        return cycleLength;
    }

    public final int getPeriodLength() {
        return periodLength;
    }

    /**
     * Includes updatedAt, so the same lengths saved at different times compare unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ManualCycleSettingRow)) {
            return false;
        }
        ManualCycleSettingRow other = (ManualCycleSettingRow) o;
        if (cycleLength != other.cycleLength) {
            return false;
        }
        if (periodLength != other.periodLength) {
            return false;
        }
        return updatedAt == other.updatedAt;
    }

    /**
     * For cycleLength=28, periodLength=5 and updatedAt=0 the value goes 868, then
     * (5+868)*31=27063, then 27063+0=27063.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(cycleLength) * 31;
        result = (Integer.hashCode(periodLength) + result) * 31;
        return Long.hashCode(updatedAt) + result;
    }

    @Override
    public final String toString() {
        return "ManualCycleSettingRow(cycleLength=" + cycleLength + ", periodLength=" + periodLength
                + ", updatedAt=" + updatedAt + ")";
    }
}
