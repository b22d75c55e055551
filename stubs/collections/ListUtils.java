// Stand-in shim for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its cleanup name
// collections.ListUtils (libmap): only the members the app calls.
package collections;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** The capacity Kotlin's map/mapIndexed start with: the size of a collection, else 10. */
    public static int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
