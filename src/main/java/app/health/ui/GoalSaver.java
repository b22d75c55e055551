/*
 * Callback that takes four float goals (steps, calories, distance, duration) and writes them, with
 * a millisecond timestamp, to the private preference file. It then notifies GoalEvents, increments
 * the revision state and clears the saving state. The steps run in that order, so the preferences
 * edit is applied before any observer of the revision sees a new value.
 */
package app.health.ui;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GoalSaver implements jg.p_2 {
    public final Context context;
    public final s0.s1_2 goalsRevision;
    public final s0.s1_2 saving;

    public GoalSaver(Context context, s0.s1_2 goalsRevision, s0.s1_2 saving) {
        this.context = context;
        this.goalsRevision = goalsRevision;
        this.saving = saving;
    }

    @Override
    public final Object i(Object steps, Object calories, Object distance, Object duration) {
        float stepsValue = (Float) steps;
        float caloriesValue = (Float) calories;
        float distanceValue = (Float) distance;
        float durationValue = (Float) duration;
        List<String> goalKeys = app.records.ActivityGoals.secondaryGoalKeys;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "ctx");
        // persists the goals, then bumps the revision and clears the saving flag
        context.getSharedPreferences("mx_activity_goals", 0).edit().putFloat("steps", stepsValue)
                .putFloat("calories", caloriesValue).putFloat("distance", distanceValue)
                .putFloat("duration", durationValue).putLong("updatedAt", System.currentTimeMillis()).apply();
        // By this point apply() has already updated the in-memory preferences, though the disk
        // write may still be pending.
        app.cache.GoalEvents.notifyChanged();
        s0.s1_2 revision = this.goalsRevision;
        // Incrementing gives observers a new value even when the four numbers equal the old ones;
        // for example, revision 3 becomes 4.
        revision.setValue(((Number) revision.getValue()).intValue() + 1);
        Boolean notSaving = Boolean.FALSE;
        saving.setValue(notSaving);
        return vf.s_2.a;
    }
}
