/*
 * Converts motion records into timed sleep-state spans. Each record that NightClassifier does not
 * mark eligible becomes five one-minute samples, whose missing heart-rate, SpO2 and fatigue values
 * are filled in. Each sample then takes the state of the first SleepModel rule whose time window,
 * history, conditions and heart-rate test it meets. Runs of equal state become spans, and -1 spans
 * cover gaps between samples. Eligible records classed 2 form night ranges that turn overlapping
 * gap spans into -2. Records are read in list order, and the span and night steps treat that order
 * as time order.
 */
package app.stats;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.math.MathKt;

import kotlin.ranges.LongRange;

import health.entity.MotionRecordEntity;

import kotlin.NoWhenBranchMatchedException;

import app.health.sync3.NightClassifier;

import kotlin.collections.EmptyList;

public final class SpanBuilder {
    /**
     * sensitivity scales the heart-rate thresholds; at 0 or below the heart-rate test is skipped,
     * LT rules pass and all other heart-rate rules fail. No motions gives an empty list.
     */
    public static List buildSpans(int sensitivity, List motions) {
        Intrinsics.checkNotNullParameter(motions, "motions");
        boolean empty = motions.isEmpty();
        List spans = EmptyList.INSTANCE;
        if (empty) {
            return spans;
        }
        // Here the classification only decides which records yield samples; it is computed again
        // further down to build night ranges.
        int[] classes = NightClassifier.classifyNights(motions);
        int capacity = motions.size() * 5;
        // Five samples per record is the most this loop can add.
        ArrayList samples = new ArrayList<>(capacity);
        int motionCount = motions.size();
        for (int i = 0; i < motionCount; i++) {
            MotionRecordEntity motion = (MotionRecordEntity) motions.get(i);
            // Eligible records yield no samples, so their minutes can show up as -1 gap spans and,
            // for those classed 2, later as -2.
            if (!NightClassifier.isEligible(classes, i)) {
                // Each record carries five per-minute values ending at its timestamp.
                int[] values = {motion.shake1, motion.shake2, motion.shake3, motion.shake4, motion.shake5};
                for (int minute = 0; minute < 5; minute++) {
                    // Minute 0 lies four minutes before the record timestamp and minute 4 at it; a
                    // record at 600,000 ms gives samples at 360,000, 420,000, 480,000, 540,000 and
                    // 600,000.
                    long timestampMs = motion.timestamp - (4 - minute) * 60000L;
                    int value = values[minute];
                    // The record's single SpO2, heart-rate and fatigue readings are repeated on
                    // all five samples.
                    int spo2 = motion.spo2;
                    int heartRate = motion.hr;
                    int fatigue = motion.fatigue;
                    samples.add(new SleepModel.SleepSample(value, spo2, heartRate, fatigue, timestampMs));
                }
            }
        }
        if (!samples.isEmpty()) {
            // Heart rate per hour: first non-zero reading of the hour, filled forward, 70 if none yet.
            int count = samples.size();
            // hourStarts holds the index of each group's first sample, and hourRates the rate
            // chosen for that group; the two lists stay in step.
            ArrayList hourStarts = new ArrayList<>();
            ArrayList hourRates = new ArrayList<>();
            long currentHour = Long.MIN_VALUE;
            int hourRate = 0;
            for (int i = 0; i < count; i++) {
                // Hours are whole hours since the epoch (UTC). A new group opens whenever a
                // sample's hour differs from the previous sample's hour.
                long hour = ((SleepModel.SleepSample) samples.get(i)).timestampMs / 3600000L;
                if (hour != currentHour) {
                    if (!hourStarts.isEmpty()) {
                        // Writes the finished rate of the previous group over the 0 placeholder
                        // that was added when it opened.
                        hourRates.set(CollectionsKt.getLastIndex(hourRates), hourRate);
                    }
                    hourStarts.add(Integer.valueOf(i));
                    hourRates.add(Integer.valueOf(0));
                    // A group's rate is its first sample's heart rate, replaced by the first later
                    // non-zero reading only while it is still 0.
                    hourRate = ((SleepModel.SleepSample) samples.get(i)).heartRate;
                    currentHour = hour;
                } else if (hourRate == 0 && ((SleepModel.SleepSample) samples.get(i)).heartRate > 0) {
                    hourRate = ((SleepModel.SleepSample) samples.get(i)).heartRate;
                }
            }
            if (!hourStarts.isEmpty()) {
                hourRates.set(CollectionsKt.getLastIndex(hourRates), hourRate);
            }
            int hourCount = hourRates.size();
            ArrayList filledRates = new ArrayList<>(hourCount);
            Iterator iterator = hourRates.iterator();
            int lastRate = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int rate = ((Number) next).intValue();
                if (rate > 0) {
                    lastRate = rate;
                }
                // Hours without a reading take the last non-zero hour's rate, and those before any
                // reading take 70; for example, rates 0, 64, 0 become 70, 64, 64.
                filledRates.add(Integer.valueOf(lastRate > 0 ? lastRate : 70));
            }
            int[] heartRates = new int[count];
            int firstStart = ((Number) CollectionsKt.first(hourStarts)).intValue();
            int lastStart = ((Number) CollectionsKt.last(hourStarts)).intValue();
            for (int i = 0; i < firstStart; i++) {
                heartRates[i] = ((Number) CollectionsKt.first(filledRates)).intValue();
            }
            // Samples from the last group start onward all take the last filled rate, since there
            // is no later group to interpolate towards.
            for (; lastStart < count; lastStart++) {
                heartRates[lastStart] = ((Number) CollectionsKt.last(filledRates)).intValue();
            }
            // Linear interpolation between the starts of consecutive hours.
            int pairCount = hourStarts.size() - 1;
            int nextHour;
            for (int h = 0; h < pairCount; h = nextHour) {
                Object fromItem = hourStarts.get(h);
                int from = ((Number) fromItem).intValue();
                nextHour = h + 1;
                Object toItem = hourStarts.get(nextHour);
                int to = ((Number) toItem).intValue();
                long fromMs = ((SleepModel.SleepSample) samples.get(from)).timestampMs;
                long toMs = ((SleepModel.SleepSample) samples.get(to)).timestampMs;
                Object fromRateItem = filledRates.get(h);
                int fromRate = ((Number) fromRateItem).intValue();
                Object toRateItem = filledRates.get(nextHour);
                int toRate = ((Number) toRateItem).intValue();
                heartRates[from] = fromRate;
                heartRates[to] = toRate;
                // Interpolates by timestamp between the first samples of consecutive groups, not
                // between clock-hour boundaries. With rates 60 and 72 and starts 3,600,000 ms
                // apart, a sample 900,000 ms in gets round(60 + 12 × 0.25) = 63.
                double spanMs = toMs - fromMs;
                for (int k = from + 1; k < to; k++) {
                    heartRates[k] = MathKt.roundToInt((toRate - fromRate) * ((((SleepModel.SleepSample) samples.get(k)).timestampMs - fromMs) / spanMs) + fromRate);
                }
            }
            int filledCapacity = samples.size();
            ArrayList filled = new ArrayList<>(filledCapacity);
            int sampleCount = samples.size();
            int lastSpo2 = 0;
            int lastFatigue = 0;
            for (int i = 0; i < sampleCount; i++) {
                SleepModel.SleepSample sample = (SleepModel.SleepSample) samples.get(i);
                int spo2 = sample.spo2;
                if (spo2 > 0) {
                    lastSpo2 = spo2;
                }
                int fatigue = sample.fatigue;
                if (fatigue > 0) {
                    lastFatigue = fatigue;
                }
                // A zero SpO2 or fatigue takes the last non-zero value seen, and stays 0 before
                // any such value. Heart rate is taken from the interpolated array, not from the
                // sample.
                int filledSpo2 = spo2 == 0 ? lastSpo2 : spo2;
                int heartRate = heartRates[i];
                int filledFatigue = fatigue == 0 ? lastFatigue : fatigue;
                long timestampMs = sample.timestampMs;
                int value = sample.motion;
                filled.add(new SleepModel.SleepSample(value, filledSpo2, heartRate, filledFatigue, timestampMs));
            }
            samples = filled;
        }
        if (!samples.isEmpty()) {
            // Each sample takes the state of the first matching rule, else the previous sample's state.
            int[] states = new int[samples.size()];
            int count = samples.size();
            for (int i = 0; i < count; i++) {
                // Hour of day 0 to 23 (UTC) from the epoch timestamp; the rule windows test this
                // value.
                int hour = (int) (((SleepModel.SleepSample) samples.get(i)).timestampMs / 3600000L % 24L);
                Iterator<SleepModel.Rule> iterator = SleepModel.rules.iterator();
                int state;
                nextRule: while (true) {
                    if (!iterator.hasNext()) {
                        // When no rule matches, the sample keeps the previous sample's state; the
                        // first sample defaults to 0.
                        state = i > 0 ? states[i - 1] : 0;
                        break;
                    }
                    SleepModel.Rule rule = iterator.next();
                    // Window ordinals select hour ranges, each including its first hour and
                    // excluding its last: 0 is 21 to 5, 1 is 5 to 10, 2 is 10 to 21, 3 is 21 to 8,
                    // 4 is 21 to 11, 5 is 11 to 15, 6 is 15 to 21, 7 is 11 to 21, 8 is any hour,
                    // and 9 is any hour outside 5 to 10.
                    switch (rule.window.ordinal()) {
                        case 0:
                            if (21 <= hour && hour < 24 || hour >= 0 && hour < 5) {
                                break;
                            }
                            continue;
                        case 1:
                            if (5 <= hour && hour < 10) {
                                break;
                            }
                            continue;
                        case 2:
                            if (10 <= hour && hour < 21) {
                                break;
                            }
                            continue;
                        case 3:
                            if (21 <= hour && hour < 24 || hour >= 0 && hour < 8) {
                                break;
                            }
                            continue;
                        case 4:
                            if (21 <= hour && hour < 24 || hour >= 0 && hour < 11) {
                                break;
                            }
                            continue;
                        case 5:
                            if (11 <= hour && hour < 15) {
                                break;
                            }
                            continue;
                        case 6:
                            if (15 <= hour && hour < 21) {
                                break;
                            }
                            continue;
                        case 7:
                            if (11 <= hour && hour < 21) {
                                break;
                            }
                            continue;
                        case 8:
                            break;
                        case 9:
                            if (21 <= hour && hour < 24 || hour >= 0 && hour < 5 || 10 <= hour && hour < 21) {
                                break;
                            }
                            continue;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    SleepModel.History history = rule.history;
                    // A history rule needs at least length earlier samples, and every one of the
                    // length states just before i must be in history.states; length 3 at i = 10
                    // checks states[7] to states[9].
                    if (history != null) {
                        int length = history.length;
                        if (i < length) {
                            continue;
                        }
                        for (int j = i - length; j < i; j++) {
                            if (!history.states.contains(states[j])) {
                                continue nextRule;
                            }
                        }
                    }
                    SleepModel.Condition primary = rule.primary;
                    // Each present condition must hold for sample i; a null condition is not
                    // checked.
                    if (primary != null && !SleepModel.matches(samples, i, primary)) {
                        continue;
                    }
                    SleepModel.Condition secondary = rule.secondary;
                    if (secondary != null && !SleepModel.matches(samples, i, secondary)) {
                        continue;
                    }
                    SleepModel.Condition tertiary = rule.tertiary;
                    if (tertiary != null && !SleepModel.matches(samples, i, tertiary)) {
                        continue;
                    }
                    SleepModel.HeartRateRule heartRateRule = rule.heartRateRule;
                    if (heartRateRule != null) {
                        SleepModel.Comparison comparison = heartRateRule.comparison;
                        if (sensitivity > 0) {
                            // The neighbour mode is fixed at PREV, and its ordinal picks the rate
                            // compared. Ordinals 1 and 2 scan forward or backward to the first
                            // differing heart rate. Ordinals 0 and 3 use the sample's own rate.
                            int ordinal = SleepModel.Neighbor.PREV.ordinal();
                            int heartRate;
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    int j = i + 1;
                                    heartRate = ((SleepModel.SleepSample) samples.get(i)).heartRate;
                                    for (; j < samples.size() && ((SleepModel.SleepSample) samples.get(j)).heartRate == heartRate; j++) {}
                                    // If no differing rate lies ahead, the sample's own rate is
                                    // kept; the backward branch below does the same.
                                    if (j < samples.size()) {
                                        heartRate = ((SleepModel.SleepSample) samples.get(j)).heartRate;
                                    }
                                } else if (ordinal == 2) {
                                    int j = i - 1;
                                    heartRate = ((SleepModel.SleepSample) samples.get(i)).heartRate;
                                    for (; j >= 0 && ((SleepModel.SleepSample) samples.get(j)).heartRate == heartRate; j--) {}
                                    if (j >= 0) {
                                        heartRate = ((SleepModel.SleepSample) samples.get(j)).heartRate;
                                    }
                                } else {
                                    if (ordinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    heartRate = ((SleepModel.SleepSample) samples.get(i)).heartRate;
                                }
                            } else {
                                heartRate = ((SleepModel.SleepSample) samples.get(i)).heartRate;
                            }
                            // The threshold is sensitivity times the rule's factor. Comparison
                            // ordinal 0 passes on <=, 1 on <, 3 on >, 4 on >=, and any other
                            // ordinal fails. Sensitivity 60 with factor 1.1 gives about 66, so a
                            // rate of 64 passes a < rule.
                            double threshold = sensitivity * heartRateRule.factor;
                            int comparisonOrdinal = comparison.ordinal();
                            if (((comparisonOrdinal != 0
                                    ? comparisonOrdinal != 1 ? comparisonOrdinal != 3 ? comparisonOrdinal == 4 && heartRate >= threshold : heartRate > threshold : heartRate < threshold
                                    : heartRate <= threshold) ? 1 : 0) == 0) {
                                continue;
                            }
                        } else if (comparison != SleepModel.Comparison.LT) {
                            continue;
                        }
                    }
                    // The first rule that passes every check decides the state, so the order of
                    // SleepModel.rules matters.
                    state = rule.state;
                    break;
                }
                states[i] = state;
            }
            List scored = samples;
            if (!scored.isEmpty()) {
                // Runs of equal state become spans; gaps over a minute become -1 spans.
                ArrayList built = new ArrayList<>();
                spans = built;
                long spanStart = ((SleepModel.SleepSample) scored.get(0)).timestampMs;
                int spanState = states[0];
                int scoredCount = scored.size();
                for (int i = 1; i < scoredCount; i++) {
                    long timestampMs = ((SleepModel.SleepSample) scored.get(i)).timestampMs;
                    int previous = i - 1;
                    // A jump over 60,000 ms between neighbouring samples does two things. It
                    // closes the current span one minute after the previous sample and inserts a
                    // -1 span up to the next sample. Samples at 0, 60,000 and 300,000 ms in one
                    // state give spans [0, 120,000], -1 [120,000, 300,000] and [300,000, 360,000].
                    if (timestampMs - ((SleepModel.SleepSample) scored.get(previous)).timestampMs > 60000L) {
                        long gapStart;
                        long spanEnd = gapStart = ((SleepModel.SleepSample) scored.get(previous)).timestampMs + 60000L;
                        built.add(new SleepModel.SleepSpan(spanStart, spanEnd, spanState));
                        long gapEnd = ((SleepModel.SleepSample) scored.get(i)).timestampMs;
                        built.add(new SleepModel.SleepSpan(gapStart, gapEnd, -1));
                        spanStart = ((SleepModel.SleepSample) scored.get(i)).timestampMs;
                        spanState = states[i];
                    } else if (states[i] != spanState) {
                        long spanEnd = ((SleepModel.SleepSample) scored.get(i)).timestampMs;
                        built.add(new SleepModel.SleepSpan(spanStart, spanEnd, spanState));
                        spanStart = ((SleepModel.SleepSample) scored.get(i)).timestampMs;
                        spanState = states[i];
                    }
                }
                // The final span runs one minute past the last sample, covering that sample's
                // minute.
                long endMs = ((SleepModel.SleepSample) CollectionsKt.last(scored)).timestampMs + 60000L;
                built.add(new SleepModel.SleepSpan(spanStart, endMs, spanState));
            }
        }
        // Only records classed 2 that are also eligible mark a night, which are exactly records
        // that produced no samples.
        int[] nightClasses = NightClassifier.classifyNights(motions);
        ArrayList nights = new ArrayList<>();
        int recordCount = motions.size();
        for (int i = 0; i < recordCount; i++) {
            MotionRecordEntity motion = (MotionRecordEntity) motions.get(i);
            if (nightClasses[i] == 2 && NightClassifier.isEligible(nightClasses, i)) {
                long timestamp = motion.timestamp;
                // Each qualifying record covers its five minutes, from four minutes before its
                // timestamp to one minute after it.
                long nightStart = timestamp - 240000L;
                long nightEnd = timestamp + 60000L;
                LongRange last = (LongRange) CollectionsKt.lastOrNull(nights);
                if (last != null) {
                    long lastEnd = last.getLast();
                    // Only the most recent range is compared; a start at or before its end extends
                    // that range to the later of the two ends.
                    if (nightStart <= lastEnd) {
                        int lastIndex = nights.size() - 1;
                        long lastStart = last.getFirst();
                        long max = Math.max(lastEnd, nightEnd);
                        nights.set(lastIndex, new LongRange(lastStart, max));
                        continue;
                    }
                }
                nights.add(new LongRange(nightStart, nightEnd));
            }
        }
        // Non-gap spans pass through unchanged; with no spans or no night ranges, the built list
        // is returned as is.
        if (!spans.isEmpty() && !nights.isEmpty()) {
            // Gap spans that fall inside a detected night are marked -2.
            int spanCount = spans.size();
            ArrayList split = new ArrayList<>(spanCount);
            for (SleepModel.SleepSpan span : (List<SleepModel.SleepSpan>) spans) {
                int state = span.state;
                long endMs = span.endMs;
                if (state != -1) {
                    split.add(span);
                    continue;
                }
                long startMs = span.startMs;
                int nightCount = nights.size();
                int n = 0;
                while (n < nightCount) {
                    Object item = nights.get(n);
                    n++;
                    LongRange nightRange = (LongRange) item;
                    // Ranges are walked in order: those ending at or before the uncovered start
                    // are skipped, and the walk stops at the first range that begins at or after
                    // the span end.
                    if (nightRange.getLast() <= startMs) {
                        continue;
                    }
                    long rangeStart = nightRange.getFirst();
                    if (rangeStart >= endMs) {
                        break;
                    }
                    long intersectStart = Math.max(rangeStart, startMs);
                    long intersectEnd = Math.min(nightRange.getLast(), endMs);
                    // Example: gap [100, 500] and night [200, 300] give -1 [100, 200], -2 [200,
                    // 300] and, after the loop, -1 [300, 500].
                    if (intersectEnd > intersectStart) {
                        if (intersectStart > startMs) {
                            split.add(new SleepModel.SleepSpan(startMs, intersectStart, -1));
                        }
                        split.add(new SleepModel.SleepSpan(intersectStart, intersectEnd, -2));
                        // startMs moves past each covered part, so the next range or the trailing
                        // remainder starts there.
                        startMs = intersectEnd;
                    }
                }
                long spanEnd = span.endMs;
                if (startMs < spanEnd) {
                    split.add(new SleepModel.SleepSpan(startMs, spanEnd, -1));
                }
            }
            return split;
        }
        return spans;
    }
}
