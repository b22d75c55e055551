/*
 * Finds the smallest heart_rate seq for a device that is strictly above a given seq, returning it
 * as a Long or null when there is none.
 */
package app.health.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class HeartRateMinSeqQuery implements Function1 {

    public final String deviceId;
    public final long seq;

    public HeartRateMinSeqQuery(long seq, String deviceId) {
        this.deviceId = deviceId;
        this.seq = seq;
    }

    @Override
    public final Object invoke(Object obj) {
        String deviceId = this.deviceId;
        long seq = this.seq;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // For example, with stored seqs 3, 5 and 9, a seq of 4 yields 5, while a seq of 9 finds
        // nothing larger.
        SQLiteStatement statement = connection.prepare("SELECT MIN(seq) FROM heart_rate WHERE deviceId = ? AND seq > ?");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, seq);
            Long minSeq = null;
            // MIN over no rows returns a single NULL row rather than no row, so the isNull check
            // is what produces null instead of 0.
            if (statement.step() && !statement.isNull(0)) {
                minSeq = Long.valueOf(statement.getLong(0));
            }
            return minSeq;
        } finally {
            statement.close();
        }
    }
}
