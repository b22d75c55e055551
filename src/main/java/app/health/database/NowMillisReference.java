/*
 * Supplies the current local-clock milliseconds as a no-argument function. The receiver and name
 * given to the constructor only describe the reference, because invoke calls
 * LocalClock.nowLocalMillis directly.
 */
package app.health.database;

import app.health2.LocalClock;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound function reference to DateUtils.nowFakeUtcMillis.
public final class NowMillisReference extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        return LocalClock.nowLocalMillis();
    }

    public NowMillisReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
