/*
 * Wraps the wall-clock millisecond time as a no-argument Kotlin function object;
 * CycleColumnsMigration calls the shared instance to stamp changed cycle settings.
 */
package app.health.database;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to System.currentTimeMillis.
public final class CurrentTimeMillisReference extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisReference INSTANCE = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // The primitive long is boxed because Function0.invoke returns Object, so it can go
        // straight into a SQL bind array.
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
