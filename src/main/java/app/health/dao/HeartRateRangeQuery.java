package app.health.dao;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import i1.CursorColumns;
import kg.Intrinsics;
import v5.SQLiteConnection;
import v5.SQLiteStatement;
import health.entity.HeartRateEntity;

public final class HeartRateRangeQuery implements Function1 {

    public final String deviceId;
    public final long startTime;
    public final long endTime;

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
        Intrinsics.e(connection, "_connection");
        // Both bounds are inclusive, and readings come oldest first. Every match is loaded into
        // memory at once. A startTime above endTime yields an empty list.
        SQLiteStatement statement = connection.H0("SELECT * FROM heart_rate WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC");
        try {
            statement.a0(deviceId, 1);
            statement.c(startTime, 2);
            statement.c(endTime, 3);
            // Columns are looked up by name, so SELECT * column order does not matter.
            int deviceIdColumn = CursorColumns.e(statement, "deviceId");
            int timestampColumn = CursorColumns.e(statement, "timestamp");
            int heartRateColumn = CursorColumns.e(statement, "heartRate");
            int timeStrColumn = CursorColumns.e(statement, "timeStr");
            int seqColumn = CursorColumns.e(statement, "seq");
            // The list is empty, never null, when nothing matches. heartRate is narrowed from long
            // to int.
            ArrayList arrayList = new ArrayList();
            while (statement.C0()) {
                arrayList.add(new HeartRateEntity(statement.b0(deviceIdColumn), statement.getLong(timestampColumn), (int) statement.getLong(heartRateColumn), statement.b0(timeStrColumn), statement.getLong(seqColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
