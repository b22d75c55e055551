package util;

/** Byte-array helper that DeviceSettingsActivity calls (missing class, written from its callers). */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** Returns first followed by second. */
    public static byte[] combine(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
