/*
 * Single-argument function that ignores its input and always returns null; INSTANCE is a ready
 * shared instance.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;

public final class NullSelector extends kg.o_2 implements Function1 {
    public static final NullSelector INSTANCE = new NullSelector(1);

    public NullSelector(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
