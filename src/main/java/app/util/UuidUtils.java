/*
 * Provides a short-to-full Bluetooth UUID helper built on f_2.a and a helper that throws
 * IllegalArgumentException.
 */
package app.util;

import w.f_2;

/** 将 16 位短 UUID 拼接为完整的蓝牙基础 UUID */
public final class UuidUtils {
    public static final String shortToUuid(String shortU16) {
        // Passes "0000", the short id and the base-UUID tail to f_2.a, in that order.
        return f_2.a("0000", shortU16, "-0000-1000-8000-00805f9b34fb");
    }

    public static final void fail(String str) {
        // Always throws, with str as the message.
        throw new IllegalArgumentException(str);
    }
}
