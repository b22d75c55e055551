// Stand-in shim for kotlin.collections.CollectionsKt under its minified name wf.p_2 (libmap): p = collectionSizeOrDefault(it, 10), q = flatten.
package wf;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static int p(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static java.util.List q(Iterable iterables) {
        return CollectionsKt.flatten(iterables);
    }
}
