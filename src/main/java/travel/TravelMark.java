/*
 * Immutable value tying a SegmentMode to a float range from..to, with equality and hashing over
 * all three fields.
 */
package travel;

import common.DonutChartLambda;

import kotlin.jvm.internal.Intrinsics;

public final class TravelMark {
    public final float from;
    public final SegmentMode kind;
    public final float to;

    public TravelMark(SegmentMode kind, float from, float to) {
        // A null kind fails here; from and to are stored unchecked, so from may exceed to.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.from = from;
        this.to = to;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelMark)) {
            return false;
        }
        TravelMark travelMark = (TravelMark) other;
        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, so marks whose to is
        // 0.0f and -0.0f are unequal.
        return this.kind == travelMark.kind && Float.compare(this.from, travelMark.from) == 0 && Float.compare(this.to, travelMark.to) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.to) + DonutChartLambda.combine(this.kind.hashCode() * 31, 31, this.from);
    }

    public String toString() {
        return "TravelMark(kind=" + this.kind + ", from=" + this.from + ", to=" + this.to + ")";
    }
}
