// Stand-in shim for kotlin.ranges.RangesKt under its cleanup name ranges.MathUtils (libmap): only the member the app
// calls (app/health4/HealthRepository: coerceIn(int)), handing straight on to the real RangesKt.
package ranges;

import kotlin.ranges.RangesKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
