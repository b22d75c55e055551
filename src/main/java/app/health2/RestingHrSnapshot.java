package app.health2;

import t.HashCombiner;

import kg.n_2;

import b.StringBuilderTail;

import p7.IntToStringFormatter;

/**
 * One day's resting heart rate with its source. The constructor order (dateKey, source, bpm)
 * differs from the field order.
 */
public final class RestingHrSnapshot {
   private final String dateKey;
   private final int bpm;
   private final String source;

   /**
    * dateKey and source must be non-null, because hashCode calls hashCode on both.
    */
   public RestingHrSnapshot(String dateKey, String source, int bpm) {
      n_2.e(dateKey, "dateKey");
      n_2.e(source, "source");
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

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RestingHrSnapshot)) {
         return false;
      } else {
         RestingHrSnapshot other = (RestingHrSnapshot)o;
         if (!n_2.a(this.dateKey, other.dateKey)) {
            return false;
         } else if (this.bpm != other.bpm) {
            return false;
         } else {
            return n_2.a(this.source, other.source);
         }
      }
   }

   @Override
   public int hashCode() {
      // Covers dateKey, bpm and source, the same fields equals compares.
      return this.source.hashCode()
              + HashCombiner.mixInt(this.bpm, this.dateKey.hashCode() * 31, 31);
   }

   @Override
   public String toString() {
      // Prints dateKey, bpm, then source.
      return StringBuilderTail.appendAndFinish(IntToStringFormatter.startWithInt(this.bpm,
              "RestingHrSnapshot(dateKey=", this.dateKey, ", bpm=", ", source="), this.source, ")");
   }
}
