/*
 * Holds one day's activity totals under a date key and a timestamp, as an immutable value with
 * equality over all seven fields. The constructor rejects a null dateKey through Kotlin's null
 * check. Equality, hashing and toString all cover the same fields in the same order, so two
 * snapshots that compare equal also hash equal.
 */
package app.health2;

import s.Hashing;

import t.HashCombiner;

import kotlin.jvm.internal.Intrinsics;



public final class ActivityDaySnapshot {
   private final String dateKey;
   private final long timestamp;
   private final int steps;
   private final int sportCalories;
   private final int totalCalories;
   private final int distanceMeters;
   private final int exerciseDurationSec;

   public ActivityDaySnapshot(String dateKey, long timestamp, int steps, int sportCalories, int totalCalories, int distanceMeters, int exerciseDurationSec) {
      // This throws NullPointerException on a null key. The later dateKey.hashCode() and string
      // building rely on the key being non-null.
      Intrinsics.checkNotNullParameter(dateKey, "dateKey");
      this.dateKey = dateKey;
      this.timestamp = timestamp;
      this.steps = steps;
      this.sportCalories = sportCalories;
      this.totalCalories = totalCalories;
      this.distanceMeters = distanceMeters;
      this.exerciseDurationSec = exerciseDurationSec;
   }

   public final String getDateKey() {
      return this.dateKey;
   }

   public final int getDistanceMeters() {
      return this.distanceMeters;
   }

   public final int getExerciseDurationSec() {
      return this.exerciseDurationSec;
   }

   public final int getSportCalories() {
      return this.sportCalories;
   }

   public final int getSteps() {
      return this.steps;
   }

   /**
    * The fields are checked in declaration order, and the method returns false at the first
    * mismatch. dateKey is compared by value through Intrinsics.areEqual, and the numeric fields
    * are compared with plain !=.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ActivityDaySnapshot)) {
         return false;
      } else {
         ActivityDaySnapshot other = (ActivityDaySnapshot)o;
         if (!Intrinsics.areEqual(this.dateKey, other.dateKey)) {
            return false;
         } else if (this.timestamp != other.timestamp) {
            return false;
         } else if (this.steps != other.steps) {
            return false;
         } else if (this.sportCalories != other.sportCalories) {
            return false;
         } else if (this.totalCalories != other.totalCalories) {
            return false;
         } else if (this.distanceMeters != other.distanceMeters) {
            return false;
         } else {
            return this.exerciseDurationSec == other.exerciseDurationSec;
         }
      }
   }

   public final int getTotalCalories() {
      return this.totalCalories;
   }

   /**
    * The fields are folded in declaration order through nested mixInt and mixLong calls, each with
    * multiplier 31. The seed is dateKey's hash times 31, followed by timestamp, steps,
    * sportCalories, totalCalories and distanceMeters. The exerciseDurationSec hash is added last,
    * outside the nesting. Every field that equals compares feeds in, which keeps hashCode
    * consistent with equals.
    */
   @Override
   public int hashCode() {
      return Integer.hashCode(this.exerciseDurationSec)
              + HashCombiner.mixInt(this.distanceMeters,
                      HashCombiner.mixInt(this.totalCalories,
                              HashCombiner.mixInt(this.sportCalories, HashCombiner.mixInt(this.steps, Hashing.mixLong(this.dateKey.hashCode() * 31,
                                      31, this.timestamp), 31), 31), 31), 31);
   }

   @Override
   public String toString() {
      String dateKey = this.dateKey;
      long timestamp = this.timestamp;
      int steps = this.steps;
      int sportCalories = this.sportCalories;
      int totalCalories = this.totalCalories;
      int distanceMeters = this.distanceMeters;
      int exerciseDurationSec = this.exerciseDurationSec;
      // The output has the form ActivityDaySnapshot(dateKey=K, timestamp=T, steps=S,
      // sportCalories=C, totalCalories=TC, distanceMeters=D, exerciseDurationSec=E). Numbers are
      // appended in decimal with no units.
      StringBuilder builder = new StringBuilder("ActivityDaySnapshot(dateKey=").append(dateKey).append(", timestamp=").append(timestamp);
      builder.append(", steps=").append(steps).append(", sportCalories=").append(sportCalories);
      builder.append(", totalCalories=").append(totalCalories).append(", distanceMeters=").append(distanceMeters);
      builder.append(", exerciseDurationSec=");
      builder.append(exerciseDurationSec);
      builder.append(")");
      return builder.toString();
   }
}
