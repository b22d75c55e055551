/*
 * Gson-mapped wrapper for the RingMetrics list read from the JSON key rings, with value-based
 * equals, hashCode and toString.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDownloadData {

   /**
    * No constructor sets this field, so it stays null unless Gson fills it, and callers of
    * getRings must handle null.
    */
   @SerializedName(
      value = "rings"
   )
   private List<RingMetrics> rings;


   public final List<RingMetrics> getRings() {
      return this.rings;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DeviceDownloadData)) {
         return false;
      } else {
         DeviceDownloadData data = (DeviceDownloadData)other;
         return Intrinsics.areEqual(this.rings, data.rings);
      }
   }

   @Override
   public final int hashCode() {
      List rings = this.rings;
      int hash;
      // A null list hashes to 0. This matches equals, which treats two null lists as equal.
      if(rings == null) {
         hash = 0;
      } else {
         hash = rings.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "DeviceDownloadData(rings=" + this.rings + ")";
   }
}
