/*
 * Holds one timestamped activity reading with steps, calories as a float, distance and exercise
 * seconds, as an immutable value type. Equality compares all five fields, and the hash mixes the
 * same five, so equal samples hash equal.
 */
package app.health2;

import s.FloatHashing;

import t.HashCombiner;

public final class ActivityIntradaySample {
   private final long timestamp;
   private final int steps;
   /**
    * This is the only non-integer field. Equality and hashing treat it through Float helpers
    * rather than ==.
    */
   private final float sportCalories;
   private final int distanceMeters;
   private final int exerciseDurationSec;

   public ActivityIntradaySample(long timestamp, int steps, float sportCalories, int distanceMeters, int exerciseDurationSec) {
      super();
      this.timestamp = timestamp;
      this.steps = steps;
      this.sportCalories = sportCalories;
      this.distanceMeters = distanceMeters;
      this.exerciseDurationSec = exerciseDurationSec;
   }

   public final int getDistanceMeters() {
      return this.distanceMeters;
   }

   public final int getExerciseDurationSec() {
      return this.exerciseDurationSec;
   }

   public final float getSportCalories() {
      return this.sportCalories;
   }

   public final int getSteps() {
      return this.steps;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   /**
    * Fields are compared in declaration order, and the method returns false at the first mismatch.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ActivityIntradaySample)) {
         return false;
      } else {
         ActivityIntradaySample other = (ActivityIntradaySample)o;
         if (this.timestamp != other.timestamp) {
            return false;
         } else if (this.steps != other.steps) {
            return false;
         } else if (Float.compare(this.sportCalories, other.sportCalories) != 0) {
            return false;
         } else if (this.distanceMeters != other.distanceMeters) {
            return false;
         } else {
            return this.exerciseDurationSec == other.exerciseDurationSec;
         }
      }
   }

   /**
    * The hash is seeded with Long.hashCode(timestamp) times 31, then mixes in steps and
    * sportCalories (through mixFloat) and distanceMeters, each with multiplier 31. Finally
    * exerciseDurationSec's hash is added.
    */
   @Override
   public int hashCode() {
      return Integer.hashCode(this.exerciseDurationSec)
              + HashCombiner.mixInt(this.distanceMeters,
                      FloatHashing.mixFloat(HashCombiner.mixInt(this.steps, Long.hashCode(this.timestamp) * 31, 31), 31, this.sportCalories), 31);
   }

   @Override
   public String toString() {
      long timestamp = this.timestamp;
      int steps = this.steps;
      float sportCalories = this.sportCalories;
      int distanceMeters = this.distanceMeters;
      int exerciseDurationSec = this.exerciseDurationSec;
      // The output has the form ActivityIntradaySample(timestamp=T, steps=S, sportCalories=1.5,
      // distanceMeters=D, exerciseDurationSec=E). The float keeps Java's default float formatting.
      StringBuilder builder = new StringBuilder();
      builder.append("ActivityIntradaySample(timestamp=");
      builder.append(timestamp);
      builder.append(", steps=");
      builder.append(steps);
      builder.append(", sportCalories=");
      builder.append(sportCalories);
      builder.append(", distanceMeters=");
      builder.append(distanceMeters);
      builder.append(", exerciseDurationSec=");
      builder.append(exerciseDurationSec);
      builder.append(")");
      return builder.toString();
   }
}
