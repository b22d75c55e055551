/*
 * Immutable heart-rate reading pairing a timestamp with a bpm value; the package's predicates read
 * its public fields directly.
 */
package app.stats;

public final class HrSample {
   public final int bpm;
   public final long ts;

   /**
    * The constructor takes ts first, then bpm.
    */
   public HrSample(long ts, int bpm) {
      this.ts = ts;
      this.bpm = bpm;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HrSample)) {
         return false;
      } else {
         HrSample sample = (HrSample)other;
         if (this.ts != sample.ts) {
            return false;
         } else {
            return this.bpm == sample.bpm;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equality and hash use both fields, so two readings at the same ts with different bpm are
      // distinct.
      int result = Long.hashCode(this.ts);
      result = result * 31 + this.bpm;
      return result;
   }

   @Override
   public final String toString() {
      return "HrSample(ts=" + this.ts + ", bpm=" + this.bpm + ")";
   }
}
