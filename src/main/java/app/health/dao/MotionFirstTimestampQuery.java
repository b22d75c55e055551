package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The earliest motion_record timestamp of one device, or null when it has none (the DAO branch of
 * app.health.ui.CycleStateResolver).
 */
public final class MotionFirstTimestampQuery implements Function1 {
    public final String deviceId;

    public MotionFirstTimestampQuery(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final Object invoke(Object argument) {
        SQLiteConnection connection = (SQLiteConnection) argument;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // MIN over no matching rows still gives one row holding NULL.
        SQLiteStatement statement = connection.prepare("SELECT MIN(timestamp) FROM motion_record WHERE deviceId = ?");
        try {
            statement.bindText(1, this.deviceId);
            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }
}
