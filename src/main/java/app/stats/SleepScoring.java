/*
 * Holds types shared by the sleep statistics: the set of states across which a state-5 run may be
 * bridged, which SleepAggregator.normalizeSpans reads, and plain value holders. The holders are a
 * night record, a daytime summary with its onset time, and a scoring result.
 */
package app.stats;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntProgression;

import kotlin.collections.SetsKt;

public final class SleepScoring {
    /**
     * The non-asleep states 0, 5 and 6, the sleep state 1, and the gap states -1 and -2;
     * normalizeSpans widens a state-5 run over these before timing it against two hours.
     */
    public static final Set<Integer> bridgeableStates;

    static {
        bridgeableStates = SetsKt.setOf(new Integer[]{0, 1, 5, 6, Integer.valueOf(-2), Integer.valueOf(-1)});
    }

    public static final class NightRecord {
        public final IntProgression source;
        public final long startMs;
        public final SleepAggregator.Summary summary;

        public NightRecord(IntProgression source, long startMs, SleepAggregator.Summary summary) {
            this.source = source;
            this.startMs = startMs;
            this.summary = summary;
        }
    }

    public static final class Daytime {
        public final long onsetMs;
        public final SleepAggregator.Summary summary;

        public Daytime(long onsetMs, SleepAggregator.Summary summary) {
            this.onsetMs = onsetMs;
            this.summary = summary;
        }

        /**
         * Sums the seconds of state-20 segments that start before untilMs, clipping the last one
         * at untilMs. The loop stops at the first segment starting at or after untilMs, so the
         * segments are read as sorted by start. Example: a state-20 segment from 0 to 120,000 ms
         * with untilMs 60,000 adds 60 s.
         */
        public final int sleepSecondsBefore(long untilMs) {
            long total = 0L;
            for (SleepModel.SleepSpan it : summary.segments) {
                if (it.startMs >= untilMs) {
                    break;
                }
                if (it.state == 20) {
                    total += (Math.min(it.endMs, untilMs) - it.startMs) / 1000L;
                }
            }
            // The long sum is narrowed to int on return.
            return (int) total;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Daytime)) {
                return false;
            }
            Daytime daytime = (Daytime) other;
            if (onsetMs != daytime.onsetMs) {
                return false;
            }
            if (!Intrinsics.areEqual(summary, daytime.summary)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = Long.hashCode(onsetMs) * 31;
            return summary.hashCode() + hash;
        }

        @Override
        public final String toString() {
            return "Daytime(onsetMs=" + onsetMs + ", summary=" + summary + ")";
        }
    }

    public static final class Result {
        public final List<SleepModel.SleepSpan> scoredSpans;
        /**
         * Declared as Object but set from the List<Daytime> argument, which is not null-checked;
         * hashCode counts a null value as 0.
         */
        public final Object daytime;

        public Result(List<SleepModel.SleepSpan> scoredSpans, List<Daytime> daytime) {
            Intrinsics.checkNotNullParameter(scoredSpans, "scoredSpans");
            this.scoredSpans = scoredSpans;
            this.daytime = daytime;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Result) {
                    Result result = (Result) other;
                    if (Intrinsics.areEqual(scoredSpans, result.scoredSpans) && Intrinsics.areEqual(daytime, result.daytime)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = scoredSpans.hashCode() * 31;
            return (daytime == null ? 0 : daytime.hashCode()) + hash;
        }

        @Override
        public final String toString() {
            return "Result(scoredSpans=" + scoredSpans + ", daytime=" + daytime + ")";
        }
    }
}
