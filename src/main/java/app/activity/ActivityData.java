/*
 * Holds one activity summary in final fields: step count, step goal, ring and stat lists, and an
 * advice string. equals and hashCode cover the same five fields, so equal instances hash alike.
 * copy builds a new instance from an existing one.
 */
package app.activity;

import java.util.ArrayList;
import java.util.List;

import hashcodes.HashCombiner;
import hashing.ListHash;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilderTail;

public final class ActivityData {
    public final String advice;
    public final List<ActivityRing> rings;
    public final int stepGoal;
    public final List<ActivityStat> stats;
    public final int steps;

    /**
     * The lists are stored by reference, so later changes the caller makes to them show through
     * this object.
     */
    public ActivityData(int steps, int stepGoal, List<ActivityRing> rings, List<ActivityStat> stats, String advice) {
        this.steps = steps;
        this.stepGoal = stepGoal;
        this.rings = rings;
        this.stats = stats;
        this.advice = advice;
    }

    // Bits in mask select which values are taken from the source; rings are always replaced.
    public static ActivityData copy(ActivityData activityData, int steps, int stepGoal, ArrayList newRings, ArrayList newStats, int mask) {
        if ((mask & 1) != 0) {
            steps = activityData.steps;
        }
        int copiedSteps = steps;
        if ((mask & 2) != 0) {
            stepGoal = activityData.stepGoal;
        }
        int copiedGoal = stepGoal;
        List rings = newRings;
        List stats = newStats;
        // Example: mask 11 (bits 1, 2 and 8) keeps the source's steps, goal and stats, so only the
        // rings differ; mask 0 uses every passed value except advice.
        if ((mask & 8) != 0) {
            stats = activityData.stats;
        }
        // Advice comes from the source whatever the mask says.
        String advice = activityData.advice;
        return new ActivityData(copiedSteps, copiedGoal, rings, stats, advice);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityData)) {
            return false;
        }
        ActivityData activityData = (ActivityData) obj;
        return this.steps == activityData.steps && this.stepGoal == activityData.stepGoal && Intrinsics.areEqual(this.rings, activityData.rings) && Intrinsics.areEqual(this.stats, activityData.stats) && Intrinsics.areEqual(this.advice, activityData.advice);
    }

    @Override
    public final int hashCode() {
        // Folds steps, stepGoal, rings and stats in that order with multiplier 31, then adds the
        // advice hash; a null advice throws NullPointerException here.
        return this.advice.hashCode() + ListHash.combine(this.stats, ListHash.combine(this.rings, HashCombiner.combine(this.stepGoal, Integer.hashCode(this.steps) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityData(steps=");
        sb.append(this.steps);
        sb.append(", stepGoal=");
        sb.append(this.stepGoal);
        sb.append(", rings=");
        sb.append(this.rings);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", advice=");
        return StringBuilderTail.finish(sb, this.advice, ")");
    }
}
