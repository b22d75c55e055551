/*
 * Reads one page of a device's heart-rate rows in seq order. A page holds the rows after a given
 * seq that are no older than a minimum timestamp, and is capped at 60000 rows per call. A caller
 * can pass the last seq of one page as afterSeq to fetch the next page. Each invoke prepares,
 * reads and closes its own statement and returns a new list.
 */
package app.health.dao;

import java.util.ArrayList;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import health.entity.HeartRateEntity;
import kotlin.jvm.functions.Function1;

public final class HeartRateSeqPageQuery implements Function1 {
   public final String deviceId;
   public final long seq;
   public final long timestamp;

   /**
    * afterSeq is kept in the field seq, and minTimestamp in the field timestamp.
    */
   public HeartRateSeqPageQuery(long afterSeq, long minTimestamp, String deviceId) {
      this.deviceId = deviceId;
      this.seq = afterSeq;
      this.timestamp = minTimestamp;
   }

   @Override
   public final Object invoke(Object obj) {
      try {
         String devId = this.deviceId;
         long afterSeq = this.seq;
         long minTimestamp = this.timestamp;
         SQLiteConnection conn = (SQLiteConnection) obj;
         Intrinsics.checkNotNullParameter(conn, "_connection");
         // seq > ? is strict, so the row carrying afterSeq itself is skipped. With afterSeq 10 and
         // stored seqs 9, 10, 11 and 12, only 11 and 12 return, provided their timestamps meet the
         // minimum.
         SQLiteStatement stmt = conn.prepare("SELECT * FROM heart_rate WHERE deviceId = ? AND seq > ? AND timestamp >= ? ORDER BY seq ASC LIMIT ?");
         // Declared outside the try so it can be returned after the finally block closes the
         // statement.
         ArrayList list;
         try {
            stmt.bindText(1, devId);
            stmt.bindLong(2, afterSeq);
            stmt.bindLong(3, minTimestamp);
            // The row cap is bound as a parameter. A page of exactly 60000 rows means more rows
            // may remain.
            stmt.bindLong(4, 60000L);
            int deviceIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deviceId");
            int tsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int hrIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "heartRate");
            int strIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timeStr");
            int seqIdx = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "seq");
            list = new ArrayList();
            while (stmt.step()) {
               // Each row maps to an entity, with heartRate narrowed from long to int.
               list.add(new HeartRateEntity(stmt.getText(deviceIdIdx), stmt.getLong(tsIdx), (int) stmt.getLong(hrIdx), stmt.getText(strIdx), stmt.getLong(seqIdx)));
            }
         } finally {
            stmt.close();
         }
         return list;
      } catch (Throwable error) {
         // Failures propagate unchanged, including checked ones.
         throw rethrow(error);
      }
   }

   // Rethrows any throwable unchanged without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
      throw (T) error;
   }
}
