/*
 * Records when each MAC last completed a bond, so callers can tell whether that happened within
 * the last 30 seconds. Keys are upper-cased MACs. BondResultHandler stores a clock reading on a
 * BONDED result, and both methods here upper-case their argument the same way before the lookup.
 */
package app.ble.connect;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class BondCooldown {
    /** Time after a recorded bond during which {@link #isRecentlyBonded} holds. */
    private static final long POST_BOND_GRACE_MS = 30_000L;

    public static final ConcurrentHashMap<String, Long> bondTimes = new ConcurrentHashMap<>();

    /** Clock used for the elapsed-time check. */
    public static volatile kotlin.jvm.functions.Function0<Long> clock = System::currentTimeMillis;

    public static void clearBondTime(String mac) {
        bondTimes.remove(mac.toUpperCase(Locale.ROOT));
    }

    public static boolean isRecentlyBonded(String mac) {
        Long at = bondTimes.get(mac.toUpperCase(Locale.ROOT));
        if (at != null) {
            long elapsed = ((Number) clock.invoke()).longValue() - at;
            // With a bond at 1000, a clock reading of 30999 gives true and 31000 gives false. A
            // negative elapsed time also gives false.
            if (0L <= elapsed && elapsed < POST_BOND_GRACE_MS) {
                return true;
            }
        }
        return false;
    }
}
