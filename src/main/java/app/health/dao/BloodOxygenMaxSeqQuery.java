/*
 * Returns the highest seq stored in blood_oxygen for one device, or null;
 * HealthDaoImpl.findMaxBloodOxygenSeq runs it through a read-only Room call.
 */
package app.health.dao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class BloodOxygenMaxSeqQuery implements Function1 {
    public final String deviceId;

    public BloodOxygenMaxSeqQuery(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object input) {
        String deviceId = this.deviceId;
        SQLiteConnection _connection = (SQLiteConnection) input;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare("SELECT MAX(seq) FROM blood_oxygen WHERE deviceId = ?");
        try {
            statement.bindText(1, deviceId);
            // null when the device has no blood oxygen rows
            Long maxSeq = null;
            // An aggregate with no matching rows still yields one row whose value is NULL, so the
            // isNull check, not step, is what produces null here.
            if (statement.step() && !statement.isNull(0)) {
                maxSeq = Long.valueOf(statement.getLong(0));
            }
            return maxSeq;
        } finally {
            statement.close();
        }
    }
}
