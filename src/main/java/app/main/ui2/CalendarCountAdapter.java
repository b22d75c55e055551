/*
 * j adapts two untyped arguments to SleepSource.isComplete. It casts them to Period and Calendar,
 * null-checks both, then calls isComplete on the inherited field g cast to SleepSource.
 */
package app.main.ui2;

import java.util.Calendar;

import app.activity.Period;
import app.activity.SleepSource;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarCountAdapter extends kg.k_2 implements jg.o_2 {
    public CalendarCountAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object j(Object period, Object calendar) {
        // The casts run before the null checks, so a wrong argument type fails with
        // ClassCastException first, while a null passes the cast and then fails the check.
        Period p0 = (Period) period;
        Calendar p1 = (Calendar) calendar;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        return ((SleepSource) this.g).isComplete(p0, p1);
    }
}
