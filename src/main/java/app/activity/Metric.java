/*
 * Immutable value describing one health metric card: display strings, an accent color, chart
 * points with their x positions, three History series and a timestamp. The static copy builds a
 * new instance from an existing one, taking the identity and description fields from the source
 * and choosing unit, chart, timestamp and chartX by flag bits. equals, hashCode and toString
 * compare, hash and print all thirteen fields in declaration order.
 */
package app.activity;

import app.view.walk.StringBuilderAppender;
import hashing.HashUtil;
import ints.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import lists.ListHash;
import text.LabeledStringAppender;
import text.LabeledStringBuilder;

import java.util.List;

public final class Metric {
    public final String key;
    public final String name;
    public final String value;
    public final String unit;
    public final int accent;
    public final String detail;
    public final String advice;
    public final List<Float> chart;
    public final History day;
    public final History week;
    public final History month;
    public final String timestamp;
    public final List<Float> chartX;

    /**
     * Only day, week, month and chartX are checked for null here; the other references are stored
     * exactly as passed.
     */
    public Metric(String key, String name, String value, String unit, int accent, String detail, String advice, List<Float> chart, History day, History week, History month, String timestamp, List<Float> chartX) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(week, "week");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(chartX, "chartX");
        this.key = key;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.accent = accent;
        this.detail = detail;
        this.advice = advice;
        this.chart = chart;
        this.day = day;
        this.week = week;
        this.month = month;
        this.timestamp = timestamp;
        this.chartX = chartX;
    }

    /**
     * 复制 metric：flags 中对应位为 1 时沿用原值，否则使用传入值
     */
    public static Metric copy(Metric metric, String value, List chart, String timestamp, List chartX, int flags) {
        // Key, name, accent, detail, advice and the three History series always come from the
        // source regardless of flags, and value always comes from the argument.
        String key = metric.key;
        String name = metric.name;
        // Unlike the other flagged fields, a clear 0x8 bit does not take a passed value: the unit
        // becomes an empty string, so a caller that wants to keep the unit must set this bit.
        String unit = (flags & 8) != 0 ? metric.unit : "";
        int accent = metric.accent;
        String detail = metric.detail;
        String advice = metric.advice;
        List resolvedChart;
        // Example: flags 0x1080 keeps the source's chart and chartX, takes the passed timestamp,
        // and because 0x8 is clear it sets the unit to an empty string.
        if ((flags & 0x80) != 0) {
            resolvedChart = metric.chart;
        } else {
            resolvedChart = chart;
        }
        History day = metric.day;
        History week = metric.week;
        History month = metric.month;
        String resolvedTimestamp;
        if ((flags & 0x800) != 0) {
            resolvedTimestamp = metric.timestamp;
        } else {
            resolvedTimestamp = timestamp;
        }
        List resolvedChartX;
        if ((flags & 0x1000) != 0) {
            resolvedChartX = metric.chartX;
        } else {
            resolvedChartX = chartX;
        }
        metric.getClass();
        // These checks run after the flags are resolved, so a null chart, timestamp or chartX
        // argument fails only when its bit is clear and the argument is the value actually used.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(resolvedChart, "chart");
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(week, "week");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(resolvedTimestamp, "timestamp");
        Intrinsics.checkNotNullParameter(resolvedChartX, "chartX");
        return new Metric(key, name, value, unit, accent, detail, advice, resolvedChart, day, week, month, resolvedTimestamp, resolvedChartX);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Metric)) {
            return false;
        }
        Metric other = (Metric) o;
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(value, other.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, other.unit)) {
            return false;
        }
        if (accent != other.accent) {
            return false;
        }
        if (!Intrinsics.areEqual(detail, other.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(advice, other.advice)) {
            return false;
        }
        // Lists compare element by element, so two metrics holding separate but equal chart lists
        // are equal.
        if (!Intrinsics.areEqual(chart, other.chart)) {
            return false;
        }
        if (!Intrinsics.areEqual(day, other.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(week, other.week)) {
            return false;
        }
        if (!Intrinsics.areEqual(month, other.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(timestamp, other.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(chartX, other.chartX)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, starting from key times 31;
        // each helper call takes the field, the running hash and 31.
        int h = this.key.hashCode() * 31;
        int h2 = HashUtil.combine(name, h, 31);
        int h3 = HashUtil.combine(value, h2, 31);
        int h4 = HashUtil.combine(unit, h3, 31);
        int h5 = HashCombiner.combine(accent, h4, 31);
        int h6 = HashUtil.combine(detail, h5, 31);
        int h7 = HashUtil.combine(advice, h6, 31);
        int h8 = ListHash.combine(chart, h7, 31);
        // The three History series are added to the running hash and multiplied by 31 inline
        // rather than through a helper.
        int h9 = (day.hashCode() + h8) * 31;
        int h10 = (week.hashCode() + h9) * 31;
        int h11 = (month.hashCode() + h10) * 31;
        int h12 = HashUtil.combine(timestamp, h11, 31);
        // chartX is added last without a further multiply, which ends the fold.
        return chartX.hashCode() + h12;
    }

    @Override
    public final String toString() {
        // The helpers write the label and field pairs in groups of two fields; the rest are
        // appended one at a time.
        StringBuilder sb = LabeledStringBuilder.create("Metric(key=", key, ", name=", name, ", value=");
        LabeledStringAppender.append(sb, value, ", unit=", unit, ", accent=");
        StringBuilderAppender.append(sb, accent, ", detail=", detail, ", advice=");
        sb.append(advice);
        sb.append(", chart=");
        sb.append(chart);
        sb.append(", day=");
        sb.append(day);
        sb.append(", week=");
        sb.append(week);
        sb.append(", month=");
        sb.append(month);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", chartX=");
        sb.append(chartX);
        sb.append(")");
        return sb.toString();
    }
}
