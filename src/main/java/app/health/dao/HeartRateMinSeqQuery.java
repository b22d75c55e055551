package app.health.dao;

import kotlin.jvm.functions.Function1;
import kg.Intrinsics;
import v5.SQLiteConnection;
import v5.SQLiteStatement;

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
        Intrinsics.e(connection, "_connection");
        // Strict > skips the given seq: with stored seqs 3, 5 and 9 and seq 5, the result is 9.
        SQLiteStatement statement = connection.H0("SELECT MIN(seq) FROM heart_rate WHERE deviceId = ? AND seq > ?");
        try {
            statement.a0(deviceId, 1);
            statement.c(seq, 2);
            Long minSeq = null;
            // MIN over no matching rows still yields one NULL row, so null is returned when no
            // later seq exists.
            if (statement.C0() && !statement.isNull(0)) {
                minSeq = Long.valueOf(statement.getLong(0));
            }
            return minSeq;
        } finally {
            statement.close();
        }
    }
}
