/*
 * An immutable description of one bar in the trend chart. value may be null: TrendChartDrawer
 * draws a null value as a short placeholder in emptyBarColor and shows no tooltip for it. isToday
 * and isMax choose the bar's styling, with isToday taking precedence.
 */
package chart;

import kotlin.jvm.internal.Intrinsics;

public final class TrendBar {
    public final Float value;
    public final boolean isMax;
    public final boolean isToday;

    public TrendBar(Float value, boolean isMax, boolean isToday) {
        this.value = value;
        this.isMax = isMax;
        this.isToday = isToday;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendBar)) {
            return false;
        }
        TrendBar trendBar = (TrendBar) obj;
        // Intrinsics.areEqual tolerates null, so two bars with null values are equal when both
        // flags match.
        return Intrinsics.areEqual(this.value, trendBar.value) && this.isMax == trendBar.isMax && this.isToday == trendBar.isToday;
    }

    @Override
    public final int hashCode() {
        Float value = this.value;
        // A null value contributes 0 to the hash, matching how equals treats two null values as
        // equal.
        int result = ka.e_2.a((value == null ? 0 : value.hashCode()) * 31, 31, this.isMax);
        return Boolean.hashCode(this.isToday) + result;
    }

    @Override
    public final String toString() {
        return "TrendBar(value=" + this.value + ", isMax=" + this.isMax + ", isToday=" + this.isToday + ")";
    }
}
