/*
 * Holds activity totals as five integers with no date or timestamp, as an immutable value type.
 * equals, hashCode and toString each cover all five fields in the same order. That keeps equal
 * snapshots hashing to the same value.
 */
package app.health2;

import t.HashCombiner;




public final class ActivitySnapshot {
   private final int steps;
   private final int sportCalories;
   private final int totalCalories;
   private final int distanceMeters;
   private final int exerciseDurationSec;

   public ActivitySnapshot(int steps, int sportCalories, int totalCalories, int distanceMeters, int exerciseDurationSec) {
      super();
      this.steps = steps;
      this.sportCalories = sportCalories;
      this.totalCalories = totalCalories;
      this.distanceMeters = distanceMeters;
      this.exerciseDurationSec = exerciseDurationSec;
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

   public final int getTotalCalories() {
      return this.totalCalories;
   }

   /**
    * Each of the five ints is compared with != in declaration order, and the method returns false
    * at the first difference.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ActivitySnapshot)) {
         return false;
      } else {
         ActivitySnapshot other = (ActivitySnapshot)o;
         if (this.steps != other.steps) {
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

   /**
    * The hash is seeded with Integer.hashCode(steps) times 31, so 1000 steps starts at 31000. It
    * then mixes in sportCalories, totalCalories and distanceMeters with multiplier 31, and adds
    * exerciseDurationSec's hash at the end.
    */
   @Override
   public int hashCode() {
      return Integer.hashCode(this.exerciseDurationSec)
              + HashCombiner.mixInt(this.distanceMeters,
                      HashCombiner.mixInt(this.totalCalories, HashCombiner.mixInt(this.sportCalories, Integer.hashCode(this.steps) * 31, 31), 31), 31);
   }

   @Override
   public String toString() {
      int steps = this.steps;
      int sportCalories = this.sportCalories;
      int totalCalories = this.totalCalories;
      int distanceMeters = this.distanceMeters;
      int exerciseDurationSec = this.exerciseDurationSec;
      // The output has the form ActivitySnapshot(steps=S, sportCalories=C, totalCalories=TC,
      // distanceMeters=D, exerciseDurationSec=E).
      StringBuilder builder = new StringBuilder("ActivitySnapshot(steps=").append(steps).append(", sportCalories=").append(sportCalories).append(", totalCalories=");
      builder.append(totalCalories).append(", distanceMeters=").append(distanceMeters).append(", exerciseDurationSec=");
      return builder.append(exerciseDurationSec).append(")").toString();
   }
}
