package app.health.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import health.entity.MotionRecordEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** The motion_record row for one device at exactly this timestamp, or null when none matches. */
public final class FatigueAtQuery implements Function1 {
    public final long timestamp;
    public final String deviceId;

    public FatigueAtQuery(long timestamp, String deviceId) {
        this.timestamp = timestamp;
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object input) {
        SQLiteConnection _connection = (SQLiteConnection) input;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement s = _connection.prepare("SELECT * FROM motion_record WHERE deviceId = ? AND timestamp = ? LIMIT 1");
        try {
            s.bindText(1, this.deviceId);
            s.bindLong(2, this.timestamp);
            if (!s.step()) {
                return null;
            }
            return new MotionRecordEntity(s.getText(SQLiteStatementUtil.getColumnIndexOrThrow(s, "deviceId")), s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "timestamp")),
                    s.getText(SQLiteStatementUtil.getColumnIndexOrThrow(s, "dateKey")), (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "shake1")),
                    (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "shake2")), (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "shake3")),
                    (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "shake4")), (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "shake5")),
                    (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "wearState")), s.getText(SQLiteStatementUtil.getColumnIndexOrThrow(s, "timeStr")),
                    (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "spo2")), (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "hr")),
                    (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "systolic")), (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "diastolic")),
                    (int) s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "fatigue")), s.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(s, "seq")));
        } finally {
            s.close();
        }
    }
}
