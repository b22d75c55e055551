/*
 * Immutable value pairing a SegmentMode with a start and end time in milliseconds; equality and
 * hashing use all three fields.
 */
package travel;

import common.Hashing;

import kotlin.jvm.internal.Intrinsics;

public final class TravelInterval {
    public final SegmentMode kind;
    public final long startMs;
    public final long endMs;

    public TravelInterval(SegmentMode kind, long startMs, long endMs) {
        // A null kind fails right here; the times are not checked, so an endMs before startMs is
        // accepted.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelInterval)) {
            return false;
        }
        TravelInterval travelInterval = (TravelInterval) other;
        return this.kind == travelInterval.kind && this.startMs == travelInterval.startMs && this.endMs == travelInterval.endMs;
    }

    public int hashCode() {
        // Equal intervals give equal hashes because the same three fields feed the hash that
        // equals compares.
        return Long.hashCode(this.endMs) + Hashing.combine(this.kind.hashCode() * 31, 31, this.startMs);
    }

    public String toString() {
        return "TravelInterval(kind=" + this.kind + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ")";
    }
}
