package i1;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Stands in for the minified Room class i1.CoroutineRoom (androidx.room.util.DBUtil); hands straight on to it. */
public final class CoroutineRoom {
    private CoroutineRoom() {
    }

    /** DBUtil.performSuspending(db, readOnly, inTransaction, block). */
    public static Object e(Function1<? super SQLiteConnection, ?> block, RoomDatabase db, Continuation<?> continuation, boolean readOnly, boolean inTransaction) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, block, (Continuation) continuation);
    }

    public static Object execute(Function1<? super SQLiteConnection, ?> block, RoomDatabase db, Continuation<?> continuation, boolean readOnly, boolean inTransaction) {
        return e(block, db, continuation, readOnly, inTransaction);
    }

    /** DBUtil.performInTransactionSuspending(db, block). */
    public static Object d(RoomDatabase db, Function1 block, Continuation<?> continuation) {
        return DBUtil.performInTransactionSuspending(db, block, (Continuation) continuation);
    }
}
