/*
 * Reports whether heart_rate holds at least one row, returning Boolean true or false and closing
 * the statement in a finally block.
 */
package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateExistsQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT EXISTS(SELECT 1 FROM heart_rate LIMIT 1)");
        try {
            boolean z = false;
            // EXISTS yields 1 or 0 in a single row. Only a nonzero value makes the result true,
            // and a missing row also leaves it false.
            if (prepare.step() && ((int) prepare.getLong(0)) != 0) {
                z = true;
            }
            return Boolean.valueOf(z);
        } finally {
            prepare.close();
        }
    }
}
