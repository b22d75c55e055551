/*
 * invoke writes both audio keys into the memo_record row with recordId in one UPDATE, closes the
 * statement in a finally block and returns Unit. Because the same statement sets syncState to
 * 'local', the row becomes a match for PendingRecordsQuery again.
 */
package memo.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the audio object keys of a record and resets it to the local sync state.
 */
public final class UpdateRecordAudioKeys implements Function1 {
    public final String audioObjectKey;
    public final String audioMetaObjectKey;
    public final String recordId;

    public UpdateRecordAudioKeys(String audioObjectKey, String audioMetaObjectKey, String recordId) {
        this.audioObjectKey = audioObjectKey;
        this.audioMetaObjectKey = audioMetaObjectKey;
        this.recordId = recordId;
    }

    @Override
    public Object invoke(Object connection) {
        String audioObjectKeyArg = audioObjectKey;
        String audioMetaObjectKeyArg = audioMetaObjectKey;
        String recordIdArg = recordId;
        v5.a_2 db = (v5.a_2) connection;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // The keys and the 'local' reset share one statement, so they apply together. A row that
        // MarkRecordUploaded set to 'uploaded' returns to PendingRecordsQuery's results if its
        // scope matches. audioObjectKey binds at 1, audioMetaObjectKey at 2 and recordId at 3.
        String sql = "UPDATE memo_record SET audioObjectKey = ?, audioMetaObjectKey = ?, syncState = 'local' WHERE id = ?";
        v5.c_2 stmt = db.H0(sql);
        try {
            stmt.a0(audioObjectKeyArg, 1);
            stmt.a0(audioMetaObjectKeyArg, 2);
            stmt.a0(recordIdArg, 3);
            stmt.C0();
        } finally {
            stmt.close();
        }
        return Unit.INSTANCE;
    }
}
