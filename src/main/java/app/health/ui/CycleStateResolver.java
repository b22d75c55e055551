/*
 * The day branch checks in a fixed order, and the first match wins: recorded valid cycles give
 * PERIOD, then the predicted next start gives PREDICTED, then an exact ovulation day gives
 * OVULATION, then the fertile window gives FERTILE, and otherwise the result is NONE. The query
 * branch runs one MIN aggregate bound to the device id and returns a Long or null. Both branches
 * are wrapped so that any Throwable is rethrown unchanged.
 */
package app.health.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.activity.CycleUtils;
import app.cycle.CycleRecordData;
import app.cycle.CycleSummaryData;
import app.cycleday.CycleDayState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import v5.SQLiteConnection;
import v5.SQLiteStatement;

// kind 0 resolves the cycle state of a calendar day; any other kind reads the
// earliest motion record timestamp of a device.
public final class CycleStateResolver implements Function1 {
   /**
    * Selects the branch in invoke, and also decides whether data is read as a CycleSummaryData or
    * as a device id String.
    */
   public final int kind;
   public final Object data;

   public CycleStateResolver(int kind, Object data) {
      this.kind = kind;
      this.data = data;
   }

   @Override
   public Object invoke(Object argument) {
      try {
          switch (this.kind) {
              case 0: {
                  CycleSummaryData summary = (CycleSummaryData) this.data;
                  Calendar cal = (Calendar) argument;
                  Intrinsics.checkNotNullParameter(cal, "it");
                  SimpleDateFormat dateFormat = CycleUtils.dateFormat;
                  // The calendar's milliseconds are used as they are; nothing here moves them to
                  // midnight.
                  long startOfDay = cal.getTimeInMillis();
                  CycleDayState state = CycleDayState.NONE;

                  // A null summary skips every check and leaves the result NONE.
                  if (summary != null) {
                      int period = summary.periodLength;
                      ArrayList records = summary.records;

                      if (!records.isEmpty()) {
                          int size = records.size();
                          int index = 0;
                          // Records are scanned in list order and invalid ones are skipped. The
                          // first valid record whose day offset falls inside the period returns
                          // PERIOD, before any prediction is looked at.
                          while (index < size) {
                              CycleRecordData record = (CycleRecordData) records.get(index);
                              index++;
                              if (record.valid) {
                                  int dayDiff = CycleUtils.daysBetween(record.startMs, startOfDay);
                                  // With periodLength 5, offsets 0 to 4 match and offset 5 does
                                  // not; a periodLength of 0 or less can never match, here or in
                                  // the prediction check.
                                  if (dayDiff >= 0 && dayDiff < period) {
                                      return CycleDayState.PERIOD;
                                  }
                              }
                          }
                      }

                      Long predictedStart = summary.nextStartMs;
                      if (predictedStart != null) {
                          int diffPredicted = CycleUtils.daysBetween(predictedStart.longValue(), startOfDay);
                          if (diffPredicted >= 0 && diffPredicted < period) {
                              return CycleDayState.PREDICTED;
                          }
                      }

                      // Ovulation day, otherwise the fertile window
                      Long ovulation = summary.ovulationMs;
                      // Ovulation needs an offset of exactly 0 and takes priority, so a day that
                      // is both the ovulation day and inside the fertile window is reported as
                      // OVULATION.
                      if (ovulation != null && CycleUtils.daysBetween(ovulation.longValue(), startOfDay) == 0) {
                          state = CycleDayState.OVULATION;
                      } else {
                          Long fertileStart = summary.fertileStartMs;
                          Long fertileEnd = summary.fertileEndMs;
                          // Both comparisons accept 0, so days at either end of the window count.
                          // Each bound is measured in its own direction, and both bounds must be
                          // non-null.
                          if (fertileStart != null && fertileEnd != null
                                  && CycleUtils.daysBetween(fertileStart, startOfDay) >= 0
                                  && CycleUtils.daysBetween(startOfDay, fertileEnd) >= 0) {
                              state = CycleDayState.FERTILE;
                          }
                      }
                  }
                  return state;
              }
              default: {
                  String deviceId = (String) this.data;
                  SQLiteConnection connection = (SQLiteConnection) argument;
                  Intrinsics.checkNotNullParameter(connection, "_connection");
                  // MIN over a device that has no rows still produces one row holding NULL, which
                  // the isNull(0) check below turns into a null result.
                  SQLiteStatement statement = connection.H0("SELECT MIN(timestamp) FROM motion_record WHERE deviceId = ?");
                  try {
                      statement.a0(deviceId, 1);
                      return statement.C0() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                  } finally {
                      // The statement is closed in finally, so it is released on both the normal
                      // path and the exception path.
                      statement.close();
                  }
              }
          }
      } catch (Throwable error) {
          // Every Throwable, including a ClassCastException from a wrong data or argument type,
          // leaves unchanged through sneakyThrow; its return value is never used.
          throw sneakyThrow(error);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because T is erased, this cast never fails, and the original object is thrown as it is.
      throw (T) thrown;
   }
}
