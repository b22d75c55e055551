package app.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlin.Pair;

import org.junit.Test;

/** UTC day keys: the business day turns over at 18:00 UTC. */
public class DateUtilsTest {
    @Test
    public void dayKeysAndBusinessDay() {
        long day = 1700006400000L; // 2023-11-15 00:00 UTC
        assertEquals("2023-11-15", DateUtils.INSTANCE.formatDay(day + 5 * 3600_000L));
        assertEquals(day, DateUtils.startOfDay(day + 17 * 3600_000L));
        assertEquals("2023-11-15", DateUtils.INSTANCE.formatBusinessDay(day + 17 * 3600_000L + 59 * 60_000L));
        assertEquals("2023-11-16", DateUtils.INSTANCE.formatBusinessDay(day + 18 * 3600_000L));
        Pair<Long, Long> range = DateUtils.INSTANCE.businessDayRange("2023-11-15");
        assertEquals(Long.valueOf(day + 18 * 3600_000L - 86400000L), range.getFirst());
        assertEquals(Long.valueOf(day + 18 * 3600_000L), range.getSecond());
        assertEquals(Long.valueOf(day), DateUtils.INSTANCE.parseDay("2023-11-15"));
        assertNull(DateUtils.INSTANCE.parseDay("not a day"));
    }
}
