/*
 * Represents one span from startMs to endMs tagged with an int state, as a value object whose
 * equality and hash cover exactly those three fields. The constructor accepts any values, so
 * nothing enforces startMs <= endMs or a range for state.
 */
package app.health2;

public final class SleepSegmentDto {
    private final long endMs;
    private final long startMs;
    private final int state;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SleepSegmentDto)) {
            return false;
        }
        SleepSegmentDto sleepSegmentDto = (SleepSegmentDto) other;
        return this.startMs == sleepSegmentDto.startMs && this.endMs == sleepSegmentDto.endMs && this.state == sleepSegmentDto.state;
    }

    public int hashCode() {
        // Combines the fields as (startHash*31 + endHash)*31 + stateHash; e.g. startMs 0, endMs 0,
        // state 1 gives (0*31 + 0)*31 + 1 = 1.
        return (((Long.hashCode(this.startMs) * 31) + Long.hashCode(this.endMs)) * 31) + Integer.hashCode(this.state);
    }

    public String toString() {
        return "SleepSegmentDto(startMs=" + this.startMs + ", endMs=" + this.endMs + ", state=" + this.state + ")";
    }

    public SleepSegmentDto(long startMs, long endMs, int state) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.state = state;
    }

    public final long getStartMs() {
        return this.startMs;
    }

    public final long getEndMs() {
        return this.endMs;
    }

    public final int getState() {
        return this.state;
    }
}
