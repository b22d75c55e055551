package app.health.sync;

import com.google.gson.annotations.SerializedName;

/**
 * The activity goals of a manual upload ("activity_goals"; the names CloudRecordParser reads back).
 */
public final class ManualGoalsRow {
    @SerializedName("distance_km")
    private final double distanceKm;
    @SerializedName("steps")
    private final int steps;
    @SerializedName("duration_min")
    private final int durationMin;
    @SerializedName("calories")
    private final int calories;
    @SerializedName("updated_at")
    private final long updatedAt;

    public ManualGoalsRow(double distanceKm, int steps, int durationMin, int calories, long updatedAt) {
        this.distanceKm = distanceKm;
        this.steps = steps;
        this.durationMin = durationMin;
        this.calories = calories;
        this.updatedAt = updatedAt;
    }

    public final double getDistanceKm() {
        return distanceKm;
    }

    public final int getSteps() {
        return steps;
    }

    public final int getDurationMin() {
        return durationMin;
    }

    public final int getCalories() {
        return calories;
    }
}
