/*
 * Immutable value holder for one activity slot: a date key, a timestamp, a distance and an
 * exercise duration, with value-based equality, hashing and a readable toString.
 */
package app.health.dao;

import kotlin.jvm.internal.Intrinsics;
import s.Hashing;

public final class ActivitySlotRow {

    public final String dateKey;
    public final long timestamp;
    public final double distance;
    public final int exerciseDuration;

    public ActivitySlotRow(String dateKey, long timestamp, double distance, int exerciseDuration) {
        // A null dateKey is rejected at construction, so hashCode can call dateKey.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        this.dateKey = dateKey;
        this.timestamp = timestamp;
        this.distance = distance;
        this.exerciseDuration = exerciseDuration;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivitySlotRow(dateKey=").append(this.dateKey).append(", timestamp=").append(this.timestamp);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", exerciseDuration=");
        return sb.append(this.exerciseDuration).append(")").toString();
    }

    @Override
    public final int hashCode() {
        int hash = Hashing.a(this.dateKey.hashCode() * 31, 31, this.timestamp);
        // Folds the fields in the same order that equals checks them, so rows that are equal also
        // hash equally.
        return Integer.hashCode(this.exerciseDuration) + ((Double.hashCode(this.distance) + hash) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivitySlotRow)) {
            return false;
        }
        ActivitySlotRow activitySlotRow = (ActivitySlotRow) obj;
        // Double.compare is used instead of ==, so two NaN distances count as equal while 0.0 and
        // -0.0 differ. This matches how Double.hashCode treats those values.
        if (!Intrinsics.areEqual(this.dateKey, activitySlotRow.dateKey) || this.timestamp != activitySlotRow.timestamp || Double.compare(this.distance, activitySlotRow.distance) != 0) {
            return false;
        }
        return this.exerciseDuration == activitySlotRow.exerciseDuration;
    }
}
