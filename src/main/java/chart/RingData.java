/*
 * Pairs a progress value with a color held as a long, as a value type.
 */
package chart;

import l1.z0_2;

public final class RingData {
    public final float progress;

    public final long color;

    public RingData(float progress, long color) {
        this.progress = progress;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RingData)) {
            return false;
        }
        RingData ringData = (RingData) obj;
        if (Float.compare(this.progress, ringData.progress) != 0) {
            return false;
        }
        // Progress compares with Float.compare, and the two colors are compared through z0_2.c;
        // hashCode uses the raw long instead.
        return z0_2.c(this.color, ringData.color);
    }

    public final int hashCode() {
        int result = Float.hashCode(this.progress) * 31;
        return Long.hashCode(this.color) + result;
    }

    public final String toString() {
        return "RingData(progress=" + this.progress + ", color=" + z0_2.i(this.color) + ")";
    }
}
