/*
 * Adapts one metric's VitalSample list to PeriodSource. The constructor groups the samples by UTC
 * calendar day twice, once raw and once with at most one sample per minute, and builds a
 * DateRangeModel from the raw day keys. Calendar queries delegate to that model. periodPoints and
 * dayStats read the per-minute groups to build chart points and daily min, max and average, while
 * rangeOf reads the raw groups to report the latest reading. Inline text lookups use a context
 * cached in MxStrings that is rebuilt when the current language changes, and they throw
 * IllegalStateException if MxStrings.application is unset.
 */
package app.activity;

import android.content.Context;

import android.app.Application;
import com.oblanex.app.R;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.health2.VitalSample;
import app.ui2.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.math.MathKt;

/**
 * 单一指标视图：把一种指标的 VitalSample 适配成 PeriodSource。
 */
public final class MetricSummary implements PeriodSource {
    /** 日统计用的小时刻度。 */
    public static final List<String> HOUR_MARKS = CollectionsKt.listOf(new String[]{"0", "6", "12", "18", "24"});

    /**
     * Metric id. The strings "bloodPressure", "skinTemp", "hrv", "spo2" and "heart" select
     * formatting, units and names below; any other id gets plain primary values with no unit and
     * an empty name.
     */
    public final String metric;
    /**
     * Kept as given; the constructor only reads it, grouping it into the two day maps below.
     */
    public final List<VitalSample> samples;
    /**
     * All three formats are pinned to UTC, so day keys, clock labels and the timeline fractions in
     * dayStats agree on where a day starts.
     */
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat dateTimeFormat;
    public final SimpleDateFormat timeOfDayFormat;
    /**
     * Maps each UTC day key to every sample of that day in input-list order. rangeOf reads it, and
     * its key set seeds calendarHelper.
     */
    public final LinkedHashMap samplesByDay;
    /**
     * Same day keys, but built from the sorted one-per-minute samples. periodPoints and dayStats
     * read only this map, so a day can hold fewer entries here than in samplesByDay.
     */
    public final LinkedHashMap filteredSamplesByDay;
    /**
     * Built from every day that has any sample, so calendar queries follow the raw data rather
     * than the per-minute filtering.
     */
    public final DateRangeModel calendarHelper;
    public final boolean isBloodPressure;

    public MetricSummary(String metric, List<VitalSample> samples) {
        this.metric = metric;
        this.samples = samples;
        this.dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.dayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.dateTimeFormat = new SimpleDateFormat("MM.dd HH:mm", Locale.US);
        this.dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.timeOfDayFormat = new SimpleDateFormat("HH:mm", Locale.US);
        this.timeOfDayFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        LinkedHashMap byDay = new LinkedHashMap<>();

        // The insertion order of byDay follows the first sample of each day in the input list, not
        // date order.
        for (VitalSample sample : samples) {
            String dayKey = this.dayFormat.format(new Date(sample.getTimestamp()));
            Object group = byDay.get(dayKey);
            if (group == null) {
                group = new ArrayList<>();
                byDay.put(dayKey, group);
            }

            ((List) group).add(sample);
        }

        this.samplesByDay = byDay;

        // 每分钟只留一条：排序后同一分钟内后出现的覆盖先出现的
        Iterable samplesAscByMinute;
        // An empty input skips sorting and leaves both day maps empty, so every day lookup below
        // finds nothing.
        if (this.samples.isEmpty()) {
            samplesAscByMinute = CollectionsKt.emptyList();
        } else {
            LinkedHashMap<Long, VitalSample> byMinute = new LinkedHashMap<>();
            // Keying by timestamp / 60000 collapses each minute to one entry. A put on an existing
            // key replaces the value but keeps the key's first position, so the sample that comes
            // last in sorted order wins. For example, stamps 120000 and 150000 both give minute 2,
            // and only the later-sorted one stays.
            for (Object item : CollectionsKt.sortedWith(this.samples, new SampleComparator<>())) {
                VitalSample sample = (VitalSample) item;
                byMinute.put(sample.getTimestamp() / 60000L, sample);
            }
            Collection<VitalSample> latest = byMinute.values();
            samplesAscByMinute = CollectionsKt.toList((Iterable) latest);
        }

        LinkedHashMap filteredByDay = new LinkedHashMap<>();

        // Regrouping by day keeps the per-minute order within each day's list.
        for (Object item : samplesAscByMinute) {
            String dayKey = this.dayFormat.format(new Date(((VitalSample) item).getTimestamp()));
            Object group = filteredByDay.get(dayKey);
            if (group == null) {
                group = new ArrayList<>();
                filteredByDay.put(dayKey, group);
            }

            ((List) group).add(item);
        }

        this.filteredSamplesByDay = filteredByDay;
        this.calendarHelper = new DateRangeModel((Collection) this.samplesByDay.keySet());
        // Blood pressure is the only metric whose secondary values are collected alongside the
        // primary ones.
        this.isBloodPressure = Objects.equals(this.metric, "bloodPressure");
    }

    // ── 日历委托给 DateRangeModel ──

    @Override
    public final boolean hasData(Period period, Calendar cal) {
        // Each calendar query passes the period and day straight to calendarHelper; this class
        // adds no checks of its own.
        return this.calendarHelper.isSamePeriod(period, cal);
    }

    @Override
    public final String periodLabel(Period period, Calendar cal) {
        return DateRangeModel.formatPeriodLabel(period, cal);
    }

    @Override
    public final boolean isValidDay(Calendar cal) {
        return this.calendarHelper.isSelected(cal);
    }

    @Override
    public final boolean isAfterPeriod(Period period, Calendar cal) {
        return this.calendarHelper.isBeforeToday(period, cal);
    }

    @Override
    public final boolean isBeforePeriod(Period period, Calendar cal) {
        return this.calendarHelper.isAfterRangeStart(period, cal);
    }

    /**
     * Goes through DateRangeModel.copyCalendar instead of handing out calendarHelper.today itself.
     */
    @Override
    public final Calendar currentCalendar() { return DateRangeModel.copyCalendar(this.calendarHelper.today); }

    /**
     * Answers availableDays with the helper's getYears list as is.
     */
    @Override
    public final List<Integer> availableDays() { return this.calendarHelper.getYears(); }

    /**
     * Answers periodKeys with the helper's getMonths list as is.
     */
    @Override
    public final ArrayList periodKeys() { return this.calendarHelper.getMonths(); }

    @Override
    public final Calendar now() { return DateRangeModel.copyCalendar(this.calendarHelper.getRangeEnd()); }

    // ── 每周期每点 stats ──

    @Override
    public final ArrayList periodPoints(Period period, Calendar cal) {
        ArrayList days;
        // WEEK takes the days of cal's week; every other period takes the days of cal's month.
        if (period == Period.WEEK) {
            days = CalendarUtils.getWeekDays(cal);
        } else {
            days = CalendarUtils.getMonthDays(cal);
        }

        // Holds one slot per day in the same order, with null where the day has no filtered
        // sample, so chart positions line up with dates.
        ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        int index = 0;

        for (Object item : days) {
            int dayIndex = index;
            ++index;
            // Guards the counter against int overflow. throwIndexOverflow throws, so the following
            // throw is never reached.
            if (dayIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            Calendar dayCal = (Calendar) item;
            String dayKey = DateRangeModel.toDateKey(dayCal);
            // Reads the per-minute map, so repeated readings within one minute count once in min,
            // max and average.
            List daySamples = (List) this.filteredSamplesByDay.get(dayKey);
            DayRange point = null;
            if (daySamples != null) {
                List list = daySamples.isEmpty() ? null : daySamples;
                if (list != null) {
                    ArrayList<Float> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

                    for (Object element : list) {
                        values.add(this.getValue((VitalSample) element));
                    }

                    // For a week, the day's position picks its weekday name, which assumes
                    // weekdayNames lists days in the order getWeekDays returns them. For a month,
                    // the label is the day of month (Calendar field 5), for example "17".
                    String label = period == Period.WEEK ? (String) ActivityFormat.weekdayNames().get(dayIndex) : String.valueOf(dayCal.get(5));
                    int dayOfMonth = dayCal.get(5);
                    if (this.isBloodPressure) {
                        ArrayList<Float> secondaryValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

                        for (Object element : list) {
                            secondaryValues.add((float) ((VitalSample) element).getSecondary());
                        }

                        // Blood pressure points also carry min, max and average of the secondary
                        // values. minOrThrow and maxOrThrow cannot fail here because empty day
                        // lists were skipped above.
                        point = new DayRange(label, dayOfMonth, CollectionsKt.minOrThrow(values), CollectionsKt.maxOrThrow(values), (float) CollectionsKt.averageOfFloat(values),
                                Float.valueOf(CollectionsKt.minOrThrow(secondaryValues)), Float.valueOf(CollectionsKt.maxOrThrow(secondaryValues)),
                                Float.valueOf((float) CollectionsKt.averageOfFloat(secondaryValues)));
                    } else {
                        point = new DayRange(label, dayOfMonth, CollectionsKt.minOrThrow(values), CollectionsKt.maxOrThrow(values), (float) CollectionsKt.averageOfFloat(values));
                    }
                }
            }
            points.add(point);
        }

        return points;
    }

    /** 本指标不提供该视图：先走接口默认实现，再返回 null。 */
    @Override
    public final VitalDay summaryFor(Period period, Calendar cal) {
        // Runs the interface's default summaryFor and discards its result. It then returns null
        // for every period, so callers get no VitalDay from this class here.
        PeriodSource.super.summaryFor(period, cal);
        return null;
    }

    // ── 最近一次测量 (数值 + 时间) ──

    @Override
    public final Pair<String, String> rangeOf(Period period, Calendar cal) {
        List dayKeys;
        // Chooses days by Period ordinal: 0 is the single day of cal, 1 the days of its week, and
        // 2 the days of its month. Any other ordinal throws NoWhenBranchMatchedException.
        switch (period.ordinal()) {
            case 0:
                dayKeys = CollectionsKt.listOf(DateRangeModel.DateKeyUtils.formatDateKey(cal));
                break;
            case 1: {
                ArrayList days = CalendarUtils.getWeekDays(cal);
                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));

                for (Object item : days) {
                    keys.add(DateRangeModel.toDateKey((Calendar) item));
                }

                dayKeys = keys;
                break;
            }
            case 2: {
                ArrayList days = CalendarUtils.getMonthDays(cal);
                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));

                for (Object item : days) {
                    keys.add(DateRangeModel.toDateKey((Calendar) item));
                }

                dayKeys = keys;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }

        ArrayList groups = new ArrayList<>();

        // Reads the raw samplesByDay, so the latest reading is found even if the per-minute filter
        // dropped it. Days with no data are skipped.
        for (String dayKey : (List<String>) dayKeys) {
            List group = (List) this.samplesByDay.get(dayKey);
            if (group != null) {
                groups.add(group);
            }
        }

        // Linear scan for the greatest timestamp. The strict < keeps the first of several samples
        // that share that timestamp.
        Iterator iterator = CollectionsKt.flatten(groups).iterator();
        Object latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = iterator.next();
            if (iterator.hasNext()) {
                long latestTime = ((VitalSample) latest).getTimestamp();

                do {
                    Object next = iterator.next();
                    long time = ((VitalSample) next).getTimestamp();
                    if (latestTime < time) {
                        latest = next;
                        latestTime = time;
                    }
                } while (iterator.hasNext());
            }
        }

        VitalSample sample = (VitalSample) latest;
        if (sample == null) {
            // With no reading, the value slot shows "--" and the time slot shows the localized
            // no-measurement text.
            Application application = MxStrings.application;
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language = LanguageManager.getCurrentLanguage(application);
            Context context = MxStrings.appContext;
            // The wrapped context is cached in MxStrings and rebuilt only when none exists yet or
            // when the language differs from the cached configKey. A language switch therefore
            // takes effect on the next lookup.
            if (context == null || !Objects.equals(MxStrings.configKey, language)) {
                context = LanguageManager.wrapContext(application);
                MxStrings.appContext = context;
                MxStrings.configKey = language;
            }
            String emptyTxt = context.getString(R.string.main_detail_no_measure);
            return new Pair<>("--", emptyTxt);
        } else {
            // Blood pressure joins primary and secondary with a slash. Skin temperature shows
            // getValue to one decimal using the default locale's separator. Other metrics show
            // getPrimary as text.
            String valueTxt = this.isBloodPressure ? sample.getPrimary() + "/" + sample.getSecondary()
                    : (Objects.equals(this.metric, "skinTemp") ? String.format("%.1f", new Object[]{this.getValue(sample)})
                    : String.valueOf(sample.getPrimary()));
            // The time is the sample's timestamp in MM.dd HH:mm form, read in UTC.
            String timeTxt = this.dateTimeFormat.format(new Date(sample.getTimestamp()));
            return new Pair<>(valueTxt, timeTxt);
        }
    }

    // ── 选中日统计 / 小时线 ──

    @Override
    public final VitalDay dayStats(Calendar cal) {
        LinkedHashMap filtered = this.filteredSamplesByDay;
        // Returns null when the UTC day has no entry or an empty list in the per-minute map, so
        // callers must handle a day without stats.
        List daySamples = (List) filtered.get(DateRangeModel.DateKeyUtils.formatDateKey(cal));
        if (daySamples == null) {
            return null;
        } else {
            if (daySamples.isEmpty()) {
                daySamples = null;
            }

            if (daySamples == null) {
                return null;
            } else {
                ArrayList<Float> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(daySamples, 10));

                for (Object item : daySamples) {
                    values.add(this.getValue((VitalSample) item));
                }

                ArrayList<Float> secondaryValues = null;
                if (this.isBloodPressure) {
                    secondaryValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(daySamples, 10));

                    for (Object item : daySamples) {
                        secondaryValues.add((float) ((VitalSample) item).getSecondary());
                    }
                }

                // Each entry is the sample's second within its UTC day divided by 86400; for
                // example, 06:00 gives 21600 / 86400 = 0.25. coerceIn clamps anything outside
                // 0..1.
                ArrayList<Float> timeline = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(daySamples, 10));

                for (Object item : daySamples) {
                    VitalSample sample = (VitalSample) item;
                    // 一天内的时刻，归一到 0..1
                    timeline.add(RangesKt.coerceIn(sample.getTimestamp() / 1000L % 86400L / 86400.0F, 0.0F, 1.0F));
                }

                // Clock labels use HH:mm in UTC and line up index by index with values and
                // timeline.
                ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(daySamples, 10));

                for (Object item : daySamples) {
                    VitalSample sample = (VitalSample) item;
                    labels.add(this.timeOfDayFormat.format(new Date(sample.getTimestamp())));
                }

                List statLabels;
                // Labels are average, minimum and maximum in that order, matching the three
                // entries of statValues.
                if (Objects.equals(this.metric, "bloodPressure")) {
                    statLabels = CollectionsKt.listOf(new String[]{MxStrings.getString2(R.string.main_detail_stat_avg_bp), MxStrings.getString2(R.string.main_detail_stat_min_reading), MxStrings.getString2(R.string.main_detail_stat_max_reading)});
                } else {
                    statLabels = CollectionsKt.listOf(new String[]{MxStrings.getFormattedString(R.string.main_detail_stat_avg, this.getMetricName()), MxStrings.getFormattedString(R.string.main_detail_stat_min, this.getMetricName()), MxStrings.getFormattedString(R.string.main_detail_stat_max, this.getMetricName())});
                }

                List statValues;
                // For blood pressure, each stat is the rounded primary figure, a slash, then the
                // rounded secondary figure. roundToInt rounds halves upward, so an average of 72.5
                // becomes 73.
                if (this.isBloodPressure && secondaryValues != null) {
                    statValues = CollectionsKt.listOf(new String[]{
                            MathKt.roundToInt(CollectionsKt.averageOfFloat(values)) + "/" + MathKt.roundToInt(CollectionsKt.averageOfFloat(secondaryValues)),
                            MathKt.roundToInt(CollectionsKt.minOrThrow(values)) + "/" + MathKt.roundToInt(CollectionsKt.minOrThrow(secondaryValues)),
                            MathKt.roundToInt(CollectionsKt.maxOrThrow(values)) + "/" + MathKt.roundToInt(CollectionsKt.maxOrThrow(secondaryValues))});
                } else if (Objects.equals(this.metric, "skinTemp")) {
                    // Skin temperature keeps one decimal with a degree-Celsius suffix instead of
                    // rounding to whole numbers.
                    statValues = CollectionsKt.listOf(new String[]{
                            String.format("%.1f\u00b0C", new Object[]{(float) CollectionsKt.averageOfFloat(values)}),
                            String.format("%.1f\u00b0C", new Object[]{CollectionsKt.minOrThrow(values)}),
                            String.format("%.1f\u00b0C", new Object[]{CollectionsKt.maxOrThrow(values)})});
                } else {
                    String unit;
                    // The heart-rate unit is localized, using the same context refresh as rangeOf.
                    // Unknown metrics get an empty unit.
                    switch (this.metric) {
                        case "hrv":
                            unit = "ms";
                            break;
                        case "spo2":
                            unit = "%";
                            break;
                        case "heart": {
                            Application application = MxStrings.application;
                            if (application == null) {
                                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                            }
                            String language = LanguageManager.getCurrentLanguage(application);
                            Context context = MxStrings.appContext;
                            if (context == null || !Objects.equals(MxStrings.configKey, language)) {
                                context = LanguageManager.wrapContext(application);
                                MxStrings.appContext = context;
                                MxStrings.configKey = language;
                            }
                            unit = context.getString(R.string.main_unit_bpm);
                            break;
                        }
                        case "skinTemp":
                            unit = "\u00b0C";
                            break;
                        default:
                            unit = "";
                    }

                    // Other metrics round average, min and max to whole numbers and combine each
                    // with the unit through StringUtils.prependInt.
                    statValues = CollectionsKt.listOf(new String[]{StringUtils.prependInt(unit, MathKt.roundToInt(CollectionsKt.averageOfFloat(values))), StringUtils.prependInt(unit, MathKt.roundToInt(CollectionsKt.minOrThrow(values))), StringUtils.prependInt(unit, MathKt.roundToInt(CollectionsKt.maxOrThrow(values)))});
                }

                // HOUR_MARKS is the same shared list in every result. secondaryValues stays null
                // unless the metric is blood pressure.
                return new VitalDay(values, secondaryValues, HOUR_MARKS, statLabels, statValues, timeline, labels);
            }
        }
    }

    /**
     * Returns a localized display name for hrv, spo2, heart and skinTemp, each refreshing the
     * cached MxStrings context as rangeOf does. Any other metric, blood pressure included, gets an
     * empty string, so dayStats' formatted stat labels for unknown metrics receive an empty name.
     */
    public final String getMetricName() {
        switch (this.metric) {
            case "hrv": {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context context = MxStrings.appContext;
                if (context == null || !Objects.equals(MxStrings.configKey, language)) {
                    context = LanguageManager.wrapContext(application);
                    MxStrings.appContext = context;
                    MxStrings.configKey = language;
                }
                return context.getString(R.string.main_metric_hrv_abbr);
            }
            case "spo2": {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context context = MxStrings.appContext;
                if (context == null || !Objects.equals(MxStrings.configKey, language)) {
                    context = LanguageManager.wrapContext(application);
                    MxStrings.appContext = context;
                    MxStrings.configKey = language;
                }
                return context.getString(R.string.main_metric_spo2);
            }
            case "heart": {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context context = MxStrings.appContext;
                if (context == null || !Objects.equals(MxStrings.configKey, language)) {
                    context = LanguageManager.wrapContext(application);
                    MxStrings.appContext = context;
                    MxStrings.configKey = language;
                }
                return context.getString(R.string.main_metric_heart);
            }
            case "skinTemp": {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context context = MxStrings.appContext;
                if (context == null || !Objects.equals(MxStrings.configKey, language)) {
                    context = LanguageManager.wrapContext(application);
                    MxStrings.appContext = context;
                    MxStrings.configKey = language;
                }
                return context.getString(R.string.main_metric_skin_temp);
            }
            default:
                break;
        }
        return "";
    }

    /** 指标数值：体温取浮点值，其余取主值。 */
    public final float getValue(VitalSample sample) { return Objects.equals(this.metric, "skinTemp") ? sample.getPrimaryFloat() : sample.getPrimary(); }
}
