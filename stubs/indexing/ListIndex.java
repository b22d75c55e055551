// Stand-in shim for kotlin.collections.CollectionsKt under its cleanup name indexing.ListIndex (libmap):
// only the members the app calls.
package indexing;

import kotlin.collections.CollectionsKt;

public final class ListIndex {
    private ListIndex() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
