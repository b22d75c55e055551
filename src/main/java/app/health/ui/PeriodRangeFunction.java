package app.health.ui;

import app.activity.CalendarRule;
import app.activity.Period;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards (Period, Calendar) to isVisible on field g cast to CalendarRule; both arguments go
 * through Intrinsics.checkNotNullParameter before the call.
 */
public final class PeriodRangeFunction extends kg.k_2 implements jg.o_2 {
    @Override
    public final Object j(Object p0, Object p1) {
        Period period = (Period) p0;
        Calendar calendar = (Calendar) p1;
        Intrinsics.checkNotNullParameter(period, "p0");
        Intrinsics.checkNotNullParameter(calendar, "p1");
        return ((CalendarRule) g).isVisible(period, calendar);
    }

    public PeriodRangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
