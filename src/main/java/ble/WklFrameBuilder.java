package ble;

import kotlin.collections.ArraysKt;

/**
 * Builds frames as a ten-byte header (0xFE 0xFC, little-endian type, four fixed bytes,
 * little-endian payload length) followed by the payload.
 */
public final class WklFrameBuilder {
   public static byte[] buildEmptyFrame(int type) {
      return buildFrame(type, new byte[0]);
   }
   public static byte[] buildFrame(int type, byte[] payload) {
      int length = payload.length;
      // Only the low 16 bits of type and length are written, so a payload of 70000 bytes is
      // declared as 4464.
      return ArraysKt.plus(new byte[]{(byte) 0xFE, (byte) 0xFC, (byte) type, (byte) (type >> 8), 1, 0, 1, 0, (byte) length, (byte) (length >> 8)}, payload);
   }
}
