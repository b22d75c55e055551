package app.health.dao;

import java.util.ArrayList;

import kg.Intrinsics;
import kotlin.jvm.functions.Function1;
import v5.SQLiteConnection;
import v5.SQLiteStatement;

/**
 * Lists activity rows whose dateKey lies in an inclusive range, oldest timestamp first.
 */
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
        Intrinsics.e(_connection, "_connection");
        // BETWEEN compares dateKey as text. The range is right only when keys sort as strings in
        // date order, such as zero-padded forms.
        SQLiteStatement statement = _connection.H0("SELECT dateKey, timestamp, "
                + "distance, "
                + "exerciseDuration FROM activity_record"
                + " WHERE deviceId = ? AND dateKey BETWEEN ? AND ? ORDER BY timestamp ASC");
        try {
            statement.a0(deviceId, 1);
            statement.a0(startKey, 2);
            statement.a0(endKey, 3);
            ArrayList arrayList = new ArrayList();
            while (statement.C0()) {
                // Reads by position, so these reads must follow the order of the SELECT list.
                arrayList.add(new ActivitySlotRow(statement.b0(0), statement.getLong(1), statement.getDouble(2), (int) statement.getLong(3)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
