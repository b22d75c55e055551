/*
 * A predicate that is true for a non-empty String; a null argument throws.
 */
package app.ble.connect;

import kotlin.jvm.functions.Function1;

public final class NonEmptyFilter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        return ((it.length() > 0 ? 1 : 0) != 0);
    }
}
