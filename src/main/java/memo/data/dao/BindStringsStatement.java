/*
 * Packages one SQL string and a list of string arguments as a function of a connection, so a
 * runner can supply the connection later. invoke casts its argument to the connection type and
 * hands each string, with its position, to the statement built from the SQL. It closes that
 * statement in a finally block and returns Unit.
 */
package memo.data.dao;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the given SQL with each string of the list bound in order.
 */
public final class BindStringsStatement implements Function1 {
    public final String sql;
    public final List<String> bindArgs;

    public BindStringsStatement(String sql, List<String> bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    @Override
    public Object invoke(Object connection) {
        List<String> bindArgsArg = bindArgs;
        String sqlArg = sql;
        v5.a_2 db = (v5.a_2) connection;
        Intrinsics.checkNotNullParameter(db, "_connection");
        v5.c_2 stmt = db.H0(sqlArg);
        try {
            Iterator<String> it = bindArgsArg.iterator();
            // Positions start at 1 and rise by one per element, so the n-th string goes with
            // position n; the list ["a","b","c"] uses 1, 2 and 3. An empty list passes no
            // arguments, but the later call and the close still happen.
            int bindIndex = 1;
            while (it.hasNext()) {
                stmt.a0(it.next(), bindIndex);
                bindIndex++;
            }
            stmt.C0();
        } finally {
            stmt.close();
        }
        return Unit.INSTANCE;
    }
}
