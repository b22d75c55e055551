/*
 * Removes every fatigue row for one device, as a Room connection callback that returns Unit once
 * the DELETE has run.
 */
package app.health.dao;

import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DeleteFatigueByDeviceQuery implements Function1 {
   public final String deviceId;

   public DeleteFatigueByDeviceQuery(String deviceId) {
      this.deviceId = deviceId;
   }

   @Override
   public final Object invoke(Object obj) {
      try {
         String devId = this.deviceId;
         SQLiteConnection conn = (SQLiteConnection) obj;
         Intrinsics.checkNotNullParameter(conn, "_connection");
         SQLiteStatement stmt = conn.prepare("DELETE FROM fatigue WHERE deviceId = ?");
         try {
            stmt.bindText(1, devId);
            // A single step executes the DELETE. The number of removed rows is not read, so
            // deleting for an unknown device completes the same way.
            stmt.step();
         } finally {
            stmt.close();
         }
         // Unit is reached only if the step did not throw. The finally block has already closed
         // the statement.
         return Unit.INSTANCE;
      } catch (Throwable error) {
         // Errors are rethrown unchanged, including checked ones.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }
}
