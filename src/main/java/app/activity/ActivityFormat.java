/*
 * Supplies display constants and helpers for activity metrics keyed by the strings steps,
 * duration, calories and distance. COLORS maps each key to a parsed ARGB color int, labels and
 * units map keys to strings fetched through MxStrings, and formatValue renders a metric number.
 * Day carries one day's label, calendar, totals and today flag for display. weekdayNames needs
 * MxStrings.application set first, and it refreshes the cached wrapped context in MxStrings
 * whenever the current language differs from the cached one.
 */
package app.activity;

import android.content.Context;
import android.graphics.Color;

import android.app.Application;
import com.oblanex.app.R;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.records.ActivityGoals;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public final class ActivityFormat {
    /**
     * The four metric keys; COLORS, labels() and units() each map exactly these keys.
     */
    public static final List<String> METRIC_KEYS = CollectionsKt.listOf(new String[]{"steps", "duration", "calories", "distance"});
    public static final List<String> SECONDARY_KEYS = ActivityGoals.secondaryGoalKeys;
    public static final List<String> TERTIARY_KEYS = ActivityGoals.goalKeys;
    public static final Object DEFAULT_VALUE = ActivityGoals.defaultGoals;
    /**
     * Declared as Object, but the static block fills it with a Map from key to boxed color int, so
     * readers must cast.
     */
    public static final Object COLORS;

    /**
     * One day entry: display label, its calendar, optional per-metric totals (null is allowed and
     * hashes as 0) and whether it is today.
     */
    public static final class Day {
        public final Calendar cal;
        public final boolean isToday;
        public final String label;
        public final Map<String, Float> totals;

        public Day(String label, Calendar calendar, Map<String, Float> totals, boolean isToday) {
            Intrinsics.checkNotNullParameter(label, "label");
            this.label = label;
            this.cal = calendar;
            this.totals = totals;
            this.isToday = isToday;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Day)) {
                return false;
            }
            Day day = (Day) obj;
            return Intrinsics.areEqual(this.label, day.label) && Intrinsics.areEqual(this.cal, day.cal) && Intrinsics.areEqual(this.totals, day.totals) && this.isToday == day.isToday;
        }

        @Override
        public final int hashCode() {
            int hashCode = (this.cal.hashCode() + (this.label.hashCode() * 31)) * 31;
            Map<String, Float> map = this.totals;
            return Boolean.hashCode(this.isToday) + ((hashCode + (map == null ? 0 : map.hashCode())) * 31);
        }

        @Override
        public final String toString() {
            return "Day(label=" + this.label + ", cal=" + this.cal + ", totals=" + this.totals + ", isToday=" + this.isToday + ")";
        }
    }

    static {
        Pair[] pairArr = new Pair[4];
        pairArr[0] = new Pair("steps", Integer.valueOf(Color.parseColor("#35C979")));
        pairArr[1] = new Pair("calories", Integer.valueOf(Color.parseColor("#FF9F43")));
        pairArr[2] = new Pair("distance", Integer.valueOf(Color.parseColor("#4DABF7")));
        pairArr[3] = new Pair("duration", Integer.valueOf(Color.parseColor("#FA5252")));
        COLORS = MapsKt.mapOf(pairArr);
    }

    // Distance keeps one decimal; every other metric is rounded to a grouped integer.
    public static String formatValue(String key, float f) {
        // Example: ("distance", 3.456f) gives "3.5" and ("steps", 12345.6f) gives "12,346" in a US
        // locale; String.format uses the default locale, so separators vary, and roundToInt throws
        // IllegalArgumentException for NaN.
        Intrinsics.checkNotNullParameter(key, "key");
        if (key.equals("distance")) {
            return String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        }
        return String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(MathKt.roundToInt(f))}, 1));
    }

    public static Map labels() {
        // Strings are looked up on every call rather than cached in the map.
        return MapsKt.mapOf(new Pair("steps", MxStrings.getString2(R.string.main_activity_steps)), new Pair("calories", MxStrings.getString2(R.string.main_activity_calories)), new Pair("distance", MxStrings.getString2(R.string.main_activity_distance)), new Pair("duration", MxStrings.getString2(R.string.main_activity_duration)));
    }

    public static Map units() {
        return MapsKt.mapOf(new Pair("steps", MxStrings.getString2(R.string.main_unit_steps)), new Pair("calories", MxStrings.getString2(R.string.main_unit_kcal)), new Pair("distance", MxStrings.getString2(R.string.main_unit_km)), new Pair("duration", MxStrings.getString2(R.string.main_unit_minutes)));
    }

    // Short weekday names in the app language, starting on Monday.
    public static List weekdayNames() {
        Application oblaNexApplication = MxStrings.application;
        if (oblaNexApplication != null) {
            String currentLanguage = LanguageManager.getCurrentLanguage(oblaNexApplication);
            Context context = MxStrings.appContext;
            // Re-wraps the application when no wrapped context exists yet or the language changed
            // since it was cached, storing both the context and the language in MxStrings so later
            // calls reuse them.
            if (context == null || !Intrinsics.areEqual(MxStrings.configKey, currentLanguage)) {
                Context wrapContext = LanguageManager.wrapContext(oblaNexApplication);
                MxStrings.appContext = wrapContext;
                MxStrings.configKey = currentLanguage;
                context = wrapContext;
            }
            // getShortWeekdays is indexed by Calendar constants, SUNDAY = 1 through SATURDAY = 7,
            // with index 0 unused; taking indexes 2 to 7 and then 1 yields Monday through Sunday.
            String[] shortWeekdays = new DateFormatSymbols(LanguageManager.codeToLocale(LanguageManager.getCurrentLanguage(context))).getShortWeekdays();
            return CollectionsKt.listOf(new String[]{shortWeekdays[2], shortWeekdays[3], shortWeekdays[4], shortWeekdays[5], shortWeekdays[6], shortWeekdays[7], shortWeekdays[1]});
        }
        // Fails at once when MxStrings.application has not been set.
        throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
    }
}
