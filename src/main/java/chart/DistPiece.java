/*
 * Value type for a piece with a segment count, start and end texts and a small flag. equals,
 * hashCode and toString all use the four fields in the order segCount, start, end, small.
 */
package chart;

import kotlin.jvm.internal.Intrinsics;

public final class DistPiece {
    public final int segCount;
    public final String start;
    public final String end;
    public final boolean small;

    /**
     * Arguments come in the order start, segCount, small, end, which differs from the field order,
     * so callers must pass them this way.
     */
    public DistPiece(String start, int segCount, boolean small, String end) {
        // A null start or end is rejected with an exception before any field is set, so both
        // strings are non-null afterwards.
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.segCount = segCount;
        this.start = start;
        this.end = end;
        this.small = small;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DistPiece)) return false;
        DistPiece piece = (DistPiece) other;
        if (this.segCount != piece.segCount) return false;
        if (!Intrinsics.areEqual(this.start, piece.start)) return false;
        if (!Intrinsics.areEqual(this.end, piece.end)) return false;
        if (this.small != piece.small) return false;
        return true;
    }

    public final int hashCode() {
        int i = Integer.hashCode(this.segCount) * 31;
        int startHash = k0.l_2.a(this.start, i, 31);
        int endHash = k0.l_2.a(this.end, startHash, 31);
        return Boolean.hashCode(this.small) + endHash;
    }

    public final String toString() {
        return "DistPiece(segCount=" + this.segCount + ", start=" + this.start + ", end=" + this.end + ", small=" + this.small + ")";
    }
}
