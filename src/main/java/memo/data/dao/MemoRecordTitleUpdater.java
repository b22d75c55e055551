/*
 * Replaces a memo record's title, clears titleFromAi to 0 and sets syncState to 'local' in one
 * UPDATE keyed by id, returning Unit and closing the statement on every path.
 */
package memo.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemoRecordTitleUpdater implements Function1<v5.a_2, Unit> {
    public final String title;
    public final String recordId;

    public MemoRecordTitleUpdater(String title, String recordId) {
        this.title = title;
        this.recordId = recordId;
    }

    @Override
    public final Unit invoke(v5.a_2 _connection) {
        v5.a_2 _connection_ = _connection;
        // Because titleFromAi is cleared here, later reads of this row map it to false.
        v5.c_2 _stmt = _connection_.H0("UPDATE memo_record SET title = ?, titleFromAi = 0, syncState = 'local' WHERE id = ?");
        try {
            _stmt.a0(this.title, 1);
            _stmt.a0(this.recordId, 2);
            _stmt.C0();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
