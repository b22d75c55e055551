/*
 * Returns the count minus one when it exceeds one, and null otherwise; for example 3 gives 2 and 1
 * gives null. The string argument is ignored.
 */
package app.health.sync2;

import kotlin.jvm.functions.Function2;

public final class DecrementIfAbove implements Function2 {
    @Override
    public final Object invoke(Object a, Object b) {
        String mac = (String)a;
        Integer inFlight = (Integer)b;
        if (inFlight.intValue() > 1) {
            return Integer.valueOf(inFlight.intValue() - 1);
        }
        return null;
    }
}
