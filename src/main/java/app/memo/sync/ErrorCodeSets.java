/*
 * Groups server error-code strings into four fixed sets: permanent, limit, resync and auth.
 * Callers can test membership against them. Each set is built once, when the class loads, with
 * Kotlin's setOf.
 */
package app.memo.sync;

import java.util.Set;

/** 四组服务端错误码集合。 */
public final class ErrorCodeSets {
    public static final Set<String> permanentErrors = kotlin.collections.SetsKt.setOf(new String[]{"UNIMPLEMENTED", "NOT_FOUND", "NOT_IMPLEMENTED"});
    public static final Set<String> limitErrors = kotlin.collections.SetsKt.setOf(new String[]{"QUOTA_EXCEEDED", "PAYLOAD_TOO_LARGE"});
    public static final Set<String> resyncErrors = kotlin.collections.SetsKt.setOf(new String[]{"SYNC_SCOPE_CHANGED", "SYNC_CURSOR_INVALID"});
    public static final Set<String> authErrors = kotlin.collections.SetsKt.setOf(new String[]{"UNAUTHENTICATED", "RESOURCE_EXHAUSTED"});
}
