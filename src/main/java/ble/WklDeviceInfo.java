/*
 * Holds a WKL device's firmware version, MAC text, vendor id and product id, and parses them from
 * a raw byte array. The nested parser reads fixed offsets, 0 to 11, and builds the immutable
 * value; equals, hashCode and toString all use the same four fields.
 */
package ble;

import kotlin.jvm.internal.Intrinsics;

public final class WklDeviceInfo {
   public final int firmwareVersion;
   public final String mac;
   public final int productId;
   public final int vendorId;

   /**
    * The parameter order (firmware, vendor, product, mac) differs from the field order, so check
    * positions when calling.
    */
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
      // Standard 31-multiplier combination in the order firmwareVersion, mac, vendorId, productId,
      // matching the fields that equals compares.
      return Integer.hashCode(this.productId) + (((Integer.hashCode(this.firmwareVersion) * 31 + this.mac.hashCode()) * 31 + Integer.hashCode(this.vendorId)) * 31);
   }

   @Override
   public final String toString() {
      // The firmware value is labelled firmwareVersionRaw because it is the undecoded 16-bit
      // number from the parser.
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
         // Inputs shorter than 12 bytes give null instead of throwing; bytes past index 11 are
         // ignored.
         if (data.length < 12) {
            return null;
         } else {
            // Little-endian 16-bit value: data[0]=0x34, data[1]=0x12 gives 0x1234.
            int firmwareVersion = data[0] & 255 | (data[1] & 255) << 8;
            // Bytes 2..7 as upper-case hex pairs joined by ':'.
            StringBuilder macBuilder = new StringBuilder();
            for (int i = 2; i <= 7; i++) {
               if (i > 2) macBuilder.append(':');
               // Each byte is masked to 0..255 first, so 0xAB prints as "AB" and not as a negative
               // number.
               macBuilder.append(String.format("%02X", data[i] & 0xff));
            }
            String mac = macBuilder.toString();
            // Also little-endian, with byte 9 as the high byte: data[8]=0x01, data[9]=0x02 gives
            // 0x0201.
            int vendorId = (data[9] & 255) << 8 | data[8] & 255;
            byte productLow = data[10];
            int productHigh = data[11];
            // The product id is little-endian from bytes 10 (low) and 11 (high); both are masked
            // so sign bits cannot leak into the upper bits.
            return new WklDeviceInfo(firmwareVersion, vendorId, productLow & 0xFF | (productHigh & 255) << 8, mac);
         }
      }
   }
}
