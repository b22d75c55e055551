/*
 * Immutable record of one segment between startMs and endMs with a minute count and an asleep
 * flag; equality and hashing use all four fields.
 */
package travel;

import common.Hashing;

import shared.HashCombiner;

public final class TravelSleepSeg {
    public final boolean asleep;
    public final long endMs;
    public final int minutes;
    public final long startMs;

    /**
     * minutes is stored as given rather than computed from the times, so a segment from 0 to
     * 600000 ms may carry any count, not only 10.
     */
    public TravelSleepSeg(long startMs, long endMs, int minutes, boolean asleep) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.minutes = minutes;
        this.asleep = asleep;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TravelSleepSeg)) {
            return false;
        }
        TravelSleepSeg travelSleepSeg = (TravelSleepSeg) other;
        return this.startMs == travelSleepSeg.startMs && this.endMs == travelSleepSeg.endMs && this.minutes == travelSleepSeg.minutes && this.asleep == travelSleepSeg.asleep;
    }

    public int hashCode() {
        int timeHash = Hashing.combine(Long.hashCode(this.startMs) * 31, 31, this.endMs);
        int combined = HashCombiner.combine(this.minutes, timeHash, 31);
        // Boolean.hashCode gives 1231 for true and 1237 for false, added last.
        return Boolean.hashCode(this.asleep) + combined;
    }

    public String toString() {
        return "TravelSleepSeg(startMs=" + this.startMs + ", endMs=" + this.endMs + ", minutes=" + this.minutes + ", asleep=" + this.asleep + ")";
    }
}
