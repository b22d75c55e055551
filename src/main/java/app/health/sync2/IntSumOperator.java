/*
 * Returns the boxed int sum of two Integers and throws on a null argument. Overflow wraps
 * silently, for example Integer.MAX_VALUE + 1 becomes Integer.MIN_VALUE.
 */
package app.health.sync2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IntSumOperator implements Function2 {
    @Override
    public final Object invoke(Object a, Object b) {
        Integer first = (Integer)a;
        Integer second = (Integer)b;
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        return Integer.valueOf(first.intValue() + second.intValue());
    }
}
