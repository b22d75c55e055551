/*
 * Fetches the single fatigue row whose deviceId and timestamp both match exactly and maps it to a
 * FatigueEntity, or returns null when there is none. FatigueDaoImpl.getFatigueByTime runs it on a
 * read-only connection.
 */
package app.health.dao;

import health.entity.FatigueEntity;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class FatigueByTimeQuery implements Function1 {
    public final String deviceId;
    public final long timestamp;

    /**
     * The constructor takes the timestamp first, the reverse of the field order, so callers must
     * pass (timestamp, deviceId).
     */
    public FatigueByTimeQuery(long timestamp, String deviceId) {
        this.deviceId = deviceId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object input) {
        String deviceId = this.deviceId;
        long timestamp = this.timestamp;
        SQLiteConnection _connection = (SQLiteConnection) input;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // LIMIT 1 keeps only the first match if several rows share the same device and timestamp.
        SQLiteStatement statement = _connection.prepare("SELECT * FROM fatigue WHERE deviceId = ? AND timestamp = ? LIMIT 1");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, timestamp);
            int deviceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int fatigueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fatigue");
            int timeStrIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            FatigueEntity fatigueEntity = null;
            // A single step is enough because of LIMIT 1; when no row comes back the result stays
            // null.
            if (statement.step()) {
                String rowDeviceId = statement.getText(deviceIdIndex);
                long rowTimestamp = statement.getLong(timestampIndex);
                // Fatigue is stored as an integer and narrowed from long to int.
                int fatigue = (int) statement.getLong(fatigueIndex);
                String timeStr = statement.getText(timeStrIndex);
                long seq = statement.getLong(seqIndex);
                fatigueEntity = new FatigueEntity(rowDeviceId, rowTimestamp, fatigue, timeStr, seq);
            }
            return fatigueEntity;
        } finally {
            statement.close();
        }
    }
}
