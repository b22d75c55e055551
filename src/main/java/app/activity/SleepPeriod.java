/*
 * Immutable summary of sleep over one period. It holds an int score with its label, change strings
 * for score and duration against the previous period, an insight text, per-day labels and tips,
 * per-day SleepPeriodDay breakdowns, and SleepKv rows for regularity and events. equals compares
 * all ten fields in declaration order, hashCode folds them in the same order, and toString prints
 * them. SleepSource.sleepPeriodFor supplies it, or null.
 */
package app.activity;

import hashlist.ListHash;
import hashtext.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个周期的睡眠综合：分数、较上期变化、判读、逐日标注与提示、逐日分布、规律性表格与事件。
 */
public final class SleepPeriod {
    public final int score;

    @NotNull
    public final String scoreLabel;

    @NotNull
    public final String scoreDelta;

    @NotNull
    public final String durationDelta;

    @NotNull
    public final String insight;

    @NotNull
    public final List<String> dayLabels;

    @NotNull
    public final List<String> dayTips;

    @NotNull
    public final List<SleepPeriodDay> days;

    @NotNull
    public final List<SleepKv> regularity;

    @NotNull
    public final List<SleepKv> events;

    /**
     * Only scoreDelta and durationDelta are checked at runtime. The other references rely on their
     * annotations and are dereferenced directly in equals and hashCode.
     */
    public SleepPeriod(int score, @NotNull String scoreLabel, @NotNull String scoreDelta, @NotNull String durationDelta, @NotNull String insight, @NotNull List<String> dayLabels, @NotNull List<String> dayTips, @NotNull List<SleepPeriodDay> days, @NotNull List<SleepKv> regularity, @NotNull List<SleepKv> events) {
        Intrinsics.checkNotNullParameter(scoreDelta, "scoreDelta");
        Intrinsics.checkNotNullParameter(durationDelta, "durationDelta");
        this.score = score;
        this.scoreLabel = scoreLabel;
        this.scoreDelta = scoreDelta;
        this.durationDelta = durationDelta;
        this.insight = insight;
        this.dayLabels = dayLabels;
        this.dayTips = dayTips;
        this.days = days;
        this.regularity = regularity;
        this.events = events;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The score is compared first as a primitive. The list fields use List.equals, so element
        // order and each element's own equals both matter; two periods with the same days in a
        // different order are not equal.
        return (obj instanceof SleepPeriod) && this.score == ((SleepPeriod) obj).score && this.scoreLabel.equals(((SleepPeriod) obj).scoreLabel) && Intrinsics.areEqual(this.scoreDelta, ((SleepPeriod) obj).scoreDelta) && Intrinsics.areEqual(this.durationDelta, ((SleepPeriod) obj).durationDelta) && this.insight.equals(((SleepPeriod) obj).insight) && this.dayLabels.equals(((SleepPeriod) obj).dayLabels) && this.dayTips.equals(((SleepPeriod) obj).dayTips) && this.days.equals(((SleepPeriod) obj).days) && this.regularity.equals(((SleepPeriod) obj).regularity) && this.events.equals(((SleepPeriod) obj).events);
    }

    @Override
    public int hashCode() {
        // score, the four strings, dayLabels and dayTips are folded first. days, regularity and
        // events follow, matching the order in equals.
        return this.events.hashCode() + ListHash.combine(this.regularity, (this.days.hashCode() + ListHash.combine(this.dayTips, ListHash.combine(this.dayLabels, HashUtil.combine(this.insight, HashUtil.combine(this.durationDelta, HashUtil.combine(this.scoreDelta, HashUtil.combine(this.scoreLabel, Integer.hashCode(this.score) * 31, 31), 31), 31), 31), 31), 31)) * 31, 31);
    }

    @NotNull
    public String toString() {
        return "SleepPeriod(score=" + this.score + ", scoreLabel=" + this.scoreLabel + ", scoreDelta=" + this.scoreDelta + ", durationDelta=" + this.durationDelta + ", insight=" + this.insight + ", dayLabels=" + this.dayLabels + ", dayTips=" + this.dayTips + ", days=" + this.days + ", regularity=" + this.regularity + ", events=" + this.events + ")";
    }
}
