/*
 * Wraps CalendarRule.isBoundary as a one-argument function: invoke casts its argument to Calendar,
 * fails on null through the Kotlin null check, and returns the boolean result boxed as an Object.
 */
package app.health.ui;

import app.activity.CalendarRule;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DayLookupFunction extends kg.k_2 implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Calendar calendar = (Calendar) o;
        Intrinsics.checkNotNullParameter(calendar, "p0");
        return ((CalendarRule) g).isBoundary(calendar);
    }

    public DayLookupFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
