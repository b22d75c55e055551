/*
 * Wraps System.currentTimeMillis as a Kotlin function reference, so code that takes a Function0
 * clock can use the shared CLOCK instance; each invoke returns the current wall-clock time boxed
 * as a Long.
 */
package app.memo3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClockReference extends FunctionReferenceImpl implements Function0 {
    public static final ClockReference CLOCK = new ClockReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
