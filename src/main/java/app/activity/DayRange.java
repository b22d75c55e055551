/*
 * Immutable value holding a labelled entry with dom, a primary min, max and average, and an
 * optional second set of the same three values. The five-argument constructor leaves the second
 * set null. equals, hashCode and toString cover all eight fields, so two instances are equal only
 * when every field matches, nulls included.
 */
package app.activity;

import floats.FloatHash;
import format.IntToStringFormatter;
import ints.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class DayRange {
    public final String label;
    public final int dom;
    public final float min;
    public final float max;
    public final float avg;
    /**
     * Null when built by the short constructor; equals treats two nulls as equal, and hashCode
     * adds 0 for a null value.
     */
    public final Float min2;
    public final Float max2;
    public final Float avg2;

    public DayRange(String label, int dom, float min, float max, float avg) {
        this(label, dom, min, max, avg, null, null, null);
    }

    public DayRange(String label, int dom, float min, float max, float avg, Float f, Float f2, Float f3) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.dom = dom;
        this.min = min;
        this.max = max;
        this.avg = avg;
        this.min2 = f;
        this.max2 = f2;
        this.avg2 = f3;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DayRange)) {
            return false;
        }
        DayRange other = (DayRange) o;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (this.dom != other.dom) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN matches NaN and 0.0f differs from -0.0f, in
        // line with how Float values hash.
        if (Float.compare(this.min, other.min) != 0) {
            return false;
        }
        if (Float.compare(this.max, other.max) != 0) {
            return false;
        }
        if (Float.compare(this.avg, other.avg) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.min2, other.min2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.max2, other.max2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avg2, other.avg2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.label.hashCode() * 31;
        int i = this.dom;
        int a2 = FloatHash.combine(FloatHash.combine(FloatHash.combine(HashCombiner.combine(i, h, 31), 31, this.min), 31, this.max), 31, this.avg);
        Float f = this.min2;
        // A null optional value adds 0 before the multiply by 31, so the position of each optional
        // field still affects the result.
        int a3 = (a2 + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.max2;
        int a4 = (a3 + (f2 == null ? 0 : f2.hashCode())) * 31;
        Float f3 = this.avg2;
        return a4 + (f3 != null ? f3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The helper starts the text with dom and the labels around it; the remaining fields are
        // appended here in declaration order.
        StringBuilder sb = IntToStringFormatter.create(this.dom, "DayRange(label=", this.label, ", dom=", ", min=");
        sb.append(this.min);
        sb.append(", max=");
        sb.append(this.max);
        sb.append(", avg=");
        sb.append(this.avg);
        sb.append(", min2=");
        sb.append(this.min2);
        sb.append(", max2=");
        sb.append(this.max2);
        sb.append(", avg2=");
        sb.append(this.avg2);
        sb.append(")");
        return sb.toString();
    }
}
