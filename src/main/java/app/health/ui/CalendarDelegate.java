/*
 * Adapts a one-argument call to PeriodCalendar.isValidDay: invoke casts its argument to Calendar,
 * fails on null, and returns what isValidDay gives for the object held in the inherited field g.
 */
package app.health.ui;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDelegate extends kg.k_2 implements Function1 {
    public CalendarDelegate(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Calendar calendar = (Calendar) obj;
        Intrinsics.checkNotNullParameter(calendar, "p0");
        return ((app.activity.PeriodCalendar) this.g).isValidDay(calendar);
    }
}
