/*
 * Maps the device summary response, with its earliest and latest dates and a list of per-month
 * counts, filled by Gson from the JSON keys shown.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeviceSummaryData {

    @SerializedName("earliest_date")
    private String earliestDate;

    /**
     * No getter exposes latestDate; inside this class only equals, hashCode and toString read it.
     */
    @SerializedName("latest_date")
    private String latestDate;

    @SerializedName("months")
    private List<MonthCount> months;

    public final String getEarliestDate() {
        return earliestDate;
    }

    public final List<MonthCount> getMonths() {
        return months;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceSummaryData)) {
            return false;
        }
        DeviceSummaryData other = (DeviceSummaryData) o;
        return Intrinsics.areEqual(earliestDate, other.earliestDate) &&
            Intrinsics.areEqual(latestDate, other.latestDate) &&
            Intrinsics.areEqual(months, other.months);
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash, or 0 when null, so with all three null the result is 0; this
        // matches equals, which also treats two null fields as equal.
        return ((((earliestDate == null ? 0 : earliestDate.hashCode()) * 31) +
            (latestDate == null ? 0 : latestDate.hashCode())) * 31) +
            (months == null ? 0 : months.hashCode());
    }

    @Override
    public final String toString() {
        return "DeviceSummaryData(earliestDate=" + earliestDate + ", latestDate=" + latestDate + ", months=" + months + ")";
    }
}
