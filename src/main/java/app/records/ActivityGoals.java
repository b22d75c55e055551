/*
 * Stores daily activity targets for steps, duration, calories and distance in a private
 * preferences file, with built-in defaults when nothing is saved. getGoals builds an ordered map
 * by calling getGoal once per key, and saveGoals writes all four values plus a timestamp in one
 * editor batch.
 */
package app.records;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;



import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;



public final class ActivityGoals {
    private static final String PREFS = "mx_activity_goals";

    /**
     * This order fixes the iteration order of the map that getGoals returns.
     */
    public static final List<String> goalKeys = CollectionsKt.listOf("steps", "duration", "calories", "distance");
    public static final List<String> secondaryGoalKeys = CollectionsKt.listOf("duration", "calories", "distance");
    public static final Object defaultGoals = MapsKt.mapOf(new Pair("steps", Float.valueOf(8000.0f)), new Pair("calories", Float.valueOf(300.0f)), new Pair("distance", Float.valueOf(5.0f)), new Pair("duration", Float.valueOf(120.0f)));

    public static float getGoal(Context ctx, String key) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        Object obj = ((Map) defaultGoals).get(key);
        float f = 0.0f;
        if (obj != null) {
            f = (Float) obj;
        }
        // An unknown key returns its default of 0 here without reading preferences, so
        // getGoal(ctx, "pace") gives 0.
        if (!goalKeys.contains(key)) {
            return f;
        }
        // A key never saved falls back to its default, so a fresh install reads 8000 for steps.
        return ctx.getSharedPreferences(PREFS, 0).getFloat(key, f);
    }

    public static LinkedHashMap getGoals(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // For four keys mapCapacity gives 6, so the floor of 16 is what is used.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(goalKeys, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = goalKeys.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(next, Float.valueOf(getGoal(ctx, (String) next)));
        }
        return linkedHashMap;
    }

    public static void saveGoals(Context context, float steps, float calories, float distance, float duration, long updatedAt) {
        android.content.SharedPreferences.Editor edit;
        edit = context.getSharedPreferences(PREFS, 0).edit();
        edit.putFloat("steps", steps);
        edit.putFloat("calories", calories);
        edit.putFloat("distance", distance);
        edit.putFloat("duration", duration);
        // updatedAt is stored beside the goals, but getGoal never reads it because it is not in
        // goalKeys.
        edit.putLong("updatedAt", updatedAt);
        edit.apply();
    }
}
