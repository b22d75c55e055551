package app.health.dao;

import kotlin.jvm.functions.Function1;
import kg.Intrinsics;
import v5.SQLiteConnection;
import v5.SQLiteStatement;

public final class HrvExistsQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.e(connection, "_connection");
        SQLiteStatement statement = connection.H0("SELECT EXISTS(SELECT 1 FROM hrv LIMIT 1)");
        try {
            // EXISTS always yields one row holding 0 or 1, so an empty hrv table gives false.
            return Boolean.valueOf(statement.C0() && ((int) statement.getLong(0)) != 0);
        } finally {
            statement.close();
        }
    }
}
