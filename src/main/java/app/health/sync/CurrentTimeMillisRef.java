/*
 * Zero-argument Kotlin function reference to System.currentTimeMillis, shared as INSTANCE. Any
 * code that accepts a Function0 clock can use it to read wall-clock milliseconds.
 */
package app.health.sync;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisRef extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(
            0,
            System.class,
            "currentTimeMillis",
            "currentTimeMillis()J",
            0
    );

    /**
     * Function0.invoke returns Object, so the long time value comes back boxed as a Long.
     */
    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
