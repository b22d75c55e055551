/*
 * Looks up the HRV sample for one device at an exact timestamp and returns it as an HrvEntity, or
 * null when there is none. The device and timestamp are fixed at construction, and each invoke
 * prepares, reads and closes its own statement.
 */
package app.health.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import health.entity.HrvEntity;
import kotlin.jvm.functions.Function1;

public final class HrvByTimestampQuery implements Function1 {
   public final String deviceId;
   public final long timestamp;

   /**
    * The constructor takes the timestamp first and the device second.
    */
   public HrvByTimestampQuery(long timestamp, String deviceId) {
      this.deviceId = deviceId;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object p) {
      try {
         String devId = this.deviceId;
         long ts = this.timestamp;
         SQLiteConnection conn = (SQLiteConnection) p;
         Intrinsics.checkNotNullParameter(conn, "_connection");
         // Equality on timestamp means a sample one unit away does not match. LIMIT 1 returns a
         // single row even if several share the timestamp.
         String sql = "SELECT * FROM hrv WHERE deviceId = ? AND timestamp = ? LIMIT 1";
         SQLiteStatement stmt = conn.prepare(sql);
         try {
            stmt.bindText(1, devId);
            stmt.bindLong(2, ts);
            // Columns are resolved by name, and a missing one throws before any row is read.
            int deviceIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deviceId");
            int tsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int hrvIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hrv");
            int strIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timeStr");
            int seqIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "seq");
            
            HrvEntity result = null;
            // At most one step is taken, and the hrv value is narrowed from long to int.
            if (stmt.step()) {
               result = new HrvEntity(
                  stmt.getText(deviceIdIdx),
                  stmt.getLong(tsIdx),
                  (int) stmt.getLong(hrvIdx),
                  stmt.getText(strIdx),
                  stmt.getLong(seqIdx)
               );
            }
            // Null signals that no sample exists at that exact time.
            return result;
         } finally {
            stmt.close();
         }
      } catch (Throwable error) {
         // Errors are rethrown unchanged after the statement is closed.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }
}
