/*
 * Turns a list of timed sleep-state spans into a cleaned list and into totals. normalizeSpans
 * rewrites states in repeated passes until a pass changes nothing, then joins touching spans of
 * equal state. It rewrites short-sleep spans that precede awake ones, and state-5 runs that cannot
 * be bridged. summarize runs normalizeSpans, trims non-sleep spans from both ends and sums seconds
 * per category into a Summary. The bridge test reads SleepScoring.bridgeableStates. Durations are
 * measured from the start and end of spans found by list position, so list order is taken as time
 * order.
 */
package app.stats;

import android.util.Log;

import b4.IntAppender;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import l1.LabelFormat;

import kotlin.collections.CollectionsKt;

import kotlin.ranges.RangesKt;

import t.HashCombiner;

import kotlin.collections.EmptyList;

public final class SleepAggregator {
    /**
     * States -1, -2, 0, 5 and 6 are not asleep; every other value is asleep, including 1 and the
     * stage states 16, 17 and 18 counted in summarize.
     */
    public static boolean isAsleep(int state) {
        return state != -1 && state != -2 && state != 0 && state != 5 && state != 6;
    }

    /**
     * Repeats rewrite passes until a pass hands back the very list it was given, then merges.
     * Identity (==) rather than equality detects an unchanged pass, so each step keeps its input
     * reference unless it alters something; copies are made only on the first change. The input
     * list itself is never modified; the result is either the input or a fresh list.
     */
    public static List normalizeSpans(List spans) {
        Intrinsics.checkNotNullParameter(spans, "spans");
        while (true) {
            boolean empty = spans.isEmpty();
            int mergeIndex = 1;
            List list;
            if (!empty) {
                // A state-1 span followed by awake (0 or 6) becomes awake; walks backwards.
                List updated = CollectionsKt.toMutableList(spans);
                list = updated;
                int index = updated.size() - 1;
                boolean changed;
                if (index >= 0) {
                    // MIN_VALUE means no later non-gap span has been seen yet, so a trailing
                    // state-1 span is never rewritten.
                    int nextState = Integer.MIN_VALUE;
                    changed = false;
                    while (true) {
                        int previousIndex = index - 1;
                        int state = ((SleepModel.SleepSpan) updated.get(index)).state;
                        // Gap spans (-1, -2) are skipped without updating nextState, so a state-1
                        // span still sees the awake span beyond a gap.
                        if (state != -2 && state != -1) {
                            if (state == 1 && (nextState == 0 || nextState == 6)) {
                                updated.set(index, SleepModel.SleepSpan.copy$default((SleepModel.SleepSpan) updated.get(index), 0L, 3));
                                // Recording the rewritten span as 0 lets a whole chain of state-1
                                // spans before an awake span flip in one backward walk; for
                                // example, states 1, 1, 6 become awake, awake, 6.
                                nextState = 0;
                                changed = true;
                            } else {
                                nextState = state;
                            }
                        }
                        if (previousIndex < 0) {
                            break;
                        }
                        index = previousIndex;
                    }
                } else {
                    changed = false;
                }
                // With no change, the original reference is kept so that the identity test below
                // can end the loop.
                if (!changed) {
                    list = spans;
                }
            } else {
                list = spans;
            }
            List merged = null;
            int start = 0;
            List bridged = null;
            // Finds maximal runs [start, end) of non-asleep spans; asleep spans are stepped over
            // one at a time.
            while (start < list.size()) {
                if (isAsleep(((SleepModel.SleepSpan) list.get(start)).state)) {
                    start++;
                    continue;
                }
                boolean hasState5 = false;
                int end;
                for (end = start; end < list.size() && !isAsleep(((SleepModel.SleepSpan) list.get(end)).state); end++) {
                    if (((SleepModel.SleepSpan) list.get(end)).state == 5) {
                        hasState5 = true;
                    }
                }
                bridge: {
                    // Only a run that contains a state-5 span and has an earlier span before it is
                    // a candidate; a run starting at index 0 is never rewritten.
                    if (hasState5 && start > 0) {
                        // A run bounded by bridgeable spans that fits within two hours is left as it is.
                        Set<Integer> bridgeable = SleepScoring.bridgeableStates;
                        int from;
                        // from and to widen the run over neighbouring bridgeable spans; because
                        // state 1 is bridgeable, short sleep around the run is included in the
                        // measured stretch.
                        for (from = start; from > 0 && bridgeable.contains(((SleepModel.SleepSpan) list.get(from - 1)).state); from--) {}
                        int to;
                        for (to = end; to < list.size() && bridgeable.contains(((SleepModel.SleepSpan) list.get(to)).state); to++) {}
                        // If bridgeable spans reach the end of the list, the run has no right
                        // bound, and its state-5 spans are rewritten whatever their length.
                        if (to != list.size()) {
                            to--;
                            // A widened stretch of 5,400,000 ms (90 minutes) is within 7,200,000
                            // ms and is kept; one of 9,000,000 ms falls through and is rewritten.
                            if (((SleepModel.SleepSpan) list.get(to)).endMs - ((SleepModel.SleepSpan) list.get(from)).startMs <= 7200000L) {
                                break bridge;
                            }
                        }
                        // One copy per pass is shared by every run rewritten in that pass.
                        if (bridged == null) {
                            bridged = CollectionsKt.toMutableList(list);
                        }
                        // Only state-5 spans in the run change; other non-asleep spans keep their
                        // state. The loop leaves start equal to end.
                        for (; start < end; start++) {
                            if (((SleepModel.SleepSpan) bridged.get(start)).state == 5) {
                                bridged.set(start, SleepModel.SleepSpan.copy$default((SleepModel.SleepSpan) bridged.get(start), 0L, 3));
                            }
                        }
                    }
                }
                start = end;
            }
            if (bridged != null) {
                list = bridged;
            }
            // Reached only when neither rewrite changed anything in this pass.
            if (list == spans) {
                // Adjacent spans with the same state are joined.
                int size = spans.size();
                for (; mergeIndex < size; mergeIndex++) {
                    SleepModel.SleepSpan span = (SleepModel.SleepSpan) spans.get(mergeIndex);
                    SleepModel.SleepSpan previous;
                    // Compares against the last merged span once merging has begun, so three
                    // touching spans of equal state collapse into one.
                    if (merged == null || (previous = (SleepModel.SleepSpan) CollectionsKt.last(merged)) == null) {
                        previous = (SleepModel.SleepSpan) spans.get(mergeIndex - 1);
                    }
                    // Spans must share a state and touch exactly; any gap or overlap, even one
                    // millisecond, keeps them apart.
                    if (span.state == previous.state && span.startMs == previous.endMs) {
                        if (merged == null) {
                            // The unmerged prefix is copied on the first merge; later spans are
                            // either appended or folded into its last element.
                            merged = CollectionsKt.toMutableList(spans.subList(0, mergeIndex));
                        }
                        merged.set(CollectionsKt.getLastIndex(merged), SleepModel.SleepSpan.copy$default(previous, span.endMs, 5));
                    } else if (merged != null) {
                        merged.add(span);
                    }
                }
                if (merged == null) {
                    return spans;
                }
                return merged;
            }
            // A rewrite happened, so the changed list goes through another pass.
            spans = list;
        }
    }

    /**
     * The trimmed stretch runs from the first span whose state is not 0, -1 or -2 to the last span
     * whose state is not 0, 6, -1 or -2. A leading 5 or 6 is therefore kept, while a trailing 6 is
     * dropped. The returned segments list is a subList view of the normalized list.
     */
    public static Summary summarize(List rawSpans) {
        Intrinsics.checkNotNullParameter(rawSpans, "rawSpans");
        List segments = normalizeSpans(rawSpans);
        boolean empty = segments.isEmpty();
        List emptyList = EmptyList.INSTANCE;
        if (!empty) {
            Iterator iterator = segments.iterator();
            int firstAsleep = 0;
            int lastAsleep;
            while (true) {
                boolean hasNext = iterator.hasNext();
                lastAsleep = -1;
                if (!hasNext) {
                    firstAsleep = -1;
                    break;
                }
                int state = ((SleepModel.SleepSpan) iterator.next()).state;
                if (state != 0 && state != -1 && state != -2) {
                    break;
                }
                firstAsleep++;
            }
            if (firstAsleep >= 0) {
                ListIterator backIterator = segments.listIterator(segments.size());
                while (backIterator.hasPrevious()) {
                    int state = ((SleepModel.SleepSpan) backIterator.previous()).state;
                    if (state != 0 && state != 6 && state != -1 && state != -2) {
                        lastAsleep = backIterator.nextIndex();
                        break;
                    }
                }
                // last below first happens for spans such as [0, 6, 0]: the front scan stops at
                // index 1, the back scan finds nothing, and the summary is empty.
                if (lastAsleep >= firstAsleep) {
                    lastAsleep++;
                    segments = segments.subList(firstAsleep, lastAsleep);
                } else {
                    segments = emptyList;
                }
            } else {
                segments = emptyList;
            }
        }
        if (segments.isEmpty()) {
            return new Summary(0, 0, 0, 0, 0, emptyList);
        }
        int total = 0;
        int deep = 0;
        int light = 0;
        int rem = 0;
        int awake = 0;
        for (SleepModel.SleepSpan span : (List<SleepModel.SleepSpan>) segments) {
            long endMs = span.endMs;
            long startMs = span.startMs;
            int state = span.state;
            // Whole seconds, truncated, clamped to 0..86,400: a 90,500 ms span counts 90, a
            // reversed span counts 0, and a 25-hour span counts 86,400.
            int secs = RangesKt.coerceIn((int) ((endMs - startMs) / 1000L), 0, 86400);
            if (secs == 86400) {
                Log.w("SleepAggregator", "span clamped to 24h: state=" + state + " start=" + startMs + " end=" + span.endMs);
            }
            // States 16, 17 and 18 feed light, deep and rem; they are also asleep, so they add to
            // total below as well.
            switch (state) {
                case 16:
                    light += secs;
                    break;
                case 17:
                    deep += secs;
                    break;
                case 18:
                    rem += secs;
                    break;
                default:
                    break;
            }
            if (isAsleep(state)) {
                total += secs;
                continue;
            }
            // Only gap states -1 and -2 reach this continue, so they add to neither total nor
            // awake.
            if (state != 0 && state != 5 && state != 6) {
                continue;
            }
            awake += secs;
        }
        // The stage sums are not capped, so after this cap deep + light + rem can exceed the
        // reported total.
        if (total > 86400) {
            Log.w("SleepAggregator", "total clamped from " + total + " to 86400");
            total = 86400;
        }
        return new Summary(total, deep, light, rem, awake, segments);
    }

    /**
     * Result of summarize: seconds per category plus the trimmed spans they were counted from;
     * equality and hashing cover all six fields.
     */
    public static final class Summary {
        public final int total;
        public final int deep;
        public final int light;
        public final int rem;
        public final int awake;
        public final List<SleepModel.SleepSpan> segments;

        public Summary(int total, int deep, int light, int rem, int awake, List<SleepModel.SleepSpan> segments) {
            this.total = total;
            this.deep = deep;
            this.light = light;
            this.rem = rem;
            this.awake = awake;
            this.segments = segments;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Summary)) {
                return false;
            }
            Summary summary = (Summary) other;
            if (total != summary.total) {
                return false;
            }
            if (deep != summary.deep) {
                return false;
            }
            if (light != summary.light) {
                return false;
            }
            if (rem != summary.rem) {
                return false;
            }
            if (awake != summary.awake) {
                return false;
            }
            if (!Intrinsics.areEqual(segments, summary.segments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order with multiplier 31, and adds the segments hash
            // last.
            int hash = Integer.hashCode(total) * 31;
            int withDeep = HashCombiner.combine(deep, hash, 31);
            int withLight = HashCombiner.combine(light, withDeep, 31);
            int withRem = HashCombiner.combine(rem, withLight, 31);
            int withAwake = HashCombiner.combine(awake, withRem, 31);
            return segments.hashCode() + withAwake;
        }

        @Override
        public final String toString() {
            StringBuilder builder = IntAppender.start("Summary(total=", total, ", deep=", deep, ", light=");
            LabelFormat.appendPair(light, rem, ", rem=", ", awake=", builder);
            return builder.append(awake).append(", segments=").append(segments).append(")").toString();
        }
    }
}
