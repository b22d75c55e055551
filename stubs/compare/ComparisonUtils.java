// Stand-in shim for kotlin.comparisons.ComparisonsKt under its cleanup name compare.ComparisonUtils (libmap):
// only the members the app calls.
package compare;

import kotlin.comparisons.ComparisonsKt;

public final class ComparisonUtils {
    private ComparisonUtils() {
    }

    public static int compare(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
