/*
 * Performs one of two writes on a connection, chosen by the constructor that built it. Given a
 * CycleDaoImpl, it inserts every element of the list through that dao's cycleRecordInsertAdapter.
 * Given a memo id, it stores the list as JSON in the photos column of the matching memo_record
 * row. mode records the choice and target holds the dao or the id, so the cast in each branch
 * relies on the two staying paired.
 */
package app.health.dao;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.memo.RecordingJson;

public final class MemoPhotosWriter implements Function1 {
    /**
     * 0 for the dao form and 1 for the memo form; invoke treats any value other than 0 as the memo
     * form.
     */
    public final int mode;

    public final List photos;
    public final Object target;

    public MemoPhotosWriter(CycleDaoImpl dao, List photos) {
        mode = 0;
        this.target = dao;
        this.photos = photos;
    }
    public MemoPhotosWriter(String memoId, List photos) {
        mode = 1;
        this.photos = photos;
        this.target = memoId;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (mode) {
                case 0: {
                    CycleDaoImpl dao = (CycleDaoImpl) target;
                    List photos = this.photos;
                    androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) p0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    dao.cycleRecordInsertAdapter.insert(_connection, photos);
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    List photos = (List) this.photos;
                    String memoId = (String) target;
                    androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) p0;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // If no memo_record has this id, the UPDATE changes nothing and raises no
                    // error.
                    String _sql = "UPDATE memo_record SET photos = ? WHERE id = ?";
                    androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.bindText(_argIndex, RecordingJson.attachmentsToJson(photos));
                        _argIndex = 2;
                        _stmt.bindText(_argIndex, memoId);
                        // A single step runs the UPDATE; it returns no rows to read.
                        _stmt.step();
                    } finally {
                        _stmt.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
