package app.logging;

import android.util.Log;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityThreadProvider {

  /**
   * Returns the current ActivityThread through reflection, first from its static field and then
   * from its static accessor; null if both fail.
   */
  public static final Object getActivityThread() {
    Object activityThread;
    try {
      Class<?> cls = Class.forName("android.app.ActivityThread");
      Field field = cls.getDeclaredField("sCurrentActivityThread");
      field.setAccessible(true);
      activityThread = field.get(null);
    } catch (Exception e) {
      Log.e("UtilsActivityLifecycle", "getActivityThreadInActivityThreadStaticField: " + e.getMessage());
      activityThread = null;
    }
    // Also reached when the field exists but holds null, not only when reading it throws.
    if (activityThread == null) {
      try {
        activityThread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread")
                .invoke(null);
      } catch (Exception e) {
        Log.e("UtilsActivityLifecycle", "getActivityThreadInActivityThreadStaticMethod: " + e.getMessage());
      }
    }
    return activityThread;
  }

  /**
   * Reads a 48-bit little-endian seconds value and returns it in milliseconds, or null when it is
   * zero or not below 0xFFFFFFFFFF.
   */
  public static Long readMillis(int $this$readMillis, byte[] bytes) {
    // bytes must hold at least offset + 6 entries, or indexing throws.
    Intrinsics.checkNotNullParameter(bytes, "bytes");
    long top = readUnsignedInt($this$readMillis, bytes);
    // The two bytes after the 32-bit word form the upper 16 bits, so bytes 3C 00 00 00 01 00 give
    // 4294967356 seconds.
    long bottom = (((long) readUnsignedShort($this$readMillis + 4, bytes)) << 32) | (top & 4294967295L);
    // Values below 2^40 times 1000 stay well inside long range.
    if (bottom == 0 || bottom >= 1099511627775L) {
      return null;
    }
    return Long.valueOf(bottom * 1000);
  }

  public static int readSignedShort(int $this$readSignedShort, byte[] bytes) {
    Intrinsics.checkNotNullParameter(bytes, "bytes");
    int unsigned = readUnsignedShort($this$readSignedShort, bytes);
    // Two's complement: 65535 becomes -1 and 32768 becomes -32768.
    if (unsigned >= 32768) {
      return unsigned - 65536;
    }
    return unsigned;
  }

  /** Reads a little-endian unsigned 16-bit value. */
  public static int readUnsignedShort(int $this$readUnsignedShort, byte[] bytes) {
    Intrinsics.checkNotNullParameter(bytes, "bytes");
    // Masking with 255 undoes sign extension of Java's signed bytes.
    return (bytes[$this$readUnsignedShort] & 255) | ((bytes[$this$readUnsignedShort + 1] & 255) << 8);
  }

  /** Reads a little-endian unsigned 32-bit value. */
  public static long readUnsignedInt(int $this$readUnsignedInt, byte[] bytes) {
    Intrinsics.checkNotNullParameter(bytes, "bytes");
    // Casting to long before shifting keeps a top byte of 0x80 or above from turning the result
    // negative.
    return (((((((long) bytes[$this$readUnsignedInt]) & 255) | ((((long) bytes[$this$readUnsignedInt + 1]) & 255) << 8)) | ((((long) bytes[$this$readUnsignedInt + 2]) & 255) << 16)) | ((((long) bytes[$this$readUnsignedInt + 3]) & 255) << 24)));
  }
}
