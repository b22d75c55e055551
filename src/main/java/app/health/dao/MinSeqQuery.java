/*
 * Finds the smallest blood_pressure seq above a given value for one device, returning it as a Long
 * or null when none exists. invoke runs on the SQLiteConnection it is handed and closes its
 * statement in every case.
 */
package app.health.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MinSeqQuery implements Function1 {
    public final String deviceId;
    public final long fromSeq;

    /**
     * Takes fromSeq first, then deviceId.
     */
    public MinSeqQuery(long j, String str) {
        this.deviceId = str;
        this.fromSeq = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String deviceId = this.deviceId;
            long fromSeq = this.fromSeq;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("SELECT MIN(seq) FROM blood_pressure WHERE deviceId = ? AND seq > ?");
            try {
                statement.bindText(1, deviceId);
                statement.bindLong(2, fromSeq);
                // MIN over no rows still yields one row holding NULL, so the isNull check turns
                // that into null. For example, with seq values 3, 5 and 9, a fromSeq of 4 gives 5
                // and a fromSeq of 9 gives null.
                return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
            } finally {
                statement.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
