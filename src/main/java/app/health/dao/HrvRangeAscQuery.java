/*
 * Reads one device's hrv rows in an inclusive timestamp range, ascending, packaged as a Function1
 * over an SQLiteConnection, and runs the same statement as HrvRangeAscListQuery. invoke casts its
 * argument and calls query, which binds the three values, collects an HrvEntity per row and closes
 * the statement in finally.
 */
package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import health.entity.HrvEntity;
import kotlin.jvm.functions.Function1;

public final class HrvRangeAscQuery implements Function1 {
    public final String $deviceId;
    public final long $from;
    public final long $to;

    /**
     * The bounds come first and deviceId last. A reversed range, where from is greater than to,
     * returns an empty list rather than failing.
     */
    public HrvRangeAscQuery(long from, long to, String deviceId) {
        this.$deviceId = deviceId;
        this.$from = from;
        this.$to = to;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$from, this.$to, (androidx.sqlite.SQLiteConnection) connection);
    }

    private static final List<HrvEntity> query(String deviceId, long from, long to, androidx.sqlite.SQLiteConnection _connection) {
        // Both bounds are inclusive, so from 500 and to 500 returns only rows stamped exactly 500.
        // The result has no row cap.
        androidx.sqlite.SQLiteStatement statement = _connection.prepare("SELECT * FROM hrv WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, from);
            statement.bindLong(3, to);
            int deviceIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int hrvIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hrv");
            int timeStrIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            ArrayList records = new ArrayList();
            while (statement.step()) {
                // hrv is read as long and cast to int, so out-of-range stored values wrap.
                records.add(new HrvEntity(statement.getText(deviceIdIndex), statement.getLong(timestampIndex), (int) statement.getLong(hrvIndex), statement.getText(timeStrIndex), statement.getLong(seqIndex)));
            }
            return records;
        } finally {
            statement.close();
        }
    }
}
