package app.main.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import android.os.Looper;

import com.oblanex.ai.main.ui.MainActivity;
import com.oblanex.app.OblaNexApplication;

import org.robolectric.Robolectric;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import app.activity.DateRangeModel;
import app.activity.Period;
import app.activity.SleepCalendar;
import app.activity.SleepCategory;
import app.activity.SleepDay;
import app.activity.SleepPeriod;
import app.health2.SleepDaySummary;
import app.health2.SleepSegmentDto;
import app.health2.SleepSessionDto;
import app.health2.SleepSessionKind;
import themepreview.ThemePreviewFragment;

/**
 * Sleep tab: a night as the health database hands it over (SleepDaySummary rows, what realSource collects) becomes
 * the day the tab shows (SleepCalendar.summaryFor: date, duration, stage categories, the night's piece); the tab's
 * fragment is the Compose sleep screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = OblaNexApplication.class)
public class SleepTabDayTest {
    private static long utc(int h, int m) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(2026, Calendar.MARCH, 3, h, m);
        return c.getTimeInMillis();
    }

    @Test
    public void showsTheNightOfTheDatabase() {
        long onset = utc(1, 0), mid = utc(3, 0), deep = utc(4, 30), wake = utc(6, 0);
        ArrayList<SleepSegmentDto> segments = new ArrayList<>(Arrays.asList(
                new SleepSegmentDto(onset, mid, 7),     // light, 120 min
                new SleepSegmentDto(mid, deep, 17),     // deep, 90 min
                new SleepSegmentDto(deep, wake, 8)));   // rest, 90 min
        SleepDaySummary night = new SleepDaySummary("2026-03-03", onset, wake, 5 * 3600, 90 * 60, 120 * 60, 90 * 60, 0,
                84, "GOOD", segments, new HashMap<>(), segments,
                Arrays.asList(new SleepSessionDto(SleepSessionKind.NIGHT, onset, wake)));
        SleepCalendar source = new SleepCalendar(Arrays.asList(night));

        SleepDay day = source.summaryFor(DateRangeModel.DateKeyUtils.parseDateKey("2026-03-03"));
        assertNotNull(day);
        assertEquals("2026/3/3", day.date);
        assertEquals(84, day.score);
        assertEquals("5h", day.duration);
        HashMap<String, Integer> minutes = new HashMap<>();
        for (SleepCategory c : day.categories) minutes.put(c.key, c.minutes);
        assertEquals(Integer.valueOf(120), minutes.get("light"));
        assertEquals(Integer.valueOf(90), minutes.get("deep"));
        assertEquals(Integer.valueOf(90), minutes.get("rest"));
        assertEquals(1, day.pieces.size());
        assertEquals("01:00", day.pieces.get(0).start);
        assertTrue(source.isMarked(DateRangeModel.DateKeyUtils.parseDateKey("2026-03-03")));
        assertNull(source.summaryFor(DateRangeModel.DateKeyUtils.parseDateKey("2026-03-05")));

        // Week view (the period header card): the week's average score over its recorded nights, one bar a day.
        SleepPeriod week = source.sleepPeriodFor(Period.WEEK, DateRangeModel.DateKeyUtils.parseDateKey("2026-03-03"));
        assertNotNull(week);
        assertEquals(84, week.score);
        assertEquals(7, week.days.size());
        assertNull(source.sleepPeriodFor(Period.WEEK, DateRangeModel.DateKeyUtils.parseDateKey("2026-04-20")));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ThemePreviewFragment sleepTab = (ThemePreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("f1");
        assertNotNull(sleepTab);
        View view = sleepTab.requireView();
        assertTrue(view instanceof ComposeView);
    }
}
