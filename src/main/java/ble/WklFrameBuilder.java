package ble;

import kotlin.collections.ArraysKt;

public final class WklFrameBuilder {
   public static byte[] buildEmptyFrame(int type) {
      return buildFrame(type, new byte[0]);
   }
   public static byte[] buildFrame(int type, byte[] payload) {
      int length = payload.length;
      return ArraysKt.plus(new byte[0], payload);
   }
}
