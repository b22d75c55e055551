/*
 * Adapts a two-argument call to PeriodCalendar.isLastInPeriod: j casts its arguments to Period and
 * Calendar, fails if either is null, and returns the result for the object held in the inherited
 * field g.
 */
package app.health.ui;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarBiMapper extends kg.k_2 implements jg.o_2 {
    public CalendarBiMapper(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        app.activity.Period period = (app.activity.Period) obj;
        Calendar calendar = (Calendar) obj2;
        Intrinsics.checkNotNullParameter(period, "p0");
        Intrinsics.checkNotNullParameter(calendar, "p1");
        return ((app.activity.PeriodCalendar) this.g).isLastInPeriod(period, calendar);
    }
}
