/*
 * Holds a timestamped integer value with a non-null level string, as an immutable value type with
 * field-wise equality and hashing.
 */
package app.health2;

import t.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class DerivedSample {
   private final long timestamp;
   private final int value;
   private final String level;

   /**
    * The constructor takes the value before the timestamp, while the fields and toString list the
    * timestamp first. Callers must pass arguments in constructor order.
    */
   public DerivedSample(int value, long timestamp, String level) {
      Intrinsics.checkNotNullParameter(level, "level");
      this.timestamp = timestamp;
      this.value = value;
      this.level = level;
   }

   public final String getLevel() {
      return this.level;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final int getValue() {
      return this.value;
   }

   /**
    * Timestamp and value are compared as numbers, and level is compared by string content. Any
    * single difference makes the samples unequal.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DerivedSample)) {
         return false;
      } else {
         DerivedSample other = (DerivedSample)o;
         if (this.timestamp != other.timestamp) {
            return false;
         } else if (this.value != other.value) {
            return false;
         } else {
            return Intrinsics.areEqual(this.level, other.level);
         }
      }
   }

   /**
    * The hash is seeded with Long.hashCode(timestamp) times 31, then mixes in value with
    * multiplier 31, and adds level's hash. level is never null because of the constructor check.
    */
   @Override
   public int hashCode() {
      return this.level.hashCode()
              + HashCombiner.mixInt(this.value, Long.hashCode(this.timestamp) * 31, 31);
   }

   @Override
   public String toString() {
      long timestamp = this.timestamp;
      int value = this.value;
      String level = this.level;
      StringBuilder builder = new StringBuilder();
      builder.append("DerivedSample(timestamp=");
      builder.append(timestamp);
      builder.append(", value=");
      builder.append(value);
      builder.append(", level=");
      builder.append(level);
      builder.append(")");
      return builder.toString();
   }
}
