/*
 * A two-argument function that casts its arguments to Period and Calendar, rejects nulls under the
 * names p0 and p1, and returns the result of isVisible called on g cast to CalendarRule.
 */
package app.health.ui;

import java.util.Calendar;

import app.activity.CalendarRule;
import app.activity.Period;
import kotlin.jvm.internal.Intrinsics;

public final class RangeQueryRef extends kg.k_2 implements jg.o_2 {
    public RangeQueryRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        // All six constructor arguments go to kg.k_2 unchanged, and g is read from there in j.
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Period period = (Period) obj;
        Calendar calendar = (Calendar) obj2;
        Intrinsics.checkNotNullParameter(period, "p0");
        Intrinsics.checkNotNullParameter(calendar, "p1");
        return ((CalendarRule) g).isVisible(period, calendar);
    }
}
