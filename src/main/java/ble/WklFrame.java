package ble;

/**
 * Decoded WKL frame with type, sequence, declared length and payload; the constructor stores the
 * given array reference as it is.
 */
public final class WklFrame {
   public final int length;
   public final byte[] payload;
   public final int sequence;
   public final int type;

   public WklFrame(int type, int sequence, int length, byte[] payload) {
      this.type = type;
      this.sequence = sequence;
      this.length = length;
      this.payload = payload;
   }
}
