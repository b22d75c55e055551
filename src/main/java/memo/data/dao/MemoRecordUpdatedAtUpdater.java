/*
 * Writes a new updatedAt value for the memo record with the given id, returning Unit and closing
 * the statement on every exit.
 */
package memo.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemoRecordUpdatedAtUpdater implements Function1<v5.a_2, Unit> {
    public final long updatedAt;
    public final String recordId;

    public MemoRecordUpdatedAtUpdater(long updatedAt, String recordId) {
        this.updatedAt = updatedAt;
        this.recordId = recordId;
    }

    @Override
    public final Unit invoke(v5.a_2 _connection) {
        v5.a_2 _connection_ = _connection;
        // Unlike the title and status updates, this statement leaves syncState and every other
        // column unchanged.
        v5.c_2 _stmt = _connection_.H0("UPDATE memo_record SET updatedAt = ? WHERE id = ?");
        try {
            // updatedAt is a long, so it goes through a different call than the string id, bound
            // as the first placeholder.
            _stmt.c(this.updatedAt, 1);
            _stmt.a0(this.recordId, 2);
            _stmt.C0();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
