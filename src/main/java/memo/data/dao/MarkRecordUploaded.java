/*
 * invoke writes 'uploaded' into syncState and the stored time into updatedAt for the memo_record
 * row with recordId, closes the statement in a finally block and returns Unit. After this write
 * the row no longer matches PendingRecordsQuery, which selects only syncState = 'local'.
 */
package memo.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marks a record as uploaded and stores its new update time.
 */
public final class MarkRecordUploaded implements Function1 {
    public final long updatedAt;
    public final String recordId;

    public MarkRecordUploaded(long updatedAt, String recordId) {
        this.updatedAt = updatedAt;
        this.recordId = recordId;
    }

    @Override
    public Object invoke(Object connection) {
        long updatedAtArg = updatedAt;
        String recordIdArg = recordId;
        v5.a_2 db = (v5.a_2) connection;
        Intrinsics.checkNotNullParameter(db, "_connection");
        v5.c_2 stmt = db.H0("UPDATE memo_record SET syncState = 'uploaded', updatedAt = ? WHERE id = ?");
        try {
            // Positions follow the SQL text, with the time at 1 and the id at 2. A recordId that
            // matches no row changes nothing.
            stmt.c(updatedAtArg, 1);
            stmt.a0(recordIdArg, 2);
            stmt.C0();
        } finally {
            stmt.close();
        }
        return Unit.INSTANCE;
    }
}
