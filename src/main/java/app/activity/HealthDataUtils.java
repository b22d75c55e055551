/*
 * Turns cached health readings into screen models, mostly by taking an existing HealthHome,
 * ActivityData, BodyBattery or Metric and returning a new one built through that type's copy or
 * constructor. Four shared SimpleDateFormat instances are fixed to UTC and Locale.US when the
 * class loads. They supply metric time strings, the per-day keys that group history samples, and
 * the day-of-month chart labels. buildHistory keeps one sample per day and passes its labels
 * through sampleLabels to thin them. defaultState needs MxStrings to hold the application first,
 * and keeps a language-keyed localized Context cached in MxStrings.
 */
package app.activity;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.cycle.CycleSummaryData;
import app.health2.DerivedSample;
import app.health2.LatestVital;

import android.app.Application;
import com.oblanex.app.R;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.IntIterator;
import kotlin.collections.CollectionsKt;
import lists.ListHash;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Turns cached health data into screen models: history charts, metric copies and empty states.
 * All date formats use UTC.
 */
public final class HealthDataUtils {
    public static final HealthDataUtils INSTANCE = new HealthDataUtils();
    /**
     * Shared formatters used by the helpers below. The static initializer fixes each to UTC, so
     * the same epoch milliseconds give the same text in any device zone. dateTimeFormat renders
     * month.day hour:minute and backs the metric timestamps in withDate and withSeries.
     */
    public static final SimpleDateFormat dateTimeFormat;
    public static final SimpleDateFormat timeFormat;
    /**
     * Gives the yyyy-MM-dd key that buildHistory uses to group samples by UTC day.
     */
    public static final SimpleDateFormat isoDateFormat;
    /**
     * Gives the day of the month without a leading zero, used as each history point's label.
     */
    public static final SimpleDateFormat dayOfMonthFormat;

    /** Orders samples by timestamp. */
    public static final class ByTimeComparator<T> implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            // Both arguments are cast to DerivedSample, so any other element type throws
            // ClassCastException; compareValues orders by ascending timestamp.
            return ComparisonsKt.compareValues(((DerivedSample) t).getTimestamp(), ((DerivedSample) t2).getTimestamp());
        }
    }

    /**
     * Two lists meant to be read side by side: withSeries passes values and xFractions together
     * into Metric.copy.
     */
    public static final class DaySeries {
        public final List<Float> values;
        public final List<Float> xFractions;

        public DaySeries() {
            this(EmptyList.INSTANCE, EmptyList.INSTANCE);
        }

        public DaySeries(int flags) {
            this(EmptyList.INSTANCE, EmptyList.INSTANCE);
        }

        public DaySeries(List<Float> list, List<Float> list2) {
            this.values = list;
            this.xFractions = list2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DaySeries)) {
                return false;
            }
            DaySeries daySeries = (DaySeries) obj;
            return Intrinsics.areEqual(this.values, daySeries.values) && Intrinsics.areEqual(this.xFractions, daySeries.xFractions);
        }

        public int hashCode() {
            return (this.values.hashCode() * 31) + this.xFractions.hashCode();
        }

        public String toString() {
            return "DaySeries(values=" + this.values + ", xFractions=" + this.xFractions + ")";
        }
    }

    static {
        // Runs once at class load, before any helper can read a formatter; Locale.US keeps digits
        // and separators the same whatever the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd HH:mm", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateTimeFormat = simpleDateFormat;
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.US);
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeFormat = simpleDateFormat2;
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        simpleDateFormat3.setTimeZone(TimeZone.getTimeZone("UTC"));
        isoDateFormat = simpleDateFormat3;
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("d", Locale.US);
        simpleDateFormat4.setTimeZone(TimeZone.getTimeZone("UTC"));
        dayOfMonthFormat = simpleDateFormat4;
    }

    /**
     * Latest reading for each vital plus a map of DaySeries by key. Any LatestVital may be null,
     * since hashCode maps null to 0, but equals and hashCode call daySeries directly, so it must
     * not be null.
     */
    public static final class Vitals {
        public final Object daySeries;
        public final LatestVital bloodOxygen;
        public final LatestVital bloodPressure;
        public final LatestVital hrv;
        public final LatestVital heartRate;
        public final LatestVital temperature;

        public Vitals(LatestVital latestVital, LatestVital latestVital2, LatestVital latestVital3, LatestVital latestVital4, LatestVital latestVital5, Map<String, DaySeries> map) {
            this.heartRate = latestVital;
            this.bloodOxygen = latestVital2;
            this.bloodPressure = latestVital3;
            this.hrv = latestVital4;
            this.temperature = latestVital5;
            this.daySeries = map;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Vitals)) {
                return false;
            }
            Vitals vitals = (Vitals) obj;
            return Intrinsics.areEqual(this.heartRate, vitals.heartRate) && Intrinsics.areEqual(this.bloodOxygen, vitals.bloodOxygen) && Intrinsics.areEqual(this.bloodPressure, vitals.bloodPressure) && Intrinsics.areEqual(this.hrv, vitals.hrv) && Intrinsics.areEqual(this.temperature, vitals.temperature) && this.daySeries.equals(vitals.daySeries);
        }

        public int hashCode() {
            LatestVital latestVital = this.heartRate;
            int b = (((latestVital == null ? 0 : latestVital.hashCode()) * 31) + (this.bloodOxygen == null ? 0 : this.bloodOxygen.hashCode())) * 31;
            LatestVital latestVital2 = this.bloodPressure;
            int b2 = (b + (latestVital2 == null ? 0 : latestVital2.hashCode())) * 31;
            LatestVital latestVital3 = this.hrv;
            int b3 = (b2 + (latestVital3 == null ? 0 : latestVital3.hashCode())) * 31;
            LatestVital latestVital4 = this.temperature;
            return ((b3 + (latestVital4 != null ? latestVital4.hashCode() : 0)) * 31) + this.daySeries.hashCode();
        }

        public String toString() {
            return "Vitals(heartRate=" + this.heartRate + ", bloodOxygen=" + this.bloodOxygen + ", bloodPressure=" + this.bloodPressure + ", hrv=" + this.hrv + ", temperature=" + this.temperature + ", daySeries=" + this.daySeries + ")";
        }
    }

    /**
     * The no-argument constructor yields empty lists and a null sleepScore, recovery and
     * relaxation.
     */
    public static final class Derived {
        public final DerivedSample relaxation;
        public final List<DerivedSample> bodyPowerDay;
        public final List<DerivedSample> moodDay;
        public final DerivedSample recovery;
        public final Integer sleepScore;
        public final List<DerivedSample> bodyPowerRange;

        public Derived() {
            this(EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, null, EmptyList.INSTANCE);
        }

        /**
         * Null lists are rejected by checkNotNullParameter; the score and the two single samples
         * may be null.
         */
        public Derived(List<DerivedSample> list, List<DerivedSample> list2, Integer num, DerivedSample derivedSample, DerivedSample derivedSample2, List<DerivedSample> list3) {
            Intrinsics.checkNotNullParameter(list, "bodyPowerDay");
            Intrinsics.checkNotNullParameter(list2, "bodyPowerRange");
            Intrinsics.checkNotNullParameter(list3, "moodDay");
            this.bodyPowerDay = list;
            this.bodyPowerRange = list2;
            this.sleepScore = num;
            this.recovery = derivedSample;
            this.relaxation = derivedSample2;
            this.moodDay = list3;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Derived)) {
                return false;
            }
            Derived derived = (Derived) obj;
            return Intrinsics.areEqual(this.bodyPowerDay, derived.bodyPowerDay) && Intrinsics.areEqual(this.bodyPowerRange, derived.bodyPowerRange) && Intrinsics.areEqual(this.sleepScore, derived.sleepScore) && Intrinsics.areEqual(this.recovery, derived.recovery) && Intrinsics.areEqual(this.relaxation, derived.relaxation) && Intrinsics.areEqual(this.moodDay, derived.moodDay);
        }

        public int hashCode() {
            int b = ListHash.combine(this.bodyPowerRange, this.bodyPowerDay.hashCode() * 31, 31);
            Integer num = this.sleepScore;
            int b2 = (b + (num == null ? 0 : num.hashCode())) * 31;
            DerivedSample derivedSample = this.recovery;
            int b3 = (b2 + (derivedSample == null ? 0 : derivedSample.hashCode())) * 31;
            DerivedSample derivedSample2 = this.relaxation;
            return ((b3 + (derivedSample2 != null ? derivedSample2.hashCode() : 0)) * 31) + this.moodDay.hashCode();
        }

        public String toString() {
            return "Derived(bodyPowerDay=" + this.bodyPowerDay + ", bodyPowerRange=" + this.bodyPowerRange + ", sleepScore=" + this.sleepScore + ", recovery=" + this.recovery + ", relaxation=" + this.relaxation + ", moodDay=" + this.moodDay + ")";
        }
    }

    /** Puts the cycle value and time into the "cycle" metric; unchanged if there is none. */
    public static HealthHome applyCycle(HealthHome home, CycleSummaryData cycle) {
        // CycleUtils.cycleTile supplies a (value, time) pair or null. Every metric keyed "cycle"
        // receives that same pair through Metric.copy, while other metrics pass through, and the
        // list keeps its order before going into HealthHome.copy$default.
        Pair cycleText = CycleUtils.cycleTile(cycle);
        if (cycleText == null) {
            return home;
        }
        String value = (String) cycleText.getFirst();
        String time = (String) cycleText.getSecond();
        Iterable metrics = home.metrics;
        // collectionSizeOrDefault presizes the list to the metric count, or to 10 when metrics is
        // not a Collection.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metrics, 10));
        for (Metric metric : (Iterable<Metric>) metrics) {
            if (metric.key.equals("cycle")) {
                metric = Metric.copy(metric, value, null, time, null, 6131);
            }
            list.add(metric);
        }
        return HealthHome.copy$default(home, null, null, null, list, 127);
    }

    /** Applies user goals by key; "steps" sets the step goal. */
    public static HealthHome applyGoals(HealthHome home, Map goals) {
        // Every looked-up value is cast to Float, so a value of another type throws
        // ClassCastException. A "steps" entry is truncated toward zero, so 7999.9 becomes 7999;
        // without one, activity.stepGoal is kept. Each ring whose key has an entry gets that
        // number through ActivityRing.copy, so a ring keyed "steps" would take the step goal as
        // well.
        Intrinsics.checkNotNullParameter(goals, "goals");
        if (goals.isEmpty()) {
            return home;
        }
        ActivityData activity = home.activity;
        Float stepGoal = (Float) goals.get("steps");
        int steps = stepGoal != null ? (int) stepGoal.floatValue() : activity.stepGoal;
        Iterable goalItems = activity.rings;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(goalItems, 10));
        for (ActivityRing goal : (Iterable<ActivityRing>) goalItems) {
            Number target = (Float) goals.get(goal.key);
            if (target != null) {
                goal = ActivityRing.copy(goal, 0.0F, target.floatValue(), 55);
            }
            list.add(goal);
        }
        return HealthHome.copy$default(home, null, null, ActivityData.copy(activity, 0, steps, list, null, 25), null, 191);
    }

    /** Zeroes progress and shows a dash for every stat. */
    public static ActivityData clearRanges(ActivityData activity) {
        // Rings and stats keep their order; the rebuilt lists go into ActivityData.copy together
        // with two int zeros.
        Iterable goalItems = activity.rings;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(goalItems, 10));
        for (ActivityRing goal : (Iterable<ActivityRing>) goalItems) {
            list.add(ActivityRing.copy(goal, 0.0F, 0.0F, 59));
        }
        Iterable stats = activity.stats;
        ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stats, 10));
        for (ActivityStat stat : (Iterable<ActivityStat>) stats) {
            list1.add(ActivityStat.withValue(stat, "\u2014"));
        }
        return ActivityData.copy(activity, 0, 0, list, list1, 18);
    }

    /** Battery with no score: the localized empty hint and histories without values. */
    public static BodyBattery defaultState(BodyBattery battery) {
        // Throws IllegalStateException unless MxStrings already holds the application. The
        // localized Context is cached in MxStrings.appContext, with its language in
        // MxStrings.configKey. It is rebuilt through LanguageManager.wrapContext only when missing
        // or when the current language differs, so the hint follows language changes without
        // wrapping on every call. The result gets -1 and an empty list, and the day, week and
        // month histories keep only their label and summary.
        Application application = MxStrings.application;
        if (application == null) {
            throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
        }
        String language = LanguageManager.getCurrentLanguage(application);
        Context context = MxStrings.appContext;
        // Rebuild the localized context when the language changed
        if (context == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
            context = LanguageManager.wrapContext(application);
            MxStrings.appContext = context;
            MxStrings.configKey = language;
        }
        String hint = context.getString(R.string.main_battery_empty_hint);
        Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
        List emptyList = EmptyList.INSTANCE;
        History day = History.withoutValues(battery.day);
        History week = History.withoutValues(battery.week);
        History month = History.withoutValues(battery.month);
        return new BodyBattery(-1, hint, emptyList, day, week, month);
    }

    /**
     * A null str means no reading: the value becomes a dash and the time null. Otherwise str is
     * the value, and l, in epoch milliseconds, is formatted as UTC month.day hour:minute; a null l
     * keeps metric.timestamp. Both branches pass empty lists.
     */
    public static Metric withDate(Metric metric, String str, Long l) {
        List emptyList = EmptyList.INSTANCE;
        if (str == null) {
            return Metric.copy(metric, "—", emptyList, (String) null, emptyList, 3963);
        }
        return Metric.copy(metric, str, emptyList, l != null ? dateTimeFormat.format(new Date(l.longValue())) : metric.timestamp, emptyList, 1915);
    }

    /**
     * Works like withDate, but a present reading also takes daySeries.values and xFractions.
     * daySeries is read only in that branch, so it may be null when str is null.
     */
    public static Metric withSeries(Metric metric, String str, Long l, DaySeries daySeries) {
        if (str == null) {
            List emptyList = EmptyList.INSTANCE;
            return Metric.copy(metric, "—", emptyList, (String) null, emptyList, 3963);
        }
        return Metric.copy(metric, str, daySeries.values, l != null ? dateTimeFormat.format(new Date(l.longValue())) : metric.timestamp, daySeries.xFractions, 1915);
    }

    /** Keeps the latest sample per day, then the last [i] days. */
    public static History buildHistory(int i, String str, String str2, List<DerivedSample> list) {
        // Samples are sorted by time and put into a LinkedHashMap keyed by UTC day. A later sample
        // replaces the value, but the key keeps its first position, so days stay ascending and
        // each holds its latest reading. For example, day A 08:00 = 5, day A 20:00 = 7 and day B
        // 09:00 = 6 with i = 7 give values [7, 6]. takeLast then keeps the newest i days; i = 0
        // gives empty lists, and a negative i throws IllegalArgumentException.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // sortedWith is stable, so among equal timestamps the one later in the input wins its day.
        for (Object item : CollectionsKt.sortedWith(list, new ByTimeComparator())) {
            DerivedSample next = (DerivedSample) item;
            SimpleDateFormat simpleDateFormat = isoDateFormat;
            long timestamp = next.getTimestamp();

            String format = simpleDateFormat.format(new Date(timestamp));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");

            linkedHashMap.put(format, next);
        }
        Iterable last = CollectionsKt.takeLast(CollectionsKt.toList(linkedHashMap.values()), i);

        ArrayList<Float> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(last, 10));
        for (DerivedSample next2 : (Iterable<DerivedSample>) last) {
            values.add(Float.valueOf(next2.getValue()));
        }

        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(last, 10));
        for (DerivedSample next3 : (Iterable<DerivedSample>) last) {
            // Labels come from the same kept samples, so before thinning they line up one to one
            // with values.
            labels.add(dayOfMonthFormat.format(new Date(next3.getTimestamp())));
        }

        // str becomes the label and str2 the summary.
        return new History(str, str2, values, sampleLabels(labels));
    }

    /** Keeps at most 7 evenly spaced labels; the others become empty strings. */
    public static List<String> sampleLabels(List<String> list) {
        // The seven kept indices are k * (size - 1) / 6 for k from 0 to 6, truncated to int. With
        // 13 labels the step is 2.0, so indices 0, 2, 4, 6, 8, 10 and 12 keep their text. With 10
        // labels the step is 1.5, so 0, 1, 3, 4, 6, 7 and 9 keep it. The result always has the
        // input size, so it still lines up with values; seven or fewer labels return the input
        // list itself.
        List<String> list2 = list;
        if (list.size() <= 7) {
            return list2;
        }
        // until excludes 7, giving positions 0 through 6.
        IntRange range = RangesKt.until(0, 7);

        float size = ((float) (list2.size() - 1)) / 6;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf((int) (((float) ((IntIterator) it).nextInt()) * size)));
        }

        // A set gives quick membership checks in the loop below.
        Set set = CollectionsKt.toSet(arrayList);

        IntRange indices = CollectionsKt.getIndices(list2);

        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator it2 = indices.iterator();
        while (it2.hasNext()) {
            int nextInt = ((IntIterator) it2).nextInt();
            arrayList2.add(set.contains(Integer.valueOf(nextInt)) ? list.get(nextInt) : "");
        }

        return arrayList2;
    }
}
