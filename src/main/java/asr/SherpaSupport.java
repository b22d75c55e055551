package asr;


import kotlin.Lazy;

/**
 * 本地 ASR可用性门闩.
 * */
public final class SherpaSupport {
    // 值为加载 JNI 库时的异常, 成功为 null
    public static final Lazy loadResult = kotlin.LazyKt.lazy(new SherpaLoader());

    /**
     * The library load runs on the first getValue call, and later calls reuse the cached outcome.
     */
    public static boolean isAvailable() {
        return ((Throwable) loadResult.getValue()) == null;
    }
}
