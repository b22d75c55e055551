/*
 * Builds localized text for the cycle tile and provides small date helpers. cycleTile reads a
 * CycleSummaryData, gets the phase text from cyclePhaseLabel and formats one of three headline
 * strings. Every string lookup reuses MxStrings.appContext, which is rebuilt whenever it is
 * missing or its stored language no longer matches the current one. MxStrings.application must be
 * installed before any known phase or tile string is requested, otherwise an IllegalStateException
 * is thrown. hasActiveEntry looks for a valid record on a given start-date key, and daysBetween
 * and formatDate convert timestamps.
 */
package app.activity;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.cache.activity.ResourceHelper;
import app.cycle.CycleRecordData;
import app.cycle.CycleSummaryData;
import android.app.Application;
import com.oblanex.app.R;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

/** 周期标签与摘要拼装。 */
public final class CycleUtils {
    /**
     * One shared formatter using pattern yyyy-MM-dd. Locale.US keeps the digits and layout the
     * same whatever the device language is.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public static final int daysBetween(long startMs, long endMs) {
        // Divides by 86,400,000 ms per day and rounds to the nearest whole day. For example,
        // 129,600,000 ms (1.5 days) gives 2 and a 23-hour span gives 1. An end before the start
        // gives a negative count.
        return (int) Math.round((endMs - startMs) / 8.64E7d);
    }

    /** 是否有一条仍有效、且 [startDateKey] 等于给定键的记录。 */
    public static final boolean hasActiveEntry(@Nullable CycleSummaryData data, @NotNull String startDateKey) {
        // Null data or an empty record list returns false at once. Otherwise the loop returns on
        // the first record that is both valid and has an exactly matching startDateKey, so
        // duplicate records do not change the result.
        if (data != null && !data.records.isEmpty()) {
            Iterator<CycleRecordData> it = data.records.iterator();
            while (it.hasNext()) {
                CycleRecordData next = it.next();
                if (next.valid && Intrinsics.areEqual(next.startDateKey, startDateKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    @NotNull
    public static final String formatDate(@NotNull Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "cal");
        // Only the calendar's instant is passed on, so the date is rendered in the formatter's own
        // time zone, not the calendar's.
        String format = dateFormat.format(new Date(calendar.getTimeInMillis()));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    @NotNull
    public static final String cyclePhaseLabel(@NotNull String phase) {
        // The phase must match one of the four lowercase keys exactly. Any other value, including
        // the same word in different casing, returns an empty string and never touches MxStrings.
        switch (phase) {
            case "ovulation": {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
                }
                // 缓存的本地化 Context 缺失或语言已变时重建
                String language = LanguageManager.getCurrentLanguage(application);
                Context context = MxStrings.appContext;
                // appContext and configKey are always written together so they stay paired. Each
                // later lookup reuses the wrapped Context until the current language changes.
                if (context == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    context = LanguageManager.wrapContext(application);
                    MxStrings.appContext = context;
                    MxStrings.configKey = language;
                }
                // Each case differs only in the resource id it reads; the application check and
                // the context refresh are the same in all four.
                String string = context.getString(R.string.main_cycle_phase_ovulation);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case "menstrual": {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context context = MxStrings.appContext;
                if (context == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    context = LanguageManager.wrapContext(application);
                    MxStrings.appContext = context;
                    MxStrings.configKey = language;
                }
                String string = context.getString(R.string.main_cycle_phase_menstrual);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case "follicular": {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context context = MxStrings.appContext;
                if (context == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    context = LanguageManager.wrapContext(application);
                    MxStrings.appContext = context;
                    MxStrings.configKey = language;
                }
                String string = context.getString(R.string.main_cycle_phase_follicular);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case "luteal": {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context context = MxStrings.appContext;
                if (context == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    context = LanguageManager.wrapContext(application);
                    MxStrings.appContext = context;
                    MxStrings.configKey = language;
                }
                String string = context.getString(R.string.main_cycle_phase_luteal);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            default:
                return "";
        }
    }

    /** 有周期 → (第 N 天 / 距下次 N 天 / 延迟, [cyclePhaseLabel]);否则 null。 */
    @org.jetbrains.annotations.Nullable
    public static final Pair<String, String> cycleTile(@org.jetbrains.annotations.Nullable CycleSummaryData data) {
        // Returns null unless both data and lastStartMs are present. The phase label is computed
        // once here and paired with whichever headline string is chosen below.
        if (data != null && data.lastStartMs != null) {
            String cyclePhaseLabel = cyclePhaseLabel(data.phase);
            Number dayIndex = data.periodDayIndex;
            // Priority rule: a period day index wins. daysToNext is consulted only when there is
            // no day index, and if neither is present the tile is null.
            if (dayIndex != null) {
                Object[] args = {dayIndex.intValue()};
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context context = MxStrings.appContext;
                if (context == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    context = LanguageManager.wrapContext(application);
                    MxStrings.appContext = context;
                    MxStrings.configKey = language;
                }
                // A periodDayIndex of 3 is passed as the single format argument to
                // main_cycle_tile_day_n.
                return new Pair<>(ResourceHelper.getFormattedString(args, 1, context, R.string.main_cycle_tile_day_n, "getString(...)"), cyclePhaseLabel);
            }
            Integer daysToNext = data.daysToNext;
            if (daysToNext == null) {
                return null;
            }
            int intValue = daysToNext.intValue();
            // Zero counts as not late: daysToNext 0 or more uses the days-to-next string, so 0 is
            // shown with that string and not as delayed.
            if (intValue >= 0) {
                Object[] args = {daysToNext};
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context context = MxStrings.appContext;
                if (context == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    context = LanguageManager.wrapContext(application);
                    MxStrings.appContext = context;
                    MxStrings.configKey = language;
                }
                return new Pair<>(ResourceHelper.getFormattedString(args, 1, context, R.string.main_cycle_tile_days_to_next, "getString(...)"), cyclePhaseLabel);
            }
            // A negative daysToNext means the expected start has already passed. The value is
            // negated so that -4 is formatted as 4 with the delayed string.
            Object[] args = {-intValue};
            Application application = MxStrings.application;
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
            }
            String language = LanguageManager.getCurrentLanguage(application);
            Context context = MxStrings.appContext;
            if (context == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                context = LanguageManager.wrapContext(application);
                MxStrings.appContext = context;
                MxStrings.configKey = language;
            }
            return new Pair<>(ResourceHelper.getFormattedString(args, 1, context, R.string.main_cycle_tile_delayed, "getString(...)"), cyclePhaseLabel);
        }
        return null;
    }
}
