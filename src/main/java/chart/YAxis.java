/*
 * Value type for a chart's y axis: the scale bounds, a tick count and a decimals count.
 * ChartLabelsKt.valueToPosition treats min as the bottom of the scale.
 */
package chart;

import floathash.FloatHashCombiner;
import inthash.HashCombiner;

public final class YAxis {
    public final float min;

    public final float max;

    public final int ticks;

    public final int decimals;

    public YAxis(float min, float max, int ticks, int decimals) {
        this.min = min;
        this.max = max;
        this.ticks = ticks;
        this.decimals = decimals;
    }

    /**
     * Equal only when all four fields match; the floats compare with Float.compare, so NaN bounds
     * can be equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YAxis)) {
            return false;
        }
        YAxis yAxis = (YAxis) obj;
        if (Float.compare(this.min, yAxis.min) != 0) {
            return false;
        }
        if (Float.compare(this.max, yAxis.max) == 0 && this.ticks == yAxis.ticks) {
            return this.decimals == yAxis.decimals;
        }
        return false;
    }

    public final int hashCode() {
        // Folds min, max and ticks with factor 31, then adds the decimals hash last.
        return Integer.hashCode(this.decimals) + HashCombiner.combine(this.ticks, FloatHashCombiner.combine(Float.hashCode(this.min) * 31, 31, this.max), 31);
    }

    public final String toString() {
        return "YAxis(min=" + this.min + ", max=" + this.max + ", ticks=" + this.ticks + ", decimals=" + this.decimals + ")";
    }
}
