/*
 * Caches device Capabilities per MAC for a limited time. Keys are MACs upper-cased with
 * Locale.ROOT, so "aa:bb" and "AA:BB" share one entry, and each entry records the wall-clock time
 * it was stored. getCapabilities returns an entry while it is fresh and removes a stale entry it
 * finds. putCapabilities does not store capabilities whose byte array is empty.
 */
package app.ring;

import ble.Capabilities;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MacCapabilitiesCache {

    public static final ConcurrentHashMap<String, CacheEntry> cache = new ConcurrentHashMap();

    public static final class CacheEntry {
        public final Capabilities capabilities;
        public final long timestamp;

        public CacheEntry(Capabilities capabilities, long timestamp) {
            Intrinsics.checkNotNullParameter(capabilities, "capabilities");
            this.capabilities = capabilities;
            this.timestamp = timestamp;
        }
    }

    private static String normalizeMac(String mac) {
        String uppercase = mac.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
        return uppercase;
    }

    public static Capabilities getCapabilities(String mac) {
        long now = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(mac, "mac");
        String normalizedMac = normalizeMac(mac);
        ConcurrentHashMap<String, CacheEntry> concurrentHashMap = cache;
        CacheEntry entry = concurrentHashMap.get(normalizedMac);
        if (entry != null) {
            // A negative age, meaning the clock went back, counts as stale, as does any age above
            // 1800000 ms. For example, an entry stored at 1000 and read at 1801000 has age 1800000
            // and is returned, but read at 1801001 it is evicted.
            long age = now - entry.timestamp;
            // 缓存有效期 30 分钟
            if (0 <= age && age < 1800001) {
                return entry.capabilities;
            }
            concurrentHashMap.remove(normalizedMac);
        }
        // Null means the MAC had no entry or its entry had expired.
        return null;
    }

    public static void putCapabilities(String mac, Capabilities capabilities) {
        long now = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(mac, "mac");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        // An empty byte array leaves any older entry for the MAC untouched instead of replacing
        // it.
        if (capabilities.getBytes().length == 0) {
            return;
        }
        cache.put(normalizeMac(mac), new CacheEntry(capabilities, now));
    }
}
