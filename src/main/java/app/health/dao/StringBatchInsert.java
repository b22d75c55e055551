package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Runs one statement with each string of the list bound in turn to its placeholders (?,?,...). */
public final class StringBatchInsert implements Function1 {
    public final String sql;
    public final List<String> values;

    public StringBatchInsert(String sql, List<String> values) {
        this.sql = sql;
        this.values = values;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement _stmt = _connection.prepare(this.sql);
        try {
            int _argIndex = 1;
            for (String value : this.values) {
                _stmt.bindText(_argIndex, value);
                _argIndex++;
            }
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
