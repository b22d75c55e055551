/*
 * Value type pairing a number of hours with a colour stored as a long. Equality compares hours
 * with Float.compare, so NaN equals NaN and 0.0 differs from -0.0, and compares the colours with
 * z0_2.c.
 */
package chart;

import l1.z0_2;

public final class StackSegment {

    public final long color;
    public final float hours;

    public StackSegment(float hours, long color) {
        this.hours = hours;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StackSegment)) {
            return false;
        }
        StackSegment segment = (StackSegment) other;

        if (Float.compare(this.hours, segment.hours) != 0) {
            return false;
        }

        return z0_2.c(this.color, segment.color);
    }

    @Override
    public final int hashCode() {
        // The hash multiplies the float hash of hours by 31 and adds the hash of the raw colour
        // long.
        int result = Float.hashCode(this.hours) * 31;
        return Long.hashCode(this.color) + result;
    }

    @Override
    public final String toString() {
        // The colour is rendered through z0_2.i, giving text such as StackSeg(hours=2.5,
        // color=...).
        String colorText = z0_2.i(this.color);
        float hours = this.hours;
        StringBuilder builder = new StringBuilder("StackSeg(hours=");
        builder.append(hours);
        builder.append(", color=");
        builder.append(colorText);
        builder.append(")");
        return builder.toString();
    }
}
