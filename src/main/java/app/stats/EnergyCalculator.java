/*
 * Turns a list of cumulative distance readings into a running total of speed-weighted distance,
 * one value per slot. accumulateEnergy walks the slots in order, treats any drop in distance as no
 * progress, weights each slot's new distance by a factor set by its speed, then sums the array in
 * place into a prefix total. Slot is the method's input type; Profile and SlotTrace are value
 * holders that accumulateEnergy does not use.
 */
package app.stats;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EnergyCalculator {

   public static double[] accumulateEnergy(List slots) {
      // One entry per slot; slots with no forward distance keep 0.0 until the summing pass. An
      // empty list returns an empty array.
      double[] out = new double[slots.size()];
      double prevDist = (double)0.0F;
      int idx = 0;

      for(Iterator iterator = slots.iterator(); iterator.hasNext(); ++idx) {
         Object item = iterator.next();
         if (idx < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         Slot slot = (Slot)item;
         // distanceKm is read as a cumulative odometer: a reading at or below the highest seen so
         // far adds nothing and leaves the baseline unchanged, so a drop never yields negative
         // distance. E.g. readings 1.0, 0.4, 1.3 give deltas 1.0, 0 and 0.3.
         boolean advanced = slot.distanceKm > prevDist;
         double distKm = advanced ? slot.distanceKm : prevDist;
         double deltaKm = distKm - prevDist;
         if (deltaKm > (double)0.0F) {
            // Speed comes from this slot's delta and duration; with durationSec 0 or less it is
            // null and the factor falls to 0.5. E.g. 0.2 km in 90 s gives 0.2 / 0.025 = 8 km/h.
            Double speedKmh = slot.durationSec > 0 ? deltaKm / ((double)slot.durationSec / (double)3600.0F) : null;
            // Effort factor: 0.5 up to 6 km/h, rising linearly to 1.0 at 8 km/h and above.
            double coefficient;
            if (speedKmh != null && !(speedKmh <= (double)6.0F)) {
               coefficient = speedKmh >= (double)8.0F ? 1.0D : speedKmh * 0.25D - 1.0D;
            } else {
               coefficient = 0.5D;
            }

            // E.g. 0.3 km at 7 km/h stores 0.75 × 0.3 = 0.225.
            out[idx] = coefficient * deltaKm;
         }

         // The baseline only ever rises, so later deltas are measured from the highest reading.
         prevDist = distKm;
      }

      // Prefix sum in place: each entry becomes the total up to and including its slot, so the
      // array never decreases and the last entry is the grand total. E.g. 0.5, 0, 0.225 becomes
      // 0.5, 0.5, 0.725.
      for(int s = 1; s < out.length; ++s) {
         out[s] += out[s - 1];
      }

      return out;
   }

   /**
    * One reading: cumulative distance in km, duration in seconds, and a timestamp that
    * accumulateEnergy does not read.
    */
   public static final class Slot {
      public final double distanceKm;
      public final int durationSec;
      public final long ts;

      public Slot(double distanceKm, int durationSec, long ts) {
         this.distanceKm = distanceKm;
         this.durationSec = durationSec;
         this.ts = ts;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Slot)) {
            return false;
         } else {
            Slot slot = (Slot)other;
            // Double.compare treats NaN as equal to NaN but 0.0 as unequal to -0.0, unlike the ==
            // operator.
            if (Double.compare(this.distanceKm, slot.distanceKm) != 0) {
               return false;
            } else if (this.durationSec != slot.durationSec) {
               return false;
            } else {
               return this.ts == slot.ts;
            }
         }
      }

      @Override
      public final int hashCode() {
         int result = Double.hashCode(this.distanceKm);
         result = result * 31 + this.durationSec;
         result = result * 31 + Long.hashCode(this.ts);
         return result;
      }

      @Override
      public final String toString() {
         return "Slot(distanceKm=" + this.distanceKm + ", durationSec=" + this.durationSec + ", ts=" + this.ts + ")";
      }
   }

   /**
    * Immutable body measurements; gender is nullable and compared with areEqual.
    */
   public static final class Profile {
      public final int age;
      public final Integer gender;
      public final int heightCm;
      public final double weightKg;

      public Profile(double weightKg, int heightCm, int age, Integer gender) {
         this.weightKg = weightKg;
         this.heightCm = heightCm;
         this.age = age;
         this.gender = gender;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Profile)) {
            return false;
         } else {
            Profile profile = (Profile)other;
            if (Double.compare(this.weightKg, profile.weightKg) != 0) {
               return false;
            } else if (this.heightCm != profile.heightCm) {
               return false;
            } else if (this.age != profile.age) {
               return false;
            } else {
               return Intrinsics.areEqual(this.gender, profile.gender);
            }
         }
      }

      @Override
      public final int hashCode() {
         int result = Double.hashCode(this.weightKg);
         result = result * 31 + this.heightCm;
         result = result * 31 + this.age;
         int genderHash = this.gender == null ? 0 : this.gender.hashCode();
         return result * 31 + genderHash;
      }

      @Override
      public final String toString() {
         return "Profile(weightKg=" + this.weightKg + ", heightCm=" + this.heightCm + ", age=" + this.age + ", gender=" + this.gender + ")";
      }
   }

   /**
    * Per-slot record of distance, duration, nullable speed and factor; toString uses the short
    * labels dKm, vKmh and k.
    */
   public static final class SlotTrace {
      public final double coefficient;
      public final double distanceKm;
      public final int durationSec;
      public final Double speedKmh;
      public final long ts;

      public SlotTrace(long ts, double distanceKm, int durationSec, Double speedKmh, double coefficient) {
         this.ts = ts;
         this.distanceKm = distanceKm;
         this.durationSec = durationSec;
         this.speedKmh = speedKmh;
         this.coefficient = coefficient;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SlotTrace)) {
            return false;
         } else {
            SlotTrace trace = (SlotTrace)other;
            if (this.ts != trace.ts) {
               return false;
            } else if (Double.compare(this.distanceKm, trace.distanceKm) != 0) {
               return false;
            } else if (this.durationSec != trace.durationSec) {
               return false;
            } else if (!Intrinsics.areEqual(this.speedKmh, trace.speedKmh)) {
               return false;
            } else {
               return Double.compare(this.coefficient, trace.coefficient) == 0;
            }
         }
      }

      @Override
      public final int hashCode() {
         int result = Long.hashCode(this.ts);
         result = result * 31 + Double.hashCode(this.distanceKm);
         result = result * 31 + this.durationSec;
         int speedHash = this.speedKmh == null ? 0 : this.speedKmh.hashCode();
         result = (result * 31 + speedHash) * 31 + Double.hashCode(this.coefficient);
         return result;
      }

      @Override
      public final String toString() {
         long ts = this.ts;
         double distanceKm = this.distanceKm;
         int durationSec = this.durationSec;
         Double speedKmh = this.speedKmh;
         double coefficient = this.coefficient;
         StringBuilder builder = new StringBuilder();
         return builder.append("SlotTrace(ts=").append(ts).append(", dKm=").append(distanceKm).append(", durationSec=").append(durationSec).append(", vKmh=").append(speedKmh).append(", k=").append(coefficient).append(")").toString();
      }
   }
}
