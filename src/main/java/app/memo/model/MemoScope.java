/*
 * Builds and tests owner-scope strings: "device:" followed by an id for a device, any string
 * starting with "user:" for a user, and the empty string for no owner.
 */
package app.memo.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MemoScope {
    public static final int $stable = 0;
    public static final String DEVICE_PREFIX = "device:";
    public static final MemoScope INSTANCE = new MemoScope();
    public static final String LOCAL_ONLY = "local";
    public static final String UNOWNED = "";
    public static final String USER_PREFIX = "user:";

    public static boolean isUnowned(String scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Only the empty string counts as unowned; "local" and any prefixed scope make this return
        // false.
        return scope.length() == 0;
    }

    public static boolean isUserScope(String scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The match is case-sensitive because ignoreCase is false, so "User:x" is not a user
        // scope.
        return StringsKt.startsWith(scope, USER_PREFIX, false);
    }

    /** The scope of a device's own memos (guest / not signed in). */
    public static String device(String deviceId) {
        // Example: device("abc") returns "device:abc"; the id is appended as is.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        return DEVICE_PREFIX + deviceId;
    }
}
