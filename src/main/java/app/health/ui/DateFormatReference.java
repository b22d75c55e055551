/*
 * Bound function reference that takes a Period and a Calendar and rejects null for either. It
 * returns PeriodCalendar.isLastInPeriod called on the inherited receiver field g.
 */
package app.health.ui;

import app.activity.Period;
import app.activity.PeriodCalendar;
import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormatReference extends kg.k_2 implements jg.o_2 {
    @Override
    public final Object j(Object periodObj, Object calendarObj) {
        Period period = (Period) periodObj;
        Calendar calendar = (Calendar) calendarObj;
        Intrinsics.checkNotNullParameter(period, "p0");
        Intrinsics.checkNotNullParameter(calendar, "p1");
        return ((PeriodCalendar) g).isLastInPeriod(period, calendar);
    }

    /**
     * All arguments go unchanged to kg.k_2; the receiver is what j later casts to PeriodCalendar.
     */
    public DateFormatReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
