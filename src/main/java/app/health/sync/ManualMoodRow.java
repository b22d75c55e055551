/*
 * Gson-mapped mood entry with a required string id, optional dateKey, mood and note strings, the
 * longs time and updatedAt, and a nullable deletedAt. equals, hashCode and toString each use all
 * seven fields.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ManualMoodRow {

   @SerializedName(
      value = "id"
   )
   private final String id;
   @SerializedName(
      value = "date_key"
   )
   private final String dateKey;
   @SerializedName(
      value = "mood"
   )
   private final String mood;
   @SerializedName(
      value = "note"
   )
   private final String note;
   @SerializedName(
      value = "time"
   )
   private final long time;
   @SerializedName(
      value = "updated_at"
   )
   private final long updatedAt;
   /**
    * Boxed Long, so unlike time and updatedAt this field can be null.
    */
   @SerializedName(
      value = "deleted_at"
   )
   private final Long deletedAt;

   public ManualMoodRow(String id, String dateKey, String mood, String note, long time, long updatedAt, Long deletedAt) {
      // Only id is rejected when null. Every other reference argument may be null.
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.dateKey = dateKey;
      this.mood = mood;
      this.note = note;
      this.time = time;
      this.updatedAt = updatedAt;
      this.deletedAt = deletedAt;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ManualMoodRow)) {
         return false;
      } else {
         ManualMoodRow row = (ManualMoodRow)other;
         if(!Intrinsics.areEqual(this.id, row.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.dateKey, row.dateKey)) {
            return false;
         } else if(!Intrinsics.areEqual(this.mood, row.mood)) {
            return false;
         } else if(!Intrinsics.areEqual(this.note, row.note)) {
            // The primitive longs are compared with !=, while the nullable fields go through
            // Intrinsics.areEqual, which treats two nulls as equal.
            return false;
         } else if(this.time != row.time) {
            return false;
         } else if(this.updatedAt != row.updatedAt) {
            return false;
         } else {
            return Intrinsics.areEqual(this.deletedAt, row.deletedAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // id is hashed without a null guard because the constructor rejects a null id.
      int result = this.id.hashCode() * 31;
      result = (result + (this.dateKey == null ? 0 : this.dateKey.hashCode())) * 31;
      result = (result + (this.mood == null ? 0 : this.mood.hashCode())) * 31;
      result = (result + (this.note == null ? 0 : this.note.hashCode())) * 31;
      // Long.hashCode combines the high and low 32 bits with XOR, e.g. 5 hashes to 5 and
      // 4294967296 (2^32) hashes to 1.
      result = (result + Long.hashCode(this.time)) * 31;
      result = (result + Long.hashCode(this.updatedAt)) * 31;
      Long deletedAt = this.deletedAt;
      int deletedAtHash = 0;
      if(deletedAt != null) {
         deletedAtHash = deletedAt.hashCode();
      }

      // deletedAt is added last without a further multiply by 31, and a null value adds 0.
      return result + deletedAtHash;
   }

   @Override
   public final String toString() {
      String id = this.id;
      String dateKey = this.dateKey;
      String mood = this.mood;
      String note = this.note;
      long time = this.time;
      long updatedAt = this.updatedAt;
      Long deletedAt = this.deletedAt;
      StringBuilder builder = new StringBuilder("ManualMoodRow(id=").append(id).append(", dateKey=").append(dateKey).append(", mood=");
      builder.append(mood).append(", note=").append(note).append(", time=");
      builder.append(time);
      builder.append(", updatedAt=").append(updatedAt).append(", deletedAt=");
      // A null deletedAt prints as null.
      builder.append(deletedAt);
      builder.append(")");
      return builder.toString();
   }
}
