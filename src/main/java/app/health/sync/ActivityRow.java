/*
 * Immutable activity sample: one timestamp with step, calorie, distance and exercise-time values,
 * each mapped to a short snake_case JSON key through Gson's SerializedName. Every field is a
 * boxed, nullable type. equals, hashCode and toString all accept null fields as ordinary values
 * rather than failing on them.
 */
package app.health.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ActivityRow {
    /**
     * The JSON key comes from the annotation, not the Java name. Renaming the field keeps the wire
     * format, but editing the annotation string changes it.
     */
    @SerializedName("ts")
    private final Long ts;
    @SerializedName("steps")
    private final Integer steps;
    @SerializedName("calories")
    private final Integer calories;
    @SerializedName("distance_m")
    private final Integer distanceMeters;
    @SerializedName("exercise_sec")
    private final Integer exerciseSec;

    public ActivityRow(Long ts, Integer steps, Integer calories, Integer distanceMeters, Integer exerciseSec) {
        this.ts = ts;
        this.steps = steps;
        this.calories = calories;
        this.distanceMeters = distanceMeters;
        this.exerciseSec = exerciseSec;
    }

    public final Integer getCalories() {
        return calories;
    }

    public final Integer getDistanceMeters() {
        return distanceMeters;
    }

    public final Integer getExerciseSec() {
        return exerciseSec;
    }

    public final Integer getSteps() {
        return steps;
    }

    public final Long getTs() {
        return ts;
    }

    /**
     * Compares all five fields in declaration order with null-tolerant equality, so a null matches
     * only another null in the same field.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityRow)) {
            return false;
        }
        ActivityRow other = (ActivityRow) o;
        if (!Intrinsics.areEqual(ts, other.ts)) {
            return false;
        }
        if (!Intrinsics.areEqual(steps, other.steps)) {
            return false;
        }
        if (!Intrinsics.areEqual(calories, other.calories)) {
            return false;
        }
        if (!Intrinsics.areEqual(distanceMeters, other.distanceMeters)) {
            return false;
        }
        if (!Intrinsics.areEqual(exerciseSec, other.exerciseSec)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with the usual 31 multiplier, and a null field adds 0. For ts=1, steps=2
     * and the other three null, the running value goes 31, 1023, 31713, 983103 and returns 983103.
     */
    @Override
    public final int hashCode() {
        Long ts = this.ts;
        int result = (ts == null ? 0 : ts.hashCode()) * 31;
        Integer steps = this.steps;
        result = (result + (steps == null ? 0 : steps.hashCode())) * 31;
        Integer calories = this.calories;
        result = (result + (calories == null ? 0 : calories.hashCode())) * 31;
        Integer distanceMeters = this.distanceMeters;
        result = (result + (distanceMeters == null ? 0 : distanceMeters.hashCode())) * 31;
        Integer exerciseSec = this.exerciseSec;
        return result + (exerciseSec != null ? exerciseSec.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ActivityRow(ts=" + ts + ", steps=" + steps + ", calories=" + calories + ", distanceMeters="
                + distanceMeters + ", exerciseSec=" + exerciseSec + ")";
    }
}
