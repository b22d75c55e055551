/*
 * Returns the highest seq stored in blood_pressure for one device as a Long, or null when the
 * device has no rows.
 */
package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MaxBloodPressureSeqQuery implements Function1 {
   public final String deviceId;

   public MaxBloodPressureSeqQuery(String deviceId) {
      this.deviceId = deviceId;
   }

   @Override
   public final Object invoke(Object obj) {
      try {
         String devId = this.deviceId;
         SQLiteConnection conn = (SQLiteConnection) obj;
         Intrinsics.checkNotNullParameter(conn, "_connection");
         // MAX over zero rows still yields one row, whose value is NULL.
         SQLiteStatement stmt = conn.prepare("SELECT MAX(seq) FROM blood_pressure WHERE deviceId = ?");
         try {
            stmt.bindText(1, devId);
            // The isNull check turns a device with no rows into null rather than 0. For example,
            // stored seqs 3 and 7 give 7, and no rows gives null.
            return stmt.step() && !stmt.isNull(0) ? Long.valueOf(stmt.getLong(0)) : null;
         } finally {
            stmt.close();
         }
      } catch (Throwable error) {
         // Errors are rethrown unchanged after the finally block has closed the statement.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }
}
