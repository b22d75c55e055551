package app.memo.sync;

import java.util.Set;

/** 四组服务端错误码集合。 */
public final class ErrorCodeSets {
    /**
     * Each code appears in only one of the four sets, so a code maps to a single category.
     */
    public static final Set<String> permanentErrors = wf.o_2.H(new String[]{"UNIMPLEMENTED", "NOT_FOUND", "NOT_IMPLEMENTED"});
    public static final Set<String> limitErrors = wf.o_2.H(new String[]{"QUOTA_EXCEEDED", "PAYLOAD_TOO_LARGE"});
    public static final Set<String> resyncErrors = wf.o_2.H(new String[]{"SYNC_SCOPE_CHANGED", "SYNC_CURSOR_INVALID"});
    public static final Set<String> authErrors = wf.o_2.H(new String[]{"UNAUTHENTICATED", "RESOURCE_EXHAUSTED"});
}
