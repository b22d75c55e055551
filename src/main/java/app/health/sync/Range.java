/*
 * Immutable pair of from and to strings in public final fields. Nothing checks their format or
 * order, so any two strings are accepted.
 */
package app.health.sync;

import kotlin.jvm.internal.Intrinsics;

public final class Range {
    public final String from;
    public final String to;

    public Range(String from, String to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Range)) {
            return false;
        }
        Range other = (Range) o;
        if (!Intrinsics.areEqual(from, other.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(to, other.to)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on both strings directly, so from and to must be non-null even though equals
     * tolerates nulls.
     */
    @Override
    public final int hashCode() {
        int result = from.hashCode() * 31;
        return to.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Range(from=" + from + ", to=" + to + ")";
    }
}
