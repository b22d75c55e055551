/*
 * Fetches one page of a device's fatigue rows as FatigueEntity objects in ascending seq order.
 * Rows must have seq above afterSeq and a timestamp at or after fromTime, and at most limit rows
 * come back. Passing the last returned seq back as afterSeq therefore continues right after the
 * previous page. invoke receives the SQLiteConnection, closes its statement in every case and
 * rethrows failures unchanged.
 */
package app.health.dao;

import health.entity.FatigueEntity;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class FatigueRangeQuery implements Function1 {
    public final long afterSeq;
    public final String deviceId;
    public final long fromTime;
    public final int limit;

    /**
     * Argument order is deviceId, afterSeq, fromTime, limit.
     */
    public FatigueRangeQuery(String str, long j, long j2, int i) {
        this.deviceId = str;
        this.afterSeq = j;
        this.fromTime = j2;
        this.limit = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String deviceId = this.deviceId;
            long afterSeq = this.afterSeq;
            long fromTime = this.fromTime;
            int limit = this.limit;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // For example, with seq values 40 to 60, afterSeq 41 and limit 5 yield seq 42 to 46.
            // The seq test is strict while the timestamp test is inclusive. A limit of 0 gives an
            // empty list, and SQLite treats a negative LIMIT as no limit.
            SQLiteStatement statement = connection.prepare("SELECT * FROM fatigue WHERE deviceId = ? AND seq > ? AND timestamp >= ? ORDER BY seq ASC LIMIT ?");
            ArrayList list;
            try {
                statement.bindText(1, deviceId);
                statement.bindLong(2, afterSeq);
                statement.bindLong(3, fromTime);
                statement.bindLong(4, limit);
                // Columns are looked up by name since SELECT * fixes no order, and a missing one
                // throws.
                int deviceIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
                int timestampIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int fatigueIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fatigue");
                int timeStrIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
                int seqIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
                list = new ArrayList<>();
                while (statement.step()) {
                    String rowDeviceId = statement.getText(deviceIdIndex);
                    long timestamp = statement.getLong(timestampIndex);
                    // The fatigue value is read as long and narrowed to int.
                    int fatigue = (int) statement.getLong(fatigueIndex);
                    String timeStr = statement.getText(timeStrIndex);
                    long seq = statement.getLong(seqIndex);
                    list.add(new FatigueEntity(rowDeviceId, timestamp, fatigue, timeStr, seq));
                }
            } finally {
                // Closed in finally so a failed bind or read still releases the statement.
                statement.close();
            }
            return list;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
