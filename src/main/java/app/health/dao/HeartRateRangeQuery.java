/*
 * Lists every heart_rate row for a device within an inclusive time window, oldest first, as
 * HeartRateEntity objects. The connection comes from Room, and the statement is closed in a
 * finally block.
 */
package app.health.dao;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import health.entity.HeartRateEntity;

public final class HeartRateRangeQuery implements Function1 {

    public final String deviceId;
    public final long startTime;
    public final long endTime;

    /**
     * The parameters come in the order start, end, device. Swapping start and end gives an empty
     * result rather than an error.
     */
    public HeartRateRangeQuery(long startTime, long endTime, String deviceId) {
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object obj) {
        String deviceId = this.deviceId;
        long startTime = this.startTime;
        long endTime = this.endTime;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // BETWEEN includes both bounds, so a window of 100 to 300 returns the rows at 100, 200 and
        // 300, in that order.
        SQLiteStatement statement = connection.prepare("SELECT * FROM heart_rate WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, startTime);
            statement.bindLong(3, endTime);
            // Column positions are resolved once by name before the loop, because SELECT * fixes
            // no order.
            int deviceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int heartRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heartRate");
            int timeStrColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            // The list stays empty, not null, when the window holds no rows.
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // heartRate is narrowed from long to int for each row. timestamp and seq are kept
                // as longs.
                arrayList.add(new HeartRateEntity(statement.getText(deviceIdColumn), statement.getLong(timestampColumn), (int) statement.getLong(heartRateColumn), statement.getText(timeStrColumn), statement.getLong(seqColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
