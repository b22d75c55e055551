/*
 * Finds the smallest activity_record seq for one device that is strictly greater than a given seq,
 * or returns null when none is larger. The statement is closed on both paths.
 */
package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MinSeqAfterActivityQuery implements Function1 {
    public final String deviceId;
    public final long seq;

    /**
     * Takes the seq first and the device id second.
     */
    public MinSeqAfterActivityQuery(long j, String str) {
        this.deviceId = str;
        this.seq = j;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.deviceId;
        long j = this.seq;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        // Gaps are skipped rather than filled. With stored seqs 10, 11 and 20, seq 0 gives 10, seq
        // 11 gives 20 and seq 20 gives null.
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT MIN(seq) FROM activity_record WHERE deviceId = ? AND seq > ?");
        try {
            prepare.bindText(1, str);
            prepare.bindLong(2, j);
            Long l = (!prepare.step() || prepare.isNull(0)) ? null : Long.valueOf(prepare.getLong(0));
            prepare.close();
            return l;
        } catch (Throwable th) {
            prepare.close();
            throw th;
        }
    }
}
