// Stand-in shim for kotlin.LazyKt under the cleanup name helpers.CoroutineHelpers: only the member the app calls
// (app/health4/HealthRepository: lazy(initializer)), handing straight on to the real LazyKt.
package helpers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
