package app.cache;

import kotlinx.coroutines.flow.FlowKt;
import flow.f0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class SmallCacheStore {
    public static final MutableSharedFlow cache;
    public static final SharedFlow cacheRef;

    static {
        // Same setup as CacheStore except the first argument is 8, not 16.
        MutableSharedFlow sharedFlow = f0_2.b(8, 5, null);
        cache = sharedFlow;
        cacheRef = FlowKt.asSharedFlow(sharedFlow);
    }
}
