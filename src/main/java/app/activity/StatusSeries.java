/*
 * Immutable value holding a status series: an integer value, chart points with x fractions and
 * point times, labels, and the avg, lo and hi integers. equals, hashCode and toString cover all
 * eight fields in declaration order.
 */
package app.activity;

import appending.IntPairAppender;
import ints.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import lists.ListHash;

import java.util.List;

public final class StatusSeries {

    public final int value;

    /**
     * Typed as Object even though the constructor takes a List of floats; equality and hashing
     * rely on that object's own equals and hashCode.
     */
    public final Object chart;

    public final List<String> labels;

    public final int avg;

    public final int lo;

    public final int hi;

    public final List<Float> xFractions;

    public final List<String> pointTimes;

    public StatusSeries(int value, List<Float> chart, List<String> labels, int avg, int lo, int hi, List<Float> xFractions, List<String> pointTimes) {
        // Only labels is checked here. hashCode calls chart.hashCode() and pointTimes.hashCode()
        // directly, so those two must be passed non-null.
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.value = value;
        this.chart = chart;
        this.labels = labels;
        this.avg = avg;
        this.lo = lo;
        this.hi = hi;
        this.xFractions = xFractions;
        this.pointTimes = pointTimes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StatusSeries) {
                StatusSeries other = (StatusSeries) o;
                if (this.value == other.value && Intrinsics.areEqual(this.chart, other.chart) && Intrinsics.areEqual(this.labels, other.labels) && this.avg == other.avg && this.lo == other.lo && this.hi == other.hi && Intrinsics.areEqual(this.xFractions, other.xFractions) && Intrinsics.areEqual(this.pointTimes, other.pointTimes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(this.value) * 31;
        int h2 = (this.chart.hashCode() + h) * 31;
        // After chart, the fold continues with labels, avg, lo, hi and xFractions, each with
        // multiplier 31; pointTimes is added last without a multiply.
        return this.pointTimes.hashCode() + ListHash.combine(this.xFractions, HashCombiner.combine(hi, HashCombiner.combine(lo, HashCombiner.combine(avg, ListHash.combine(this.labels, h2, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatusSeries(value=");
        sb.append(this.value);
        sb.append(", chart=");
        sb.append(this.chart);
        sb.append(", labels=");
        sb.append(this.labels);
        sb.append(", avg=");
        sb.append(this.avg);
        sb.append(", lo=");
        // The helper appends lo and hi with their labels, and leaves the text ending at ",
        // xFractions=" for the next append.
        IntPairAppender.append(lo, hi, ", hi=", ", xFractions=", sb);
        sb.append(this.xFractions);
        sb.append(", pointTimes=");
        sb.append(this.pointTimes);
        sb.append(")");
        return sb.toString();
    }
}
