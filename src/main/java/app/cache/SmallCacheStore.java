package app.cache;

import flow.d0_2;
import flow.f0_2;
import flow.z_2;

public final class SmallCacheStore {
    public static final d0_2 cache;
    public static final z_2 cacheRef;

    static {
        // Same setup as CacheStore except the first argument is 8, not 16.
        d0_2 sharedFlow = f0_2.b(8, 5, null);
        cache = sharedFlow;
        cacheRef = new z_2(sharedFlow);
    }
}
