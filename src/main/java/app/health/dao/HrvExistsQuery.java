/*
 * Reports as a Boolean whether the hrv table holds any row, regardless of device.
 */
package app.health.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class HrvExistsQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM hrv LIMIT 1)");
        try {
            // EXISTS returns a single 0 or 1. A non-zero value gives true, and the absence of a
            // row also falls to false.
            return Boolean.valueOf(statement.step() && ((int) statement.getLong(0)) != 0);
        } finally {
            statement.close();
        }
    }
}
