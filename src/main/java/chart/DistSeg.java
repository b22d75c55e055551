/*
 * Value type for a start to end segment with a name, a minute count, a long color and a dim flag.
 * equals, hashCode and toString all walk the fields in the order start, end, name, minutes, color,
 * dim. The colour is compared with l1.z0_2.c and printed through l1.z0_2.i, not as the raw long.
 */
package chart;

import kotlin.jvm.internal.Intrinsics;

public final class DistSeg {
    public final String start;
    public final String end;
    public final long color;
    public final String name;
    public final int minutes;
    public final boolean dim;

    /**
     * The constructor takes name and minutes before color, unlike the field declarations, and a
     * null start, end or name throws before any field is set.
     */
    public DistSeg(String start, String end, String name, int minutes, long color, boolean dim) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        Intrinsics.checkNotNullParameter(name, "name");
        this.start = start;
        this.end = end;
        this.name = name;
        this.minutes = minutes;
        this.color = color;
        this.dim = dim;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DistSeg)) return false;
        DistSeg seg = (DistSeg) other;
        if (!Intrinsics.areEqual(this.start, seg.start)) return false;
        if (!Intrinsics.areEqual(this.end, seg.end)) return false;
        if (!Intrinsics.areEqual(this.name, seg.name)) return false;
        if (this.minutes != seg.minutes) return false;
        if (!l1.z0_2.c(this.color, seg.color)) return false;
        if (this.dim != seg.dim) return false;
        return true;
    }

    public final int hashCode() {
        // Hashing starts from start.hashCode(), and each later field is folded in by a helper
        // given 31, in the same order that equals checks them.
        int i = this.start.hashCode() * 31;
        int endHash = k0.l_2.a(this.end, i, 31);
        int nameHash = k0.l_2.a(this.name, endHash, 31);
        int minutesHash = t.r0_2.a(this.minutes, nameHash, 31);
        // color is hashed from its long value, so the colours l1.z0_2.c treats as equal should
        // also share that long for hashes to agree.
        int colorHash = s.v0_2.a(minutesHash, 31, this.color);
        return Boolean.hashCode(this.dim) + colorHash;
    }

    public final String toString() {
        long color = this.color;
        String colorText = l1.z0_2.i(color);
        String start = this.start;
        String end = this.end;
        String name = this.name;
        int minutes = this.minutes;
        StringBuilder sb = new StringBuilder("DistSeg(start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", name=");
        sb.append(name);
        sb.append(", minutes=");
        sb.append(minutes);
        sb.append(", color=");
        sb.append(colorText);
        sb.append(", dim=");
        sb.append(this.dim);
        sb.append(")");
        return sb.toString();
    }
}
