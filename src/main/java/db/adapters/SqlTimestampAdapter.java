/*
 * Converts java.sql.Timestamp by delegating to the java.util.Date adapter that FACTORY obtains
 * through gson.c, so the text format is whatever that adapter uses.
 */
package db.adapters;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import v9.a0_2;
import v9.b0_2;
import v9.i;

/**
 * Type adapter that maps java.sql.Timestamp through the adapter for java.util.Date.
 */
public final class SqlTimestampAdapter extends a0_2<Timestamp> {

    public static final b0_2 FACTORY = new b0_2() {
        @Override
        public <T> a0_2<T> a(i gson, ca.a_2<T> typeToken) {
            // The type match is exact; any other type, including subclasses, gets null.
            return typeToken.a == Timestamp.class
                    ? (a0_2<T>) new SqlTimestampAdapter(gson.c(new ca.a_2<Date>(Date.class)))
                    : null;
        }
    };

    public final a0_2<Date> dateAdapter;

    public SqlTimestampAdapter(a0_2<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp a(da.a_2 in) throws IOException {
        Date date = dateAdapter.a(in);
        // The value is rebuilt from getTime, so only millisecond precision survives the round trip
        // and any finer nanos are lost.
        return (date != null) ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void b(da.c_2 out, Timestamp value) throws IOException {
        // A Timestamp is a java.util.Date, so it is passed as-is, and null handling is left to the
        // date adapter.
        dateAdapter.b(out, value);
    }
}
