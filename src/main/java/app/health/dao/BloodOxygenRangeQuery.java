/*
 * Loads every blood-oxygen sample for one device inside an inclusive time window, oldest first.
 * The DAO creates an instance per observed range, and Room invokes it with a connection each time
 * the flow re-runs. The fields fix the device and window for the instance's lifetime. Each run
 * prepares, reads and closes its own statement and returns a new list.
 */
package app.health.dao;

import java.util.ArrayList;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import health.entity.BloodOxygenEntity;
import kotlin.jvm.functions.Function1;

public final class BloodOxygenRangeQuery implements Function1 {
   public final String deviceId;
   public final long startTimestamp;
   public final long endTimestamp;

   public BloodOxygenRangeQuery(long startTimestamp, long endTimestamp, String deviceId) {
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
         // BETWEEN includes both ends, and ascending order returns the oldest first. For example,
         // rows at 50, 100, 200 and 300 with a window of 100..200 give the rows at 100 and 200, in
         // that order.
         String sql = "SELECT * FROM blood_oxygen WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC";
         SQLiteStatement stmt = conn.prepare(sql);
         try {
            stmt.bindText(1, devId);
            stmt.bindLong(2, sTime);
            stmt.bindLong(3, eTime);
            // Name-based lookup keeps SELECT * working if the column order changes. A missing
            // column throws.
            int deviceIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deviceId");
            int tsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int spo2Idx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "spo2");
            int strIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timeStr");
            int seqIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "seq");
            
            ArrayList<BloodOxygenEntity> list = new ArrayList<>();
            // Each step that yields a row adds one entity, with spo2 narrowed from long to int.
            // The loop ends when step reports no more rows.
            while (stmt.step()) {
               list.add(new BloodOxygenEntity(
                  stmt.getText(deviceIdIdx),
                  stmt.getLong(tsIdx),
                  (int) stmt.getLong(spo2Idx),
                  stmt.getText(strIdx),
                  stmt.getLong(seqIdx)
               ));
            }
            // An empty window gives an empty list, never null.
            return list;
         } finally {
            stmt.close();
         }
      } catch (Throwable error) {
         // Failures propagate unchanged after the statement has been closed.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }
}
