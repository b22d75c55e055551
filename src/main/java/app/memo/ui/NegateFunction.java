package app.memo.ui;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that returns the negation of an Integer argument. For example, 5 becomes -5.
 */
public final class NegateFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return -((Integer) value).intValue();
    }
}
