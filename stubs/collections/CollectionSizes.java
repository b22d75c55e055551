package collections;

import kotlin.collections.CollectionsKt;

/** R8-renamed kotlin.collections helper: collectionSizeOrDefault(items, 10). */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
