/*
 * Two-argument function with a PeriodCalendar receiver: it casts its arguments to Period and
 * Calendar, rejects nulls and returns that receiver's isFirstInPeriod result for them.
 */
package app.health.ui;

import java.util.Calendar;

import app.activity.Period;
import app.activity.PeriodCalendar;
import jg.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CycleInfoReference extends kg.k_2 implements Function2 {
   public CycleInfoReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public Object invoke(Object periodObject, Object calendarObject) {
      Period period = (Period)periodObject;
      Calendar calendar = (Calendar)calendarObject;
      // A null argument fails here, reported as p0 or p1, before the receiver's isFirstInPeriod is
      // reached.
      Intrinsics.checkNotNullParameter(period, "p0");
      Intrinsics.checkNotNullParameter(calendar, "p1");
      return ((PeriodCalendar)this.g).isFirstInPeriod(period, calendar);
   }
}
