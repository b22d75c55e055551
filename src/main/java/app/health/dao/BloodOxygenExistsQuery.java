/*
 * Reports whether the blood_oxygen table holds at least one row, as a Room connection callback
 * that returns a Boolean.
 */
package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class BloodOxygenExistsQuery implements Function1 {
   public BloodOxygenExistsQuery() {
   }

   @Override
   public final Object invoke(Object p) {
      try {
         SQLiteConnection conn = (SQLiteConnection) p;
         Intrinsics.checkNotNullParameter(conn, "_connection");
         String sql = "SELECT EXISTS(SELECT 1 FROM blood_oxygen LIMIT 1)";
         SQLiteStatement stmt = conn.prepare(sql);
         try {
            boolean result = false;
            // EXISTS yields one row holding 0 or 1. If step finds no row, the result stays false,
            // and an empty table also reads 0 and gives false.
            if (stmt.step()) {
               result = ((int) stmt.getLong(0)) != 0;
            }
            return result;
         } finally {
            stmt.close();
         }
      } catch (Throwable error) {
         // Any failure, checked or not, is rethrown unchanged after the finally block has closed
         // the statement.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }
}
