/*
 * Immutable min and max pair for a reference band. It is compared field by field with
 * Float.compare and hashed from both values.
 */
package chart;

import floathash.FloatHashCombiner;

public final class RefBand {
    public final float min;

    public final float max;

    public RefBand(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefBand)) {
            return false;
        }
        RefBand refBand = (RefBand) obj;
        if (Float.compare(this.min, refBand.min) == 0 && Float.compare(this.max, refBand.max) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // min is multiplied by 31 and max is folded in through FloatHashCombiner.
        return FloatHashCombiner.combine(Float.hashCode(this.min) * 31, 31, this.max);
    }

    public final String toString() {
        // The text always ends with label=null, because no label is stored.
        return "RefBand(min=" + this.min + ", max=" + this.max + ", label=null)";
    }
}
