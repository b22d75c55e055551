/*
 * Loads the activity_record rows for one device and one dateKey, oldest timestamp first, as a list
 * of ActivityRecordEntity. The object is built with its two keys and later receives a
 * SQLiteConnection through invoke. ActivityRecordDaoImpl.observeLatest wraps it in a Room flow, so
 * the query runs again whenever activity_record changes. The prepared statement lives for a single
 * invoke call and is closed on every exit path.
 */
package app.health.dao;

import java.util.ArrayList;

import health.entity.ActivityRecordEntity;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ActivityByDateQuery implements Function1 {
    public final String deviceId;
    public final String dateKey;

    public ActivityByDateQuery(String deviceId, String dateKey) {
        this.deviceId = deviceId;
        this.dateKey = dateKey;
    }

    @Override
    public final Object invoke(Object input) {
        String deviceId = this.deviceId;
        String dateKey = this.dateKey;
        SQLiteConnection _connection = (SQLiteConnection) input;
        // Fails at once with a Kotlin null-parameter error if no connection is passed, before any
        // statement is prepared.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(
                "SELECT * FROM activity_record WHERE deviceId = ? AND dateKey = ? ORDER BY timestamp ASC");
        try {
            statement.bindText(1, deviceId);
            statement.bindText(2, dateKey);
            // The query uses SELECT *, so columns are looked up by name; the mapping still holds
            // if the table's column order changes, and a missing column throws instead of reading
            // the wrong slot.
            int deviceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int dateKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateKey");
            int stepsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "steps");
            int caloriesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calories");
            int distanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int exerciseDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exerciseDuration");
            int timeStrIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            ArrayList arrayList = new ArrayList();
            // step returns false once the rows run out, so a day with no matching rows gives an
            // empty list, never null.
            while (statement.step()) {
                String rowDeviceId = statement.getText(deviceIdIndex);
                long timestamp = statement.getLong(timestampIndex);
                String rowDateKey = statement.getText(dateKeyIndex);
                // Integer columns are read as long and narrowed to int, which keeps only the low
                // 32 bits; a stored 4294967297 would come back as 1.
                int steps = (int) statement.getLong(stepsIndex);
                int calories = (int) statement.getLong(caloriesIndex);
                double distance = statement.getDouble(distanceIndex);
                int exerciseDuration = (int) statement.getLong(exerciseDurationIndex);
                String timeStr = statement.getText(timeStrIndex);
                long seq = statement.getLong(seqIndex);
                arrayList.add(new ActivityRecordEntity(rowDeviceId, timestamp, rowDateKey, steps, calories, distance, exerciseDuration, timeStr, seq));
            }
            return arrayList;
        } finally {
            // Closing in finally releases the statement even when a bind, a column lookup or a
            // read throws.
            statement.close();
        }
    }
}
