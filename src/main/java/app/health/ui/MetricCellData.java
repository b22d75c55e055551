/*
 * Holds one metric cell: its key and display strings, an accent colour packed in a long, two float
 * lists for the chart, a timestamp and an empty flag. equals compares all nine fields, and the
 * accent is compared through Color.c rather than as a raw long. hashCode and toString walk the
 * fields in the same order. A second constructor derives the empty flag and chartX from a bit mask
 * before delegating to the main one.
 */
package app.health.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l1.Color;
import kotlin.collections.CollectionsKt;

public final class MetricCellData {
    public final String key;
    public final String name;
    public final String value;
    public final String unit;
    public final long accent;
    public final List<Float> chart;
    public final String timestamp;
    public final boolean empty;
    public final List<Float> chartX;

    /**
     * Every argument except accent and empty is null-checked, so a null string or list fails here
     * before any field is set.
     */
    public MetricCellData(String key, String name, String value, String unit, long accent, List list, String timestamp, boolean empty, List list2) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(list, "chart");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(list2, "chartX");
        this.key = key;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.accent = accent;
        this.chart = list;
        this.timestamp = timestamp;
        this.empty = empty;
        this.chartX = list2;
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false. The lists
     * compare by their own equals, so two cells whose chart lists hold equal elements are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetricCellData)) {
            return false;
        }
        MetricCellData o = (MetricCellData) other;
        if (!Intrinsics.areEqual(this.key, o.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, o.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, o.unit)) {
            return false;
        }
        if (!Color.c(this.accent, o.accent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chart, o.chart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, o.timestamp)) {
            return false;
        }
        if (this.empty != o.empty) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chartX, o.chartX)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from key.hashCode() * 31 and is folded through name, value, unit,
        // accent, chart, timestamp and empty, with chartX.hashCode() added last.
        int iA = k0.l_2.a(this.unit, k0.l_2.a(this.value, k0.l_2.a(this.name, this.key.hashCode() * 31, 31), 31), 31);
        int value = Color.h;
        return this.chartX.hashCode() + ka.e_2.a(k0.l_2.a(this.timestamp, r1.l_2.a(this.chart, s.v0_2.a(iA, 31, this.accent), 31), 31), 31, this.empty);
    }

    public final String toString() {
        // The accent is printed through Color.i rather than as its raw long.
        String strI = Color.i(this.accent);
        StringBuilder sb = n5.h0_2.a("MetricCellData(key=", this.key, ", name=", this.name, ", value=");
        n5.i0_2.a(sb, this.value, ", unit=", this.unit, ", accent=");
        sb.append(strI);
        sb.append(", chart=");
        sb.append(this.chart);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", empty=");
        sb.append(this.empty);
        sb.append(", chartX=");
        sb.append(this.chartX);
        sb.append(")");
        return sb.toString();
    }

    // Bit 0x80 of mask leaves empty false, bit 0x100 replaces chartX with the empty list.
    public MetricCellData(String key, String name, String value, String unit, long accent, List list, String timestamp, List list2, int mask) {
        // Worked example: mask 0x180 gives empty false and an empty chartX, while mask 0 gives
        // empty true and keeps list2.
        this(key, name, value, unit, accent, list, timestamp, (mask & 0x80) == 0, (mask & 0x100) != 0 ? CollectionsKt.emptyList() : list2);
    }

    public MetricCellData() {
        throw null;
    }

}
