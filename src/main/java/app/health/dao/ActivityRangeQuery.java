/*
 * Reads a light projection of activity rows (dateKey, timestamp, distance, exerciseDuration) for
 * one device across an inclusive span of dateKeys, sorted by timestamp, and returns them as
 * ActivitySlotRow objects. ActivityRecordDaoImpl.observeForDay turns it into a flow that runs
 * again on table changes.
 */
package app.health.dao;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ActivityRangeQuery implements Function1 {
    public final String deviceId;
    public final String startKey;
    public final String endKey;
    public ActivityRangeQuery(String deviceId, String startKey, String endKey) {
        this.deviceId = deviceId;
        this.startKey = startKey;
        this.endKey = endKey;
    }

    @Override
    public final Object invoke(Object input) {
        String deviceId = this.deviceId;
        String startKey = this.startKey;
        String endKey = this.endKey;
        SQLiteConnection _connection = (SQLiteConnection) input;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // BETWEEN includes both ends and compares the keys as text, so the span follows the string
        // order of the keys.
        SQLiteStatement statement = _connection.prepare("SELECT dateKey, timestamp, "
                + "distance, "
                + "exerciseDuration FROM activity_record"
                + " WHERE deviceId = ? AND dateKey BETWEEN ? AND ? ORDER BY timestamp ASC");
        try {
            statement.bindText(1, deviceId);
            statement.bindText(2, startKey);
            statement.bindText(3, endKey);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                // Columns are read by position, so indexes 0 to 3 must follow the order of the
                // SELECT list; reordering that list without changing these reads would put values
                // in the wrong fields.
                arrayList.add(new ActivitySlotRow(statement.getText(0), statement.getLong(1), statement.getDouble(2), (int) statement.getLong(3)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
