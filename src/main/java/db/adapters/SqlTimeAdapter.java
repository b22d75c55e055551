/*
 * Converts java.sql.Time to and from a JSON string in the pattern "hh:mm:ss a", mapping JSON null
 * to null in both directions. FACTORY supplies it only for exactly java.sql.Time. One
 * SimpleDateFormat is shared and guarded by synchronizing on the adapter.
 */
package db.adapters;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import v9.a0_2;
import v9.b0_2;
import v9.i;
import v9.u_2;

/**
 * Type adapter that maps java.sql.Time to and from text.
 */
public final class SqlTimeAdapter extends a0_2<Time> {

    public static final b0_2 FACTORY = new b0_2() {
        @Override
        public <T> a0_2<T> a(i gson, ca.a_2<T> typeToken) {
            Class<? super T> rawType = typeToken.a;
            return (a0_2<T>) (rawType == Time.class ? new SqlTimeAdapter() : null);
        }
    };

    /**
     * hh is a 12-hour field (01 to 12) and a is the AM/PM marker; for example, 14:30 formats as
     * 02:30:00 PM in an English locale.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public Time a(da.a_2 in) throws IOException {
        if (in.o0() == da.b_2.NULL) {
            in.g0();
            return null;
        }

        String json = in.j0();
        try {
            synchronized (this) {
                // Only the time is parsed, so the date part is the epoch day in the default time
                // zone.
                Date date = format.parse(json);
                return new Time(date.getTime());
            }
        } catch (ParseException e) {
            // The error carries the raw text and the reader's path, with the ParseException kept
            // as the cause.
            throw new u_2("Failed parsing '" + json + "' as SQL Time; at path " + in.z(), e);
        }
    }

    @Override
    public void b(da.c_2 out, Time value) throws IOException {
        if (value == null) {
            out.x();
            return;
        }

        String timeFormatAsString;
        synchronized (this) {
            // Formatting keeps only hours, minutes and seconds; milliseconds and the date are
            // dropped.
            timeFormatAsString = format.format(value);
        }
        out.J(timeFormatAsString);
    }
}
