/*
 * Answers whether a MAC is in a shared concurrent set. The queried MAC is upper-cased with
 * Locale.ROOT before the lookup, so a match depends on the stored entries also being upper-case.
 */
package app.ring;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

// 按大写 MAC 记录的已知设备集合, 可并发访问.
public final class KnownMacs {

    /**
     * Built on ConcurrentHashMap keys, so it allows concurrent adds and lookups but rejects null
     * elements.
     */
    public static final Set<String> macs = Collections.newSetFromMap(new ConcurrentHashMap());

    public static boolean isKnownMac(String mac) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        return macs.contains(normalizeMac(mac));
    }

    public static String normalizeMac(String mac) {
        String uppercase = mac.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
        return uppercase;
    }
}
