/*
 * Holds one process-wide, thread-safe set of strings backed by a ConcurrentHashMap, so concurrent
 * adds and removes need no locking; null elements are rejected.
 */
package app.health.sync2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ActiveDevices {
    public static final Set<String> ACTIVE_MACS;

    static {
        Set macs = Collections.newSetFromMap(new ConcurrentHashMap());
        Intrinsics.checkNotNullExpressionValue(macs, "newSetFromMap(...)");
        ACTIVE_MACS = macs;
    }
}
