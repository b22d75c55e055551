/*
 * Function1 wrapper that reads its argument as a millisecond count and returns
 * SleepCalendar.clock2 for it.
 */
package app.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class LongToValueFunction extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        // Any Number is accepted; a non-Number argument throws ClassCastException.
        long millis = ((Number) p0).longValue();
        return SleepCalendar.clock2(millis);
    }

    public LongToValueFunction(int arity, Object receiver, Class owner, String name, String signature, int bits) {
        super(arity, receiver, owner, name, signature, bits);
    }
}
