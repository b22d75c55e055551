/*
 * Reads every heart-rate sample for one device within an inclusive time window, oldest first, and
 * returns them as a list. HeartRateDaoImpl.getLatestInRange runs it once through a read-only
 * suspending call. The device and window are fixed at construction. Each invoke prepares, reads
 * and closes its own statement.
 */
package app.health.dao;

import java.util.ArrayList;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import health.entity.HeartRateEntity;
import kotlin.jvm.functions.Function1;

public final class HeartRateRangeQuery2 implements Function1 {
   public final String deviceId;
   public final long startTimestamp;
   public final long endTimestamp;

   /**
    * The timestamps come first and the device last, unlike the DAO method that creates this
    * object.
    */
   public HeartRateRangeQuery2(long startTimestamp, long endTimestamp, String deviceId) {
        this.deviceId = deviceId;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

   @Override
   public final Object invoke(Object p) {
        try {
            String devId = deviceId;
            long sTime = startTimestamp;
            long eTime = endTimestamp;
            SQLiteConnection conn = (SQLiteConnection) p;
            Intrinsics.checkNotNullParameter(conn, "_connection");
            // Both ends of BETWEEN are included. For example, samples at 10, 20 and 30 with a
            // window of 10..20 return 10 and 20, ascending.
            String sql = "SELECT * FROM heart_rate WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC";
            SQLiteStatement stmt = conn.prepare(sql);
            try {
                stmt.bindText(1, devId);
                stmt.bindLong(2, sTime);
                stmt.bindLong(3, eTime);
                // Columns are resolved by name, and a column missing from the result throws
                // instead of misreading data.
                int deviceIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deviceId");
                int tsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
                int hrIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "heartRate");
                int strIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timeStr");
                int seqIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "seq");
                
                ArrayList<HeartRateEntity> list = new ArrayList<>();
                // Each row becomes one entity, with heartRate narrowed from long to int. The loop
                // stops when step reports no more rows.
                while (stmt.step()) {
                    list.add(new HeartRateEntity(
                        stmt.getText(deviceIdIdx),
                        stmt.getLong(tsIdx),
                        (int) stmt.getLong(hrIdx),
                        stmt.getText(strIdx),
                        stmt.getLong(seqIdx)
                    ));
                }
                // No matches produce an empty list rather than null.
                return list;
            } finally {
                stmt.close();
            }
        } catch (Throwable error) {
            // Errors are rethrown unchanged once the statement is closed.
            throw rethrow(error);
        }
    }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
   }
}
