/*
 * Looks up the largest seq recorded in heart_rate for one device. It returns a Long, or null when
 * that device has no heart-rate rows, and closes the statement on both success and failure.
 */
package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateMaxSeqQuery implements Function1 {
    public final String deviceId;

    public HeartRateMaxSeqQuery(String str) {
        this.deviceId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.deviceId;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT MAX(seq) FROM heart_rate WHERE deviceId = ?");
        try {
            prepare.bindText(1, str);
            // An aggregate over no rows still returns one NULL row, which the isNull check turns
            // into null instead of 0.
            Long l = (!prepare.step() || prepare.isNull(0)) ? null : Long.valueOf(prepare.getLong(0));
            prepare.close();
            return l;
        } catch (Throwable th) {
            prepare.close();
            throw th;
        }
    }
}
