/*
 * Fetches the newest blood-oxygen sample for one device inside an inclusive time window. The DAO
 * builds an instance with the window and the device, and Room calls invoke with a connection each
 * time the observing flow re-runs. The fields are fixed per instance, so every run repeats the
 * same query. The result is a BloodOxygenEntity, or null.
 */
package app.health.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import health.entity.BloodOxygenEntity;
import kotlin.jvm.functions.Function1;

public final class BloodOxygenLatestQuery implements Function1 {
   public final String deviceId;
   public final long startTimestamp;
   public final long endTimestamp;

   public BloodOxygenLatestQuery(long startTimestamp, long endTimestamp, String deviceId) {
      this.deviceId = deviceId;
      this.startTimestamp = startTimestamp;
      this.endTimestamp = endTimestamp;
   }

   @Override
   public final Object invoke(Object p) {
      try {
         String devId = this.deviceId;
         long sTime = this.startTimestamp;
         long eTime = this.endTimestamp;
         SQLiteConnection conn = (SQLiteConnection) p;
         Intrinsics.checkNotNullParameter(conn, "_connection");
         // BETWEEN includes both ends, and descending order with LIMIT 1 keeps only the newest
         // row. For example, rows at 100, 200 and 300 with a window of 100..250 return the row at
         // 200.
         String sql = "SELECT * FROM blood_oxygen WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1";
         SQLiteStatement stmt = conn.prepare(sql);
         try {
            stmt.bindText(1, devId);
            stmt.bindLong(2, sTime);
            stmt.bindLong(3, eTime);
            // Columns are located by name, so SELECT * keeps working if the column order changes.
            // A missing column throws instead of reading the wrong value.
            int deviceIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deviceId");
            int tsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int spo2Idx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "spo2");
            int strIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timeStr");
            int seqIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "seq");
            
            BloodOxygenEntity result = null;
            // At most one step is taken. spo2 is read as a long and narrowed to int for the
            // entity.
            if (stmt.step()) {
               result = new BloodOxygenEntity(
                  stmt.getText(deviceIdIdx),
                  stmt.getLong(tsIdx),
                  (int) stmt.getLong(spo2Idx),
                  stmt.getText(strIdx),
                  stmt.getLong(seqIdx)
               );
            }
            // Null means no row for this device falls in the window.
            return result;
         } finally {
            stmt.close();
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }
}
