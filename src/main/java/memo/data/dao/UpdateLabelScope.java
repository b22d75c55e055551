/*
 * invoke writes the stored scope into ownerScope of the memo_label row with labelId and closes the
 * statement in a finally block; MemoLabelDao.markLabelSynced builds it.
 */
package memo.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves a label into the given owner scope.
 */
public final class UpdateLabelScope implements Function1 {
    public final String scope;
    public final String labelId;

    public UpdateLabelScope(String scope, String labelId) {
        this.scope = scope;
        this.labelId = labelId;
    }

    @Override
    public Object invoke(Object connection) {
        String scopeArg = scope;
        String labelIdArg = labelId;
        v5.a_2 db = (v5.a_2) connection;
        Intrinsics.checkNotNullParameter(db, "_connection");
        v5.c_2 stmt = db.H0("UPDATE memo_label SET ownerScope = ? WHERE id = ?");
        try {
            // The scope goes to position 1 for the SET and labelId to 2 for the WHERE; an id that
            // matches no row leaves the table unchanged.
            stmt.a0(scopeArg, 1);
            stmt.a0(labelIdArg, 2);
            stmt.C0();
        } finally {
            stmt.close();
        }
        return Unit.INSTANCE;
    }
}
