/*
 * An immutable value pairing a TimeLabelMode with two x positions. Equality, hashing and toString
 * all cover the same three fields.
 */
package chart;

public final class TimeLabel {
    public final TimeLabelMode mode;
    public final float x0;
    public final float x1;

    public TimeLabel(TimeLabelMode mode, float x0, float x1) {
        this.mode = mode;
        this.x0 = x0;
        this.x1 = x1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeLabel)) {
            return false;
        }
        TimeLabel timeLabel = (TimeLabel) obj;
        // Float.compare follows the usual float-boxing rules: NaN equals NaN, and 0.0 differs from
        // -0.0.
        return this.mode == timeLabel.mode && Float.compare(this.x0, timeLabel.x0) == 0 && Float.compare(this.x1, timeLabel.x1) == 0;
    }

    @Override
    public final int hashCode() {
        // The mode's hash is scaled by 31 and combined with x0 through s.q0_2.a; x1's hash is
        // added last.
        int result = s.q0_2.a(this.mode.hashCode() * 31, 31, this.x0);
        return Float.hashCode(this.x1) + result;
    }

    @Override
    public final String toString() {
        return "TimeLabel(mode=" + this.mode + ", x0=" + this.x0 + ", x1=" + this.x1 + ")";
    }
}
