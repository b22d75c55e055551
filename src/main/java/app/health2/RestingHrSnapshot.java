/*
 * Holds a resting heart rate in bpm for a date key, together with the non-null source it came
 * from, as an immutable value type with field-wise equality and hashing.
 */
package app.health2;

import t.HashCombiner;

import kotlin.jvm.internal.Intrinsics;



public final class RestingHrSnapshot {
   private final String dateKey;
   private final int bpm;
   private final String source;

   /**
    * Parameter order is dateKey, source, bpm, which differs from the field order of dateKey, bpm,
    * source. Both strings are null-checked here.
    */
   public RestingHrSnapshot(String dateKey, String source, int bpm) {
      Intrinsics.checkNotNullParameter(dateKey, "dateKey");
      Intrinsics.checkNotNullParameter(source, "source");
      this.dateKey = dateKey;
      this.bpm = bpm;
      this.source = source;
   }

   public final int getBpm() {
      return this.bpm;
   }

   public final String getDateKey() {
      return this.dateKey;
   }

   public final String getSource() {
      return this.source;
   }

   /**
    * dateKey and source are compared by content, and bpm numerically. The method returns false at
    * the first difference.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RestingHrSnapshot)) {
         return false;
      } else {
         RestingHrSnapshot other = (RestingHrSnapshot)o;
         if (!Intrinsics.areEqual(this.dateKey, other.dateKey)) {
            return false;
         } else if (this.bpm != other.bpm) {
            return false;
         } else {
            return Intrinsics.areEqual(this.source, other.source);
         }
      }
   }

   /**
    * The hash is seeded with dateKey's hash times 31, then mixes in bpm with multiplier 31, and
    * adds source's hash.
    */
   @Override
   public int hashCode() {
      return this.source.hashCode()
              + HashCombiner.mixInt(this.bpm, this.dateKey.hashCode() * 31, 31);
   }

   @Override
   public String toString() {
      // The output has the form RestingHrSnapshot(dateKey=K, bpm=B, source=S).
      return new StringBuilder("RestingHrSnapshot(dateKey=").append(this.dateKey).append(", bpm=").append(this.bpm)
              .append(", source=").append(this.source).append(")").toString();
   }
}
