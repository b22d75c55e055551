/*
 * Converts java.sql.Date to and from a JSON string in the pattern "MMM d, yyyy", mapping JSON null
 * to null in both directions. FACTORY returns a new adapter only when the requested raw type is
 * exactly java.sql.Date and returns null for every other type. Reading and writing share one
 * SimpleDateFormat, which is not thread-safe, so each use is synchronized on the adapter.
 */
package db.adapters;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import v9.a0_2;
import v9.b0_2;
import v9.i;
import v9.u_2;

/**
 * Type adapter that maps java.sql.Date to and from text.
 */
public final class SqlDateAdapter extends a0_2<Date> {

    // Creates this adapter only for java.sql.Date.
    public static final b0_2 FACTORY = new b0_2() {
        @Override
        public <T> a0_2<T> a(i gson, ca.a_2<T> typeToken) {
            Class<? super T> rawType = typeToken.a;
            // The class comparison is exact, so subclasses of java.sql.Date get null here.
            return (a0_2<T>) (rawType == Date.class ? new SqlDateAdapter() : null);
        }
    };

    /**
     * The format takes the default locale and time zone when it is created, so month names and the
     * resulting millisecond value depend on device settings.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public Date a(da.a_2 in) throws IOException {
        // The null token is consumed before returning, which leaves the reader on the next value.
        if (in.o0() == da.b_2.NULL) {
            in.g0();
            return null;
        }

        String json = in.j0();
        try {
            java.util.Date date;
            synchronized (this) {
                date = format.parse(json);
            }
            // Only day, month and year are parsed, so the value is midnight in the default time
            // zone.
            return new Date(date.getTime());
        } catch (ParseException e) {
            // The error carries the raw text and the reader's path, with the ParseException kept
            // as the cause.
            throw new u_2("Failed parsing '" + json + "' as SQL Date; at path " + in.z(), e);
        }
    }

    @Override
    public void b(da.c_2 out, Date value) throws IOException {
        if (value == null) {
            out.x();
            return;
        }

        String dateFormatAsString;
        synchronized (this) {
            // Formatting drops the time of day.
            dateFormatAsString = format.format(value);
        }
        out.J(dateFormatAsString);
    }
}
