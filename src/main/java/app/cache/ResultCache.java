package app.cache;

import vf.s_2;

import flow.d0_2;
import flow.f0_2;
import flow.z_2;

public final class ResultCache {
    public static final d0_2 cache = f0_2.b(16, 5, null);
    /**
     * cacheRef is constructed from this same cache object.
     */
    public static final z_2 cacheRef = new z_2(cache);

    // Pushes a Unit value into the cache flow.
    public static void register() {
        cache.g(s_2.a);
    }
}
