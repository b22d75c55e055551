/*
 * Converts locally stored cycle records, the cycle setting, mood records and goal values into a
 * ManualUploadRequest, and tests whether such a request holds nothing beyond the defaults. metric
 * supplies each goal value, falling back to ActivityGoals.defaultGoals. build and
 * matchesExpectedCycle round and convert those values the same way, so a request built from
 * untouched defaults passes the check.
 */
package app.health.sync;

import health.entity.CycleRecordEntity;
import health.entity.CycleSettingEntity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import app.records.ActivityGoals;
import app.records.MoodRecord;
import app.stats.DateKeys;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SyncPayloads {

    public static final SyncPayloads INSTANCE = new SyncPayloads();

    private static final String METRIC_STEPS = "steps";
    private static final String METRIC_DURATION = "duration";
    private static final String METRIC_CALORIES = "calories";
    private static final String METRIC_DISTANCE = "distance";

    static {
        CollectionsKt.listOf(new String[]{"cycle_records", "cycle_setting", "mood_records", "activity_goals"});
    }

    // Looks the metric up in the given map, then in the default goals, else 0.
    public static float metric(String key, Map map) {
        // A value in the map that is not a Float throws ClassCastException here. A key mapped to
        // null falls through like a missing key.
        Float value = (Float) map.get(key);
        if (value != null) {
            return value;
        }
        Float fallback = (Float) ((Map) ActivityGoals.defaultGoals).get(key);
        if (fallback != null) {
            return fallback;
        }
        return 0.0F;
    }

    // True when the request carries no records and only the default cycle setting and goals.
    public static boolean matchesExpectedCycle(ManualUploadRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Only the record lists, the setting lengths and the goal values are compared; the
        // updatedAt values of the setting and goals are never checked.
        if (!request.getCycleRecords().isEmpty() || !request.getMoodRecords().isEmpty()) return false;
        ManualCycleSettingRow cycleSetting = request.getCycleSetting();
        if (cycleSetting.getCycleLength() != 28 || cycleSetting.getPeriodLength() != 5) return false;
        Map goals = (Map) ActivityGoals.defaultGoals;
        ManualGoalsRow activity = request.getActivityGoals();
        // Uses the same rounding and string round trip as build. For example, a 0.1F distance
        // becomes 0.1 through String.valueOf, whereas plain float-to-double widening would give
        // 0.10000000149011612 and fail the equality.
        return activity.getSteps() == MathKt.roundToInt(metric(METRIC_STEPS, goals)) &&
                activity.getDurationMin() == MathKt.roundToInt(metric(METRIC_DURATION, goals)) &&
                activity.getCalories() == MathKt.roundToInt(metric(METRIC_CALORIES, goals)) &&
                activity.getDistanceKm() == Double.parseDouble(String.valueOf(metric(METRIC_DISTANCE, goals)));
    }

    public static ManualUploadRequest build(ManualLocalData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        LinkedHashMap goals = data.goals;
        Iterable records = data.records;
        // Presizes the list to the record count, or to 10 when the Iterable is not a Collection.
        ArrayList cycleRecords = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (CycleRecordEntity record : (Iterable<CycleRecordEntity>) records) {
            String startDateKey = record.startDateKey;
            // When the date key cannot be converted and the result is null, the record's stored
            // startMs is sent instead.
            Long startMs = DateKeys.toMillis(startDateKey);
            // Any status other than exactly invalid, null included, is sent as valid.
            cycleRecords.add(new ManualCycleRecordRow(
                    startDateKey,
                    startMs != null ? startMs.longValue() : record.startMs,
                    Intrinsics.areEqual(record.status, "invalid") ? "invalid" : "valid",
                    record.invalidatedBy,
                    record.updatedAt,
                    record.deletedAt
            ));
        }
        CycleSettingEntity setting = data.setting;
        ManualCycleSettingRow cycleSetting = new ManualCycleSettingRow(
                setting.cycleLength,
                setting.periodLength,
                setting.updatedAt
        );
        Iterable moods = data.moods;
        ArrayList moodRecords = new ArrayList(CollectionsKt.collectionSizeOrDefault(moods, 10));
        for (MoodRecord mood : (Iterable<MoodRecord>) moods) {
            moodRecords.add(new ManualMoodRow(
                    mood.id,
                    mood.dateKey,
                    mood.mood,
                    mood.note,
                    mood.time,
                    mood.updatedAt,
                    mood.deletedAt
            ));
        }
        // roundToInt rounds ties toward positive infinity, so 7500.5F becomes 7501. It throws
        // IllegalArgumentException on NaN.
        int steps = MathKt.roundToInt(metric(METRIC_STEPS, goals));
        int durationMin = MathKt.roundToInt(metric(METRIC_DURATION, goals));
        int calories = MathKt.roundToInt(metric(METRIC_CALORIES, goals));
        double distanceKm = Double.parseDouble(String.valueOf(metric(METRIC_DISTANCE, goals)));
        ManualGoalsRow activityGoals = new ManualGoalsRow(distanceKm, steps, durationMin, calories, data.goalsUpdatedAt);
        return new ManualUploadRequest(cycleRecords, cycleSetting, moodRecords, activityGoals);
    }
}
