/*
 * Returns the current epoch milliseconds shifted by the default zone's offset at that instant,
 * including any daylight saving; for example, UTC+8 adds 28,800,000.
 */
package app.health2;

import java.util.TimeZone;

public final class LocalClock {
   public static final LocalClock INSTANCE = new LocalClock();

   public static long nowLocalMillis() {
      long now = System.currentTimeMillis();
      return now + TimeZone.getDefault().getOffset(now);
   }
}
