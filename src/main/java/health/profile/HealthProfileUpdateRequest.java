/*
 * Gson request body for updating a health profile; each of the five fields may be null, and the
 * SerializedName keys match those of HealthProfile. Values are fixed at construction, and equals,
 * hashCode and toString all use the same five fields in the same order.
 */
package health.profile;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HealthProfileUpdateRequest {
   public static final int $stable = 0;
   @SerializedName("birthday")
   private final String birthday;
   @SerializedName("gender")
   private final Integer gender;
   @SerializedName("height")
   private final Integer height;
   @SerializedName("weight")
   private final Double weight;
   @SerializedName("healthLevel")
   private final Integer healthLevel;

   /**
    * Any argument may be null; the constructor stores what it is given without validation.
    */
   public HealthProfileUpdateRequest(String birthday, Integer gender, Integer height, Double weight, Integer healthLevel) {
      this.birthday = birthday;
      this.gender = gender;
      this.height = height;
      this.weight = weight;
      this.healthLevel = healthLevel;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HealthProfileUpdateRequest)) {
         return false;
      } else {
         HealthProfileUpdateRequest healthProfileUpdateRequest = (HealthProfileUpdateRequest)other;
         // Each field is compared with Intrinsics.areEqual, so null equals null and a null never
         // equals a value.
         return Intrinsics.areEqual(this.birthday, healthProfileUpdateRequest.birthday)
            && Intrinsics.areEqual(this.gender, healthProfileUpdateRequest.gender)
            && Intrinsics.areEqual(this.height, healthProfileUpdateRequest.height)
            && Intrinsics.areEqual(this.weight, healthProfileUpdateRequest.weight)
            && Intrinsics.areEqual(this.healthLevel, healthProfileUpdateRequest.healthLevel);
      }
   }

   @Override
   public final int hashCode() {
      // Null fields count as 0, so a request with all five null hashes to 0, and one with only
      // healthLevel=5 hashes to 5.
      String birthday = this.birthday;
      int lastHash = 0;
      int hash;
      if (birthday == null) {
         hash = 0;
      } else {
         hash = birthday.hashCode();
      }

      // Each running total is multiplied by 31 before the next field is added, giving birthday a
      // weight of 31^4 and healthLevel a weight of 1.
      hash *= 31;
      Integer boxed = this.gender;
      int result;
      if (boxed == null) {
         result = 0;
      } else {
         result = boxed.hashCode();
      }

      result = (hash + result) * 31;
      boxed = this.height;
      if (boxed == null) {
         hash = 0;
      } else {
         hash = boxed.hashCode();
      }

      result = (result + hash) * 31;
      Double weight = this.weight;
      if (weight == null) {
         hash = 0;
      } else {
         hash = weight.hashCode();
      }

      result = (result + hash) * 31;
      boxed = this.healthLevel;
      if (boxed != null) {
         lastHash = boxed.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public final String toString() {
      String birthday = this.birthday;
      Integer gender = this.gender;
      Integer height = this.height;
      Double weight = this.weight;
      Integer healthLevel = this.healthLevel;
      StringBuilder builder = new StringBuilder("HealthProfileUpdateRequest(birthday=");
      // A null field appears as "null" in the output, so unset and explicitly set fields can be
      // told apart.
      builder.append(birthday);
      builder.append(", gender=");
      builder.append(gender);
      builder.append(", height=");
      builder.append(height);
      builder.append(", weight=");
      builder.append(weight);
      builder.append(", healthLevel=");
      builder.append(healthLevel);
      builder.append(")");
      return builder.toString();
   }
}
