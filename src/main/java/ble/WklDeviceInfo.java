package ble;

import collections.CollectionUtils;
import hash.HashUtil;
import hashing.HashCombiner;
import ranges.IntProgression;
import app.memo3.RecordingCallbacks;
import runtime.Intrinsics;

public final class WklDeviceInfo {
   public final int firmwareVersion;
   public final String mac;
   public final int productId;
   public final int vendorId;

   public WklDeviceInfo(int firmwareVersion, int vendorId, int productId, String mac) {
      Intrinsics.checkNotNullParameter(mac, "mac");
      this.firmwareVersion = firmwareVersion;
      this.mac = mac;
      this.vendorId = vendorId;
      this.productId = productId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WklDeviceInfo)) {
         return false;
      } else {
         WklDeviceInfo wklDeviceInfo = (WklDeviceInfo)other;
         if (this.firmwareVersion != wklDeviceInfo.firmwareVersion) {
            return false;
         } else if (!Intrinsics.areEqual(this.mac, wklDeviceInfo.mac)) {
            return false;
         } else if (this.vendorId != wklDeviceInfo.vendorId) {
            return false;
         } else {
            return this.productId == wklDeviceInfo.productId;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.productId) + HashCombiner.combine(this.vendorId, HashUtil.combine(this.mac, Integer.hashCode(this.firmwareVersion) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WklDeviceInfo(firmwareVersionRaw=");
      builder.append(this.firmwareVersion);
      builder.append(", mac=");
      builder.append(this.mac);
      builder.append(", vendorId=");
      builder.append(this.vendorId);
      builder.append(", productId=");
      builder.append(this.productId);
      builder.append(")");
      return builder.toString();
   }

   public static final class WklDeviceInfoParser {
      public static WklDeviceInfo parse(byte[] data) {
         if (data.length < 12) {
            return null;
         } else {
            int firmwareVersion = data[0] & 255 | (data[1] & 255) << 8;
            String mac = CollectionUtils.joinToString(new IntProgression(2, 7, 1), ":", null, null, new RecordingCallbacks(2, data), 30);
            int vendorId = (data[9] & 255) << 8 | data[8] & 255;
            byte productLow = data[10];
            int productHigh = data[11];
            return new WklDeviceInfo(firmwareVersion, vendorId, productLow & 0xFF | (productHigh & 255) << 8, mac);
         }
      }
   }
}
