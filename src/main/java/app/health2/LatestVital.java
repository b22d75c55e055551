/*
 * Holds the latest reading of a vital sign as an immutable value. It has a timestamp, two integer
 * readings and a float form of the primary reading. Equality and hashing cover all four fields, so
 * equal instances hash equal.
 */
package app.health2;

import t.HashCombiner;

public final class LatestVital {
   private final long timestamp;
   private final int primary;
   private final int secondary;
   private final float primaryFloat;

   public LatestVital(long timestamp, int primary, int secondary, float primaryFloat) {
      super();
      this.timestamp = timestamp;
      this.primary = primary;
      this.secondary = secondary;
      this.primaryFloat = primaryFloat;
   }

   public final int getPrimary() {
      return this.primary;
   }

   public final float getPrimaryFloat() {
      return this.primaryFloat;
   }

   public final int getSecondary() {
      return this.secondary;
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
      } else if (!(o instanceof LatestVital)) {
         return false;
      } else {
         LatestVital other = (LatestVital)o;
         if (this.timestamp != other.timestamp) {
            return false;
         } else if (this.primary != other.primary) {
            return false;
         } else if (this.secondary != other.secondary) {
            return false;
         } else {
            // Float.compare makes NaN equal to NaN and tells 0.0f apart from -0.0f. This matches
            // Float.hashCode, which the hash below relies on.
            return Float.compare(this.primaryFloat, other.primaryFloat) == 0;
         }
      }
   }

   /**
    * The hash is seeded with Long.hashCode(timestamp) times 31, then mixes in primary and
    * secondary with multiplier 31, and adds Float.hashCode(primaryFloat).
    */
   @Override
   public int hashCode() {
      return Float.hashCode(this.primaryFloat)
              + HashCombiner.mixInt(this.secondary,
                      HashCombiner.mixInt(this.primary, Long.hashCode(this.timestamp) * 31, 31), 31);
   }

   @Override
   public String toString() {
      long timestamp = this.timestamp;
      int primary = this.primary;
      int secondary = this.secondary;
      float primaryFloat = this.primaryFloat;
      // The output has the form LatestVital(timestamp=T, primary=P, secondary=S, primaryFloat=F),
      // with the float in Java's default format.
      StringBuilder builder = new StringBuilder();
      builder.append("LatestVital(timestamp=");
      builder.append(timestamp);
      builder.append(", primary=");
      builder.append(primary);
      builder.append(", secondary=");
      builder.append(secondary);
      builder.append(", primaryFloat=");
      builder.append(primaryFloat);
      builder.append(")");
      return builder.toString();
   }
}
