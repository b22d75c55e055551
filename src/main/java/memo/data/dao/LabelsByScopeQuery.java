/*
 * Reads every memo_label row whose ownerScope is the given scope, the empty string or 'local', and
 * builds one MemoLabelEntity per row into an ArrayList. MemoLabelDao.getVisibleLabels hands this
 * block to DBUtil.performSuspending, which supplies the connection. invoke binds the scope,
 * computes the column positions, collects the entities in a loop and closes the statement in a
 * finally block.
 */
package memo.data.dao;

import app.memo.MemoLabelEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Selects all labels of the given scope together with unscoped and local ones.
 */
public final class LabelsByScopeQuery implements Function1 {
    public final String scope;

    public LabelsByScopeQuery(String scope) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object connection) {
        String scopeArg = scope;
        v5.a_2 db = (v5.a_2) connection;
        Intrinsics.checkNotNullParameter(db, "_connection");
        // The SQL has no ORDER BY, so SQLite promises no row order. It has no filter on deleted,
        // so labels with a non-zero deleted column are returned too.
        String sql = "SELECT * FROM memo_label WHERE (ownerScope = ? OR ownerScope = '' OR ownerScope = 'local')";
        v5.c_2 stmt = db.H0(sql);
        ArrayList<MemoLabelEntity> results;
        try {
            stmt.a0(scopeArg, 1);
            // These eight positions are computed once, before the loop, and reused for every row
            // read below.
            int col_id = i1.g_2.e(stmt, "id");
            int col_name = i1.g_2.e(stmt, "name");
            int col_sortOrder = i1.g_2.e(stmt, "sortOrder");
            int col_createdAt = i1.g_2.e(stmt, "createdAt");
            int col_ownerScope = i1.g_2.e(stmt, "ownerScope");
            int col_updatedAt = i1.g_2.e(stmt, "updatedAt");
            int col_deleted = i1.g_2.e(stmt, "deleted");
            int col_syncState = i1.g_2.e(stmt, "syncState");
            results = new ArrayList<>();
            while (stmt.C0()) {
                String v_id = stmt.b0(col_id);
                String v_name = stmt.b0(col_name);
                // sortOrder is read as a long and narrowed to int, so a value outside the int
                // range would wrap.
                int v_sortOrder = (int) stmt.getLong(col_sortOrder);
                long v_createdAt = stmt.getLong(col_createdAt);
                String v_ownerScope = stmt.b0(col_ownerScope);
                long v_updatedAt = stmt.getLong(col_updatedAt);
                // Any non-zero stored value reads as true, so both 1 and 2 give true and only 0
                // gives false.
                boolean v_deleted = (int) stmt.getLong(col_deleted) != 0;
                String v_syncState = stmt.b0(col_syncState);
                results.add(new MemoLabelEntity(v_id, v_name, v_sortOrder, v_createdAt, v_ownerScope, v_updatedAt, v_deleted, v_syncState));
            }
        } finally {
            stmt.close();
        }
        return results;
    }
}
