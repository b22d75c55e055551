package app.auth;

/** 缓存结果，volatile 确保多线程可见  */
public final class GoogleReachabilityCache {
    /**
     * null until a result is stored; readers must treat null as not yet known.
     */
    public static volatile Boolean cachedResult;
    public static final GoogleReachabilityCache INSTANCE = new GoogleReachabilityCache();

    /** The last probe's answer; false while none has run. */
    public static boolean isReachableCached(android.content.Context context) {
        return Boolean.TRUE.equals(cachedResult);
    }
}
