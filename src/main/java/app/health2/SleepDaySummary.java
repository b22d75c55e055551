/*
 * Holds the finished results for one sleep day in final fields: sleepDateKey, onset and wake times
 * in milliseconds, total and per-stage durations in seconds, a score with its rating text, two
 * SleepSegmentDto lists, an Integer-to-Integer secByState map and a SleepSessionDto list. Nothing
 * here computes or cross-checks these values; a caller builds them all and passes them to the
 * constructor. equals, hashCode and toString each cover all fourteen fields in the same order,
 * which gives the class value semantics.
 */
package app.health2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class SleepDaySummary {
    private final String sleepDateKey;
    private final long onsetMs;
    private final long wakeMs;
    private final int totalSec;
    /**
     * deepSec, lightSec, remSec and awakeSec have no getters, so outside this class they show up
     * only through equals, hashCode and toString.
     */
    private final int deepSec;
    private final int lightSec;
    private final int remSec;
    private final int awakeSec;
    private final int score;
    private final String rating;
    private final List<SleepSegmentDto> segments;
    private final Map<Integer, Integer> secByState;
    private final List<SleepSegmentDto> scoredSegments;
    private final List<SleepSessionDto> sessions;

    /**
     * Only sleepDateKey and rating are null-checked, and those checks fail fast before any field
     * is set. The collection arguments are kept by reference, not copied, so later changes a
     * caller makes to them show through the getters and alter the results of equals and hashCode.
     */
    public SleepDaySummary(String sleepDateKey, long onsetMs, long wakeMs, int totalSec, int deepSec, int lightSec, int remSec, int awakeSec, int score, String rating, ArrayList<SleepSegmentDto> segments, HashMap<Integer, Integer> secByState, ArrayList<SleepSegmentDto> scoredSegments, List<SleepSessionDto> sessions) {
        Intrinsics.checkNotNullParameter(sleepDateKey, "sleepDateKey");
        Intrinsics.checkNotNullParameter(rating, "rating");
        this.sleepDateKey = sleepDateKey;
        this.onsetMs = onsetMs;
        this.wakeMs = wakeMs;
        this.totalSec = totalSec;
        this.deepSec = deepSec;
        this.lightSec = lightSec;
        this.remSec = remSec;
        this.awakeSec = awakeSec;
        this.score = score;
        this.rating = rating;
        this.segments = segments;
        this.secByState = secByState;
        this.scoredSegments = scoredSegments;
        this.sessions = sessions;
    }

    public final String getSleepDateKey() {
        return this.sleepDateKey;
    }

    public final long getOnsetMs() {
        return this.onsetMs;
    }

    public final long getWakeMs() {
        return this.wakeMs;
    }

    public final int getTotalSec() {
        return this.totalSec;
    }

    public final int getScore() {
        return this.score;
    }

    public final String getRating() {
        return this.rating;
    }

    public final List<SleepSegmentDto> getSegments() {
        return this.segments;
    }

    public final Map<Integer, Integer> getSecByState() {
        return this.secByState;
    }

    public final List<SleepSegmentDto> getScoredSegments() {
        return this.scoredSegments;
    }

    public final List<SleepSessionDto> getSessions() {
        return this.sessions;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SleepDaySummary)) {
            return false;
        }
        SleepDaySummary sleepDaySummary = (SleepDaySummary) other;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals. So segments,
        // scoredSegments and sessions must match element by element in order, while secByState
        // matches on its entries regardless of order.
        if (!Intrinsics.areEqual(this.sleepDateKey, sleepDaySummary.sleepDateKey) || this.onsetMs != sleepDaySummary.onsetMs || this.wakeMs != sleepDaySummary.wakeMs || this.totalSec != sleepDaySummary.totalSec || this.deepSec != sleepDaySummary.deepSec || this.lightSec != sleepDaySummary.lightSec || this.remSec != sleepDaySummary.remSec || this.awakeSec != sleepDaySummary.awakeSec || this.score != sleepDaySummary.score || !Intrinsics.areEqual(this.rating, sleepDaySummary.rating) || !Intrinsics.areEqual(this.segments, sleepDaySummary.segments) || !Intrinsics.areEqual(this.secByState, sleepDaySummary.secByState) || !Intrinsics.areEqual(this.scoredSegments, sleepDaySummary.scoredSegments) || !Intrinsics.areEqual(this.sessions, sleepDaySummary.sessions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds each field hash in as h = h*31 + next, in constructor order, with int overflow
        // wrapping; e.g. a key hashing to 2 followed by onsetMs 0 gives 2*31 + 0 = 62 after the
        // first step. Mutating one of the collections after this object is placed in a hash set or
        // map changes this value.
        return (((((((((((((((((((((((((this.sleepDateKey.hashCode() * 31) + Long.hashCode(this.onsetMs)) * 31) + Long.hashCode(this.wakeMs)) * 31) + Integer.hashCode(this.totalSec)) * 31) + Integer.hashCode(this.deepSec)) * 31) + Integer.hashCode(this.lightSec)) * 31) + Integer.hashCode(this.remSec)) * 31) + Integer.hashCode(this.awakeSec)) * 31) + Integer.hashCode(this.score)) * 31) + this.rating.hashCode()) * 31) + this.segments.hashCode()) * 31) + this.secByState.hashCode()) * 31) + this.scoredSegments.hashCode()) * 31) + this.sessions.hashCode();
    }

    public String toString() {
        String sleepDateKey = this.sleepDateKey;
        long onsetMs = this.onsetMs;
        long wakeMs = this.wakeMs;
        int totalSec = this.totalSec;
        int deepSec = this.deepSec;
        int lightSec = this.lightSec;
        int remSec = this.remSec;
        int awakeSec = this.awakeSec;
        int score = this.score;
        String rating = this.rating;
        List<SleepSegmentDto> segments = this.segments;
        Map<Integer, Integer> secByState = this.secByState;
        List<SleepSegmentDto> scoredSegments = this.scoredSegments;
        List<SleepSessionDto> sessions = this.sessions;
        // Prints fields in constructor order as name=value; the collections render through their
        // own toString, so nested SleepSegmentDto and SleepSessionDto entries appear in full.
        return "SleepDaySummary(sleepDateKey=" + sleepDateKey + ", onsetMs=" + onsetMs + ", wakeMs=" + wakeMs + ", totalSec=" + totalSec + ", deepSec=" + deepSec + ", lightSec=" + lightSec + ", remSec=" + remSec + ", awakeSec=" + awakeSec + ", score=" + score + ", rating=" + rating + ", segments=" + segments + ", secByState=" + secByState + ", scoredSegments=" + scoredSegments + ", sessions=" + sessions + ")";
    }
}
