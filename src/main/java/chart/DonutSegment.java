/*
 * Value-and-color pair for one ring slice: equals compares value with Float.compare and color with
 * l1.z0_2.c, and toString formats the color through l1.z0_2.i.
 */
package chart;

/**
 * 环形图的一段：[value] 数值与 [color] 颜色。
 */
public final class DonutSegment {
    public final float value;
    public final long color;

    public DonutSegment(float value, long color) {
        this.value = value;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DonutSegment)) {
            return false;
        }
        DonutSegment donutSegment = (DonutSegment) other;
        return Float.compare(this.value, donutSegment.value) == 0 && l1.z0_2.c(this.color, donutSegment.color);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times Float.hashCode(value) plus Long.hashCode(color); the 0 * 31 term adds
        // nothing.
        return Long.hashCode(this.color) + ((Float.hashCode(this.value) + (0 * 31)) * 31);
    }

    @Override
    public final String toString() {
        String s = l1.z0_2.i(this.color);
        return "DonutSegment(value=" + this.value + ", color=" + s + ")";
    }
}
