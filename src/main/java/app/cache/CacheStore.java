package app.cache;

import kotlinx.coroutines.flow.FlowKt;
import flow.f0_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class CacheStore {
    public static final MutableSharedFlow cache;
    public static final SharedFlow cacheRef;

    static {
        MutableSharedFlow sharedFlow = f0_2.b(16, 5, null);
        cache = sharedFlow;
        cacheRef = FlowKt.asSharedFlow(sharedFlow);
    }
}
