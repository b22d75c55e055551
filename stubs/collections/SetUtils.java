// Stand-in shim for kotlin.collections.SetsKt under its cleanup name collections.SetUtils (libmap): setOf(vararg).
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetUtils {
    private SetUtils() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
