// Stand-in shim for kotlin.collections.SetsKt.plus(Set, Iterable) under its cleanup name collections.SetOperations
// (libmap); Kotlin's plus builds a LinkedHashSet, which the caller keeps as such.
package collections;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetOperations {
    private SetOperations() {
    }

    public static LinkedHashSet plus(Set set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus(set, elements);
    }
}
