package app.health.dao;

import health.entity.FatigueEntity;
import java.util.ArrayList;
import kg.Intrinsics;
import kotlin.jvm.functions.Function1;
import v5.SQLiteConnection;
import v5.SQLiteStatement;

/**
 * Pages through one device's fatigue rows: seq strictly above afterSeq, timestamp at or after
 * fromTime, seq ascending, at most limit rows.
 */
public final class FatigueRangeQuery implements Function1 {
    public final long afterSeq;
    public final String deviceId;
    public final long fromTime;
    public final int limit;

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
            // Because of seq > ? with ORDER BY seq, the last seq of one page works as afterSeq for
            // the next. For example, afterSeq 100 starts at 101.
            SQLiteStatement statement = connection.prepare("SELECT * FROM fatigue WHERE deviceId = ? AND seq > ? AND timestamp >= ? ORDER BY seq ASC LIMIT ?");
            ArrayList list;
            try {
                statement.a0(deviceId, 1);
                statement.c(afterSeq, 2);
                statement.c(fromTime, 3);
                // SQLite treats a negative LIMIT as no bound. A limit of 0 returns an empty list.
                statement.c(limit, 4);
                int deviceIdIndex = i1.g_2.e(statement, "deviceId");
                int timestampIndex = i1.g_2.e(statement, "timestamp");
                int fatigueIndex = i1.g_2.e(statement, "fatigue");
                int timeStrIndex = i1.g_2.e(statement, "timeStr");
                int seqIndex = i1.g_2.e(statement, "seq");
                list = new ArrayList<>();
                while (statement.step()) {
                    String rowDeviceId = statement.getText(deviceIdIndex);
                    long timestamp = statement.getLong(timestampIndex);
                    // fatigue is narrowed from long to int.
                    int fatigue = (int) statement.getLong(fatigueIndex);
                    String timeStr = statement.getText(timeStrIndex);
                    long seq = statement.getLong(seqIndex);
                    list.add(new FatigueEntity(rowDeviceId, timestamp, fatigue, timeStr, seq));
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable undeclared$) {
            // Rethrows unchanged, checked throwables included.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
