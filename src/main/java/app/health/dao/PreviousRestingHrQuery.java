package app.health.dao;

import health.entity.RestingHeartRateEntity;
import kotlin.jvm.functions.Function1;

/**
 * Looks up the closest resting heart rate row dated before a given key (the resting-HR branch of
 * app.memo.ui2.PreviousRestingHrQuery).
 */
public final class PreviousRestingHrQuery implements Function1 {
    public final String deviceId;
    public final String dateKey;

    public PreviousRestingHrQuery(String deviceId, String dateKey) {
        this.deviceId = deviceId;
        this.dateKey = dateKey;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String str = this.deviceId;
        String str2 = this.dateKey;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "_connection");
        androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM resting_hr WHERE deviceId = ? AND dateKey < ? ORDER BY dateKey DESC LIMIT 1");
        try {
            statement.bindText(1, str);
            statement.bindText(2, str2);
            int deviceIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int dateKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateKey");
            int timestampIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int bpmIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bpm");
            int sourceIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
            RestingHeartRateEntity restingHeartRateEntity = null;
            if (statement.step()) {
                restingHeartRateEntity = new RestingHeartRateEntity((int) statement.getLong(bpmIndex), statement.getLong(timestampIndex), statement.getText(deviceIdIndex), statement.getText(dateKeyIndex), statement.getText(sourceIndex));
            }
            return restingHeartRateEntity;
        } finally {
            statement.close();
        }
    }
}
