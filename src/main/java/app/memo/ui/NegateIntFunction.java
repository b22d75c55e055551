package app.memo.ui;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that maps an Integer to its negative. For instance, -3 yields 3.
 */
public final class NegateIntFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return -((Integer) value).intValue();
    }
}
