/*
 * Immutable scale-and-offset pair compared by value: equals uses Float.compare on both fields, so
 * NaN matches NaN while 0.0 and -0.0 differ, and hashCode is 31 times the scale hash plus the
 * start hash.
 */
package chart;

/**
 * 缩放 + 平移变换：[scale]（倍率）和 [start]（偏移）。
 */
public final class DistZoom {
    /**
     * Shared identity instance with scale 1.0 and start 0.0.
     */
    public static final DistZoom DEFAULT = new DistZoom(0);
    
    public final float scale;
    public final float start;

    public DistZoom() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistZoom)) {
            return false;
        }
        DistZoom distZoom = (DistZoom) other;
        if (Float.compare(this.scale, distZoom.scale) != 0) {
            return false;
        }
        return Float.compare(this.start, distZoom.start) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.start) + ((Float.hashCode(this.scale) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "DistZoom(scale=" + this.scale + ", start=" + this.start + ")";
    }

    public static final class Marker {
    }

    public DistZoom(float scale, float start) {
        this.scale = scale;
        this.start = start;
    }

    /**
     * Yields scale 1.0 and start 0.0 for any argument; the no-argument constructor and DEFAULT
     * both go through here.
     */
    public DistZoom(int i) {
        this(1.0f, 0.0f);
    }
}
