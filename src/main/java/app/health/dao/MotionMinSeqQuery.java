/*
 * Returns the smallest motion_record seq for a device that is strictly greater than a given seq,
 * or null if there is none; HealthDaoImpl.findMinActivitySeqAfterTimestamp supplies that seq under
 * the name afterSeq.
 */
package app.health.dao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MotionMinSeqQuery implements Function1 {
    public final long seq;
    public final String deviceId;

    public MotionMinSeqQuery(long seq, String deviceId) {
        this.deviceId = deviceId;
        this.seq = seq;
    }

    @Override
    public final Object invoke(Object input) {
        String deviceId = this.deviceId;
        long seq = this.seq;
        SQLiteConnection _connection = (SQLiteConnection) input;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(
                "SELECT MIN(seq) FROM motion_record WHERE deviceId = ? AND seq > ?");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, seq);
            // null when no motion row follows the given seq
            Long minSeq = null;
            if (statement.step() && !statement.isNull(0)) {
                minSeq = Long.valueOf(statement.getLong(0));
            }
            return minSeq;
        } finally {
            statement.close();
        }
    }
}
