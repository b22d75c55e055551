/*
 * Sets a memo record's processingStatus and resets its syncState to 'local' in one UPDATE that
 * matches the row by id; invoke returns Unit and closes the statement in a finally block.
 */
package memo.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemoRecordStatusUpdater implements Function1<v5.a_2, Unit> {
    public final String processingStatus;
    public final String recordId;

    public MemoRecordStatusUpdater(String processingStatus, String recordId) {
        this.processingStatus = processingStatus;
        this.recordId = recordId;
    }

    @Override
    public final Unit invoke(v5.a_2 _connection) {
        v5.a_2 _connection_ = _connection;
        v5.c_2 _stmt = _connection_.H0("UPDATE memo_record SET processingStatus = ?, syncState = 'local' WHERE id = ?");
        try {
            // Values go in placeholder order, status with 1 and id with 2; if no row has the id,
            // the update changes nothing and still returns Unit.
            _stmt.a0(this.processingStatus, 1);
            _stmt.a0(this.recordId, 2);
            _stmt.C0();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
