// Stand-in shim for kotlin.collections.CollectionsKt under its minified name wf.s_2 (libmap): t = addAll(dst, src).
package wf;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {
    }

    public static boolean t(Collection destination, Iterable elements) {
        return CollectionsKt.addAll(destination, elements);
    }
}
