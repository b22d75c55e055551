/*
 * Function object that, when called with a Composer, forwards the stored daily-stats source,
 * period, calendar, record list and select callback to ActivityDetailScreenKt.ChartBars and
 * returns Unit.a.
 */
package app.health.ui;

import java.util.Calendar;
import java.util.List;

import app.activity.DailyStatsProvider;
import app.activity.Period;
import jg.Function2;
import kotlin.jvm.functions.Function1;
import s0.Composer;
import vf.Unit;

public final class CalendarScreenContent implements Function2 {
   public final DailyStatsProvider calendarSource;
   public final Period recordSource;
   public final Calendar calendar;
   public final List records;
   public final Function1 onSelect;
   public final int flags;

   public CalendarScreenContent(DailyStatsProvider calendarSource, Period recordSource, Calendar calendar, List records, Function1 onSelect, int flags) {
      this.calendarSource = calendarSource;
      this.recordSource = recordSource;
      this.calendar = calendar;
      this.records = records;
      this.onSelect = onSelect;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      ((Number)changed).intValue();
      // The stored flags are OR-ed with 1 before going through c0.k_2.c, so the input always has
      // its low bit set; for example, flags 6 becomes 7 and flags 7 stays 7.
      int updatedFlags = c0.k_2.c(this.flags | 1);
      ActivityDetailScreenKt.ChartBars(this.calendarSource, this.recordSource, this.calendar, this.records, this.onSelect, composer, updatedFlags);
      return Unit.a;
   }
}
