/*
 * Reports as a Boolean whether activity_record holds at least one row. SELECT EXISTS yields a
 * single row holding 1 or 0, and the statement is closed in a finally block.
 */
package app.health.dao;

import kotlin.jvm.functions.Function1;

public final class ActivityExistsQuery implements Function1 {
    public ActivityExistsQuery() {
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            androidx.sqlite.SQLiteConnection it = (androidx.sqlite.SQLiteConnection) p0;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "_connection");
            final String _sql = "SELECT EXISTS(SELECT 1 FROM activity_record LIMIT 1)";
            final androidx.sqlite.SQLiteStatement _stmt = it.prepare(_sql);
            try {
                final boolean _result;
                if (_stmt.step()) {
                    final int _tmp;
                    // The 0 or 1 from EXISTS becomes a Boolean by comparing it with zero; if step
                    // finds no row at all, the answer is false.
                    _tmp = ((int) (_stmt.getLong(0)));
                    _result = _tmp != 0;
                } else {
                    _result = false;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable undeclared$) {
            // Errors reach whoever runs the query unwrapped, exactly as thrown.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
