/*
 * Builds the placeholder home-screen model, and looks up a metric's descriptive fields for a
 * detail model. buildSummary reads localized strings through MxStrings, rebuilding its cached
 * localized context when the language changes, and fills current readings with -1, 0.0 or "—" and
 * every series with the shared EMPTY_SERIES. metricFor rebuilds the whole summary on each call,
 * then returns either the body battery entry or the first metric whose key matches. MxStrings must
 * be installed with the application first, or buildSummary throws IllegalStateException.
 */
package app.activity;

import android.content.Context;
import android.graphics.Color;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;

import kotlin.collections.CollectionsKt;
import android.app.Application;
import com.oblanex.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MetricFactory {

    /**
     * Built from two empty strings and two empty lists, and shared by every placeholder and detail
     * model created here.
     */
    public static final History EMPTY_SERIES = new History("", "", EmptyList.INSTANCE, EmptyList.INSTANCE);

    public static DetailModel metricFor(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The body battery is not in the metrics list, so it has its own branch; only its advice
        // comes from the summary, and the rest is fixed strings and a fixed color.
        if (key.equals("bodyBattery")) {
            BodyBattery bodyBattery = buildSummary().bodyBattery;
            History series = EMPTY_SERIES;
            return new DetailModel("bodyBattery", MxStrings.getString2(R.string.main_metric_body_battery), "%", Color.parseColor("#159A68"), MxStrings.getString2(R.string.main_battery_desc), bodyBattery.advice, series, series, series);
        }
        Object obj = null;
        // Linear search for the first metric with a matching key; an unknown key leaves obj null
        // and the method returns null.
        Iterator<Metric> it = buildSummary().metrics.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((Metric) next).key.equals(key)) {
                obj = next;
                break;
            }
        }
        Metric metric = (Metric) obj;
        if (metric == null) {
            return null;
        }
        History series2 = EMPTY_SERIES;
        // The detail model drops value, chart and timestamp, and gets EMPTY_SERIES for all three
        // series instead of the metric's own day, week and month.
        return new DetailModel(metric.key, metric.name, metric.unit, metric.accent, metric.detail, metric.advice, series2, series2, series2);
    }

    public static HealthHome buildSummary() {
        String intro = MxStrings.getString2(R.string.main_health_intro);
        // 需先调用 MxStrings.install(application)
        Application application = MxStrings.application;
        if (application == null) {
            throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
        }
        // 语言变化时重新包装并缓存上下文
        String lang = LanguageManager.getCurrentLanguage(application);
        Context ctx = MxStrings.appContext;
        // Only the body battery advice below is read through this cached context; the other
        // strings go through MxStrings.getString2.
        if (ctx == null || !Intrinsics.areEqual(MxStrings.configKey, lang)) {
            ctx = LanguageManager.wrapContext(application);
            MxStrings.appContext = ctx;
            MxStrings.configKey = lang;
        }
        String advice = ctx.getString(R.string.main_battery_advice_overnight);

        // The body battery starts at -1 with an empty list and EMPTY_SERIES for all three series;
        // only its advice text comes from resources.
        BodyBattery bodyBattery = new BodyBattery(
                -1,
                advice,
                EmptyList.INSTANCE,
                EMPTY_SERIES, EMPTY_SERIES, EMPTY_SERIES);
        // Each status starts at -1 and takes the color of the first band in its list;
        // CollectionsKt.first throws NoSuchElementException if a band list is empty.
        StatusMetric[] statusMetricArr = {
                new StatusMetric("recovery", MxStrings.getString2(R.string.main_status_recovery), -1, "%", ((StatusBand) CollectionsKt.first(StatusBands.recoveryBands())).color, ""),
                new StatusMetric("relax", MxStrings.getString2(R.string.main_status_relax), -1, "%", ((StatusBand) CollectionsKt.first(StatusBands.relaxBands())).color, ""),
                new StatusMetric("mood", MxStrings.getString2(R.string.main_status_mood), -1, "", ((StatusBand) CollectionsKt.first(StatusBands.moodBands())).color, "")
        };
        List statusMetrics = CollectionsKt.listOf(statusMetricArr);

        // DEFAULT_VALUE must hold a number under "steps"; without one, the cast and the floatValue
        // call cannot succeed.
        int steps = (int) ((Number) ((Map) ActivityFormat.DEFAULT_VALUE).get("steps")).floatValue();
        Iterable iterable = ActivityFormat.SECONDARY_KEYS;
        // collectionSizeOrDefault presizes the list with the iterable's size when it is a
        // Collection, and with 10 otherwise.
        ArrayList<ActivityRing> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Each secondary key needs a label, a default value, a unit and a color entry. Each
            // ring starts at 0.0 and takes the key's default value as its other figure.
            arrayList.add(new ActivityRing(str, (String) ActivityFormat.labels().get(str), 0.0f, ((Number) ((Map) ActivityFormat.DEFAULT_VALUE).get(str)).floatValue(), (String) ActivityFormat.units().get(str), ((Number) ((Map) ActivityFormat.COLORS).get(str)).intValue()));
        }
        Iterable iterable2 = ActivityFormat.METRIC_KEYS;
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            String str2 = (String) it2.next();
            // Each METRIC_KEYS entry becomes one stat with "—" as its value text, kept in the same
            // order as the keys.
            arrayList2.add(new ActivityStat(((Number) ((Map) ActivityFormat.COLORS).get(str2)).intValue(), str2, (String) ActivityFormat.labels().get(str2), "—", (String) ActivityFormat.units().get(str2)));
        }
        // 总消耗追加到 stats 末尾
        List statsWithTotal = CollectionsKt.plus((java.util.Collection) arrayList2,
                new ActivityStat(((Number) ((Map) ActivityFormat.COLORS).get("calories")).intValue(),
                        "totalCalories", MxStrings.getString2(R.string.main_activity_total_calories),
                        "—", (String) ActivityFormat.units().get("calories")));
        ActivityData activity = new ActivityData(0, steps,
                arrayList,
                statsWithTotal,
                MxStrings.getString2(R.string.main_activity_advice_hint));
        // metricFor searches this list by key and returns the first match, so a new metric must be
        // added here with a unique key to be found.
        HealthHome health = new HealthHome(
                "", "oblaNex",
                intro,
                bodyBattery,
                statusMetrics,
                activity,
                CollectionsKt.listOf(new Metric[]{
                        createMetric("heart", R.string.main_metric_heart, MxStrings.getString2(R.string.main_unit_bpm), "#FF5F7D", R.string.main_metric_heart_detail, R.string.main_metric_heart_advice),
                        createMetric("hrv", R.string.main_metric_hrv_abbr, "ms", "#52B788", R.string.main_metric_hrv_detail, R.string.main_metric_hrv_advice),
                        createMetric("spo2", R.string.main_metric_spo2, "%", "#4DABF7", R.string.main_metric_spo2_detail, R.string.main_metric_spo2_advice),
                        createMetric("skinTemp", R.string.main_metric_skin_temp, "°C", "#F7B267", R.string.main_metric_skin_temp_detail, R.string.main_metric_skin_temp_advice),
                        createMetric("bloodPressure", R.string.main_metric_blood_pressure, "", "#62B6CB", R.string.main_metric_bp_detail, R.string.main_metric_bp_advice),
                        createMetric("cycle", R.string.main_metric_cycle, MxStrings.getString2(R.string.main_unit_days), "#D47FA6", R.string.main_metric_cycle_detail, R.string.main_metric_cycle_advice)
                }));
        return health;
    }

    /**
     * Every metric starts with "—" as its value, an empty chart, chartX and timestamp, and
     * EMPTY_SERIES for day, week and month. accentHex must be a string Color.parseColor accepts,
     * such as "#FF5F7D", or it throws IllegalArgumentException.
     */
    public static Metric createMetric(String key, int nameRes, String unit, String accentHex, int detailRes, int adviceRes) {
        History series = EMPTY_SERIES;
        return new Metric(key, MxStrings.getString2(nameRes), "—", unit, Color.parseColor(accentHex), MxStrings.getString2(detailRes), MxStrings.getString2(adviceRes), EmptyList.INSTANCE, series, series, series, "", EmptyList.INSTANCE);
    }
}
