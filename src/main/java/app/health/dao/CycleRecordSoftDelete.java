/*
 * Marks one cycle_record row as deleted by writing a deletion time and an update time onto it
 * instead of removing it. It runs a single UPDATE on the given connection and returns Unit,
 * closing the statement on both paths.
 */
package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CycleRecordSoftDelete implements Function1 {
    public final long deletedAt;
    public final long updatedAt;
    public final String startDateKey;

    public CycleRecordSoftDelete(long j, long j2, String str) {
        this.deletedAt = j;
        this.updatedAt = j2;
        this.startDateKey = str;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = this.deletedAt;
        long j2 = this.updatedAt;
        String str = this.startDateKey;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        // The deletedAt IS NULL condition limits the update to live rows. A second call for the
        // same key therefore changes nothing and keeps the first deletion time, and a key with no
        // row also completes without error.
        SQLiteStatement prepare = sQLiteConnection.prepare("UPDATE cycle_record SET deletedAt = ?, updatedAt = ? WHERE startDateKey = ? AND deletedAt IS NULL");
        try {
            prepare.bindLong(1, j);
            prepare.bindLong(2, j2);
            prepare.bindText(3, str);
            prepare.step();
            prepare.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            prepare.close();
            throw th;
        }
    }
}
