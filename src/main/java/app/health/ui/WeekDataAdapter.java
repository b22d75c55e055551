/*
 * Calls CalendarRule.isActiveOn through the two-argument j, casting the inherited field g to
 * CalendarRule; the constructor passes its six values to kg.k_2 unchanged.
 */
package app.health.ui;

import java.util.Calendar;

import app.activity.CalendarRule;
import app.activity.Period;
import kotlin.jvm.internal.Intrinsics;

public final class WeekDataAdapter extends kg.k_2 implements jg.o_2 {
    public WeekDataAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object first, Object second) {
        Period period = (Period) first;
        Calendar calendar = (Calendar) second;
        // A null argument fails here, naming p0 or p1, before isActiveOn runs.
        Intrinsics.checkNotNullParameter(period, "p0");
        Intrinsics.checkNotNullParameter(calendar, "p1");
        return ((CalendarRule) this.g).isActiveOn(period, calendar);
    }
}
