/*
 * Immutable value for one day of vital readings: a main chart, an optional second chart, axis
 * labels, stat labels and values, and x fractions with point times. equals, hashCode and toString
 * cover all seven fields. chart2 is the one field that hashCode guards against null.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;
import lists.ListHash;

import java.util.ArrayList;
import java.util.List;

public final class VitalDay {

    public final ArrayList chart;

    /**
     * A null chart2 adds 0 to the hash and equals another null chart2.
     */
    public final List<Float> chart2;
    public final List<String> labels;

    public final List<String> statLabels;

    public final List<String> statValues;

    public final ArrayList xFractions;

    public final ArrayList pointTimes;

    /**
     * Only labels is checked for null; the ArrayList fields and the stat lists are dereferenced
     * directly in equals and hashCode.
     */
    public VitalDay(ArrayList chart, ArrayList chart2, List labels, List statLabels, List statValues, ArrayList xFractions, ArrayList pointTimes) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.chart = chart;
        this.chart2 = chart2;
        this.labels = labels;
        this.statLabels = statLabels;
        this.statValues = statValues;
        this.xFractions = xFractions;
        this.pointTimes = pointTimes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VitalDay) {
                VitalDay other = (VitalDay) o;
                if (this.chart.equals(other.chart) && Intrinsics.areEqual(this.chart2, other.chart2) && Intrinsics.areEqual(this.labels, other.labels) && this.statLabels.equals(other.statLabels) && this.statValues.equals(other.statValues) && this.xFractions.equals(other.xFractions) && this.pointTimes.equals(other.pointTimes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.chart.hashCode() * 31;
        List<Float> list = this.chart2;
        int c = h + (list == null ? 0 : list.hashCode());
        // Fold order is chart, chart2, labels, statLabels, statValues and xFractions, each with
        // multiplier 31; pointTimes is added last without a multiply.
        int h2 = ListHash.combine(this.labels, c * 31, 31);
        int h3 = ListHash.combine(this.statValues, ListHash.combine(this.statLabels, h2, 31), 31);
        int h4 = (this.xFractions.hashCode() + h3) * 31;
        return this.pointTimes.hashCode() + h4;
    }

    @Override
    public final String toString() {
        return "VitalDay(chart=" + this.chart + ", chart2=" + this.chart2 + ", labels=" + this.labels + ", statLabels=" + this.statLabels + ", statValues=" + this.statValues + ", xFractions=" + this.xFractions + ", pointTimes=" + this.pointTimes + ")";
    }
}
