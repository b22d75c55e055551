package app.health.sync;

/** The activity goals of a manual download ("activity_goals"). */
public final class RemoteGoals {
    public final double distanceKm;
    public final int steps;
    public final int durationMin;
    public final int calories;
    public final long updatedAt;

    public RemoteGoals(double distanceKm, int steps, int durationMin, int calories, long updatedAt) {
        this.distanceKm = distanceKm;
        this.steps = steps;
        this.durationMin = durationMin;
        this.calories = calories;
        this.updatedAt = updatedAt;
    }

    @Override
    public String toString() {
        return "RemoteGoals(" + "distanceKm=" + distanceKm + ", " + "steps=" + steps + ", " + "durationMin=" + durationMin + ", " + "calories=" + calories + ", " + "updatedAt=" + updatedAt + ")";
    }
}
