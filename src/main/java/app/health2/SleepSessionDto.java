/*
 * Describes one session as a SleepSessionKind plus start and end times in milliseconds, with value
 * equality over those three fields. The constructor rejects a null kind, and hashCode relies on
 * that when it calls kind.hashCode(). Start and end are stored as given, with no ordering check.
 */
package app.health2;

import kotlin.jvm.internal.Intrinsics;

public final class SleepSessionDto {
    private final SleepSessionKind kind;
    private final long startMs;
    private final long endMs;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SleepSessionDto)) {
            return false;
        }
        SleepSessionDto sleepSessionDto = (SleepSessionDto) other;
        // kind is matched with ==, so two sessions are equal only when they hold the very same
        // kind instance, not merely equal ones.
        return this.kind == sleepSessionDto.kind && this.startMs == sleepSessionDto.startMs && this.endMs == sleepSessionDto.endMs;
    }

    public int hashCode() {
        // Hashes kind first, then startMs and endMs, multiplying the running value by 31 before
        // each addition.
        return (((this.kind.hashCode() * 31) + Long.hashCode(this.startMs)) * 31) + Long.hashCode(this.endMs);
    }

    public String toString() {
        SleepSessionKind kind = this.kind;
        long startMs = this.startMs;
        long endMs = this.endMs;
        return "SleepSessionDto(kind=" + kind + ", startMs=" + startMs + ", endMs=" + endMs + ")";
    }

    public SleepSessionDto(SleepSessionKind kind, long startMs, long endMs) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public final SleepSessionKind getKind() {
        return this.kind;
    }

    public final long getStartMs() {
        return this.startMs;
    }

    public final long getEndMs() {
        return this.endMs;
    }
}
