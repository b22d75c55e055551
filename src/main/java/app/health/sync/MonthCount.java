/*
 * Pairs a month string with a Long count. Gson fills both on parsing, and either stays null when
 * its key is absent.
 */
package app.health.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MonthCount {
    @SerializedName("count")
    private Long count;
    @SerializedName("month")
    private String month;

    public final Long getCount() {
        return count;
    }

    public final String getMonth() {
        return month;
    }

    /**
     * Checks month before count. Both use null-tolerant equality.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MonthCount)) {
            return false;
        }
        MonthCount other = (MonthCount) o;
        if (!Intrinsics.areEqual(month, other.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(count, other.count)) {
            return false;
        }
        return true;
    }

    /**
     * A null month adds 0. With month null and count=3 the result is 3.
     */
    @Override
    public final int hashCode() {
        String month = this.month;
        int result = (month == null ? 0 : month.hashCode()) * 31;
        Long count = this.count;
        return result + (count != null ? count.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MonthCount(month=" + month + ", count=" + count + ")";
    }
}
