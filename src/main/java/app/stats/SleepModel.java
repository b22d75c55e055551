package app.stats;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The sleep-staging model that SpanBuilder, SleepAggregator and SleepScoring use: per-minute
 * samples, state spans, and the ordered staging rules (first match decides a minute's state).
 * The rule table itself did not survive decompiling: [rules] holds the minimum its callers need
 * (see there); a minute no rule matches keeps the previous minute's state (0 at the start).
 */
public final class SleepModel {
    /** Hour windows, by ordinal as SpanBuilder reads them. */
    public enum Window { NIGHT, MORNING, DAY, NIGHT_TO_8, NIGHT_TO_11, MIDDAY, AFTERNOON, DAYTIME, ANY, NOT_MORNING }

    /** Ordinal 0 is <=, 1 is <, 3 is > and 4 is >=; ordinal 2 never passes. */
    public enum Comparison { LE, LT, EQ, GT, GE }

    /** Which heart rate a rule compares: the current one, the nearest different one ahead or behind. */
    public enum Neighbor { CURRENT, NEXT, PREV, SAME }

    /** A test on the sample at an index. */
    public interface Condition {
        boolean test(List<SleepSample> samples, int index);
    }

    public static final class History {
        public final int length;
        public final Collection<Integer> states;

        public History(int length, Collection<Integer> states) {
            this.length = length;
            this.states = states;
        }
    }

    public static final class HeartRateRule {
        public final Comparison comparison;
        public final double factor;

        public HeartRateRule(Comparison comparison, double factor) {
            this.comparison = comparison;
            this.factor = factor;
        }
    }

    public static final class Rule {
        public final Window window;
        public final History history;
        public final Condition primary;
        public final Condition secondary;
        public final Condition tertiary;
        public final HeartRateRule heartRateRule;
        public final int state;

        public Rule(Window window, History history, Condition primary, Condition secondary, Condition tertiary,
                    HeartRateRule heartRateRule, int state) {
            this.window = window;
            this.history = history;
            this.primary = primary;
            this.secondary = secondary;
            this.tertiary = tertiary;
            this.heartRateRule = heartRateRule;
            this.state = state;
        }
    }

    /** One minute: motion value, SpO2, heart rate, fatigue, end time. */
    public static final class SleepSample {
        public final int motion;
        public final int spo2;
        public final int heartRate;
        public final int fatigue;
        public final long timestampMs;

        public SleepSample(int motion, int spo2, int heartRate, int fatigue, long timestampMs) {
            this.motion = motion;
            this.spo2 = spo2;
            this.heartRate = heartRate;
            this.fatigue = fatigue;
            this.timestampMs = timestampMs;
        }
    }

    /** A run of one state over [startMs, endMs); -1/-2 are gaps. */
    public static final class SleepSpan {
        public final long startMs;
        public final long endMs;
        public final int state;

        public SleepSpan(long startMs, long endMs, int state) {
            this.startMs = startMs;
            this.endMs = endMs;
            this.state = state;
        }

        /** Data-class copy: mask bit 0 keeps startMs, bit 1 endMs, bit 2 state; the one field not kept takes value. */
        public static SleepSpan copy$default(SleepSpan span, long value, int mask) {
            long start = (mask & 1) != 0 ? span.startMs : value;
            long end = (mask & 2) != 0 ? span.endMs : value;
            int state = (mask & 4) != 0 ? span.state : (int) value;
            return new SleepSpan(start, end, state);
        }

        @Override
        public String toString() {
            return "SleepSpan(startMs=" + startMs + ", endMs=" + endMs + ", state=" + state + ")";
        }
    }

    /**
     * The staging rules in order. The first commit's table did not survive decompiling; these two are
     * the least that its callers need (SpanBuilder stages minutes, SleepAggregator keeps the asleep
     * spans, RestingHrFiller reads heart rates inside them): a minute with motion is awake (0), a
     * still minute in the night window (21-11 h) is light sleep (16). Deep (17), REM (18), the onset
     * (1) and wake-in-sleep (5, 6) rules and the heart-rate factors are not restored.
     */
    public static final List<Rule> rules = java.util.Arrays.asList(
            new Rule(Window.ANY, null, (samples, index) -> samples.get(index).motion > 0, null, null, null, 0),
            new Rule(Window.NIGHT_TO_11, null, (samples, index) -> samples.get(index).motion == 0, null, null, null, 16));

    public static boolean matches(List<SleepSample> samples, int index, Condition condition) {
        return condition.test(samples, index);
    }
}
