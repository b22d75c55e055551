// Stand-in shim for kotlin.collections.CollectionsKt under its cleanup name collections.IterableHelpers (libmap):
// only the members the app calls (app/health4/HealthRepository), each handing straight on to the real CollectionsKt.
package collections;

import kotlin.collections.CollectionsKt;

public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
