package app.health.dao;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.memo.RecordingJson;

/**
 * One class serves two writes. The constructor chosen sets mode, and mode decides whether target
 * holds a DAO or a memo id.
 */
public final class MemoPhotosWriter implements Function1 {
    public final int mode;

    public final List photos;
    public final Object target;

    /**
     * Mode 0 passes the list to the DAO's cycleRecordInsertAdapter.
     */
    public MemoPhotosWriter(CycleDaoImpl dao, List photos) {
        mode = 0;
        this.target = dao;
        this.photos = photos;
    }
    /**
     * Mode 1 replaces the stored photo list of the memo with this id.
     */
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
                    v5.a_2 _connection = (v5.a_2) p0;
                    kg.n_2.e(_connection, "_connection");
                    dao.cycleRecordInsertAdapter.j(_connection, photos);
                    return vf.s_2.a;
                }
                // Every mode other than 0 lands here, so target must be a String.
                default: {
                    List photos = (List) this.photos;
                    String memoId = (String) target;
                    v5.a_2 _connection = (v5.a_2) p0;
                    kg.n_2.e(_connection, "_connection");
                    // Overwrites the whole photos column with one serialized value. An id matching
                    // no row changes nothing and raises no error.
                    String _sql = "UPDATE memo_record SET photos = ? WHERE id = ?";
                    v5.c_2 _stmt = _connection.H0(_sql);
                    try {
                        int _argIndex = 1;
                        _stmt.a0(RecordingJson.attachmentsToJson(photos), _argIndex);
                        _argIndex = 2;
                        _stmt.a0(memoId, _argIndex);
                        _stmt.C0();
                    } finally {
                        _stmt.close();
                    }
                    return vf.s_2.a;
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
