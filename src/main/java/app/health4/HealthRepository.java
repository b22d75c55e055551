/*
 * Implements HealthDataSource by turning day keys, time bounds and device lists into reactive
 * flows. Most queries go through the lazily built NightScorer from scorer() or the vitals
 * repository's database DAOs from HealthModule, build a source flow, and wrap it in a result flow
 * type. Several wrappers are handed this repository, whose static converters turn scored pairs and
 * night results into DTOs. Many queries short-circuit to a MergeFlow(1, ...) placeholder holding
 * an empty list or null when no devices are given or a day key does not parse. Per-device queries
 * build one flow per device and pass the array to a combining flow.
 */
package app.health4;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import com.aleyn.router.LRouter;
import com.oblanex.ai.health.data.database.HealthDatabase;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import app.cycle.DeviceSupport;
import app.cycle.HealthDataSource;
import app.date.DateUtils;
import app.dialog.ProviderSwitch;
import health.entity.HeartRateEntity;
import health.entity.HrvEntity;
import health.entity.MotionRecordEntity;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.health2.DerivedSample;
import app.health2.LocalClock;
import app.health2.SleepDaySummary;
import app.health2.SleepSegmentDto;
import app.health2.SleepSessionDto;
import app.health2.SleepSessionKind;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import app.health.repository.ActivityHistoryCombinedFlow;
import app.health.repository.ActivityHistoryLambda;
import app.health.repository.BodyPowerInputsTransform;
import app.health.repository.BodyPowerRangeSourceFlow;
import app.health.repository.BodyPowerSourceFlow;
import app.health.repository.CombinedActivityFlow;

import app.health.repository.MergeFlow;
import app.health.repository.NightScorer;
import app.health.repository.PerDeviceLatestVitalFlow;
import app.health.repository.PerDeviceLatestVitalFlow2;
import app.health.repository.RecoveryMetricFlow;
import app.health.repository.RecoveryRangeFlow;
import app.health.repository.RelaxationRangeFlow;
import app.health.repository.SampleComparator;
import app.health.repository.SleepRangeFlow;
import app.health.repository.VitalLevelMapFlow;
import app.health.repository.VitalReadingMapFlow;
import app.health.repository.VitalRecordMapFlow;
import app.health.repository.VitalSampleMapFlow;
import services.HealthModule;
import stats.EnergyLevel;
import stats.MoodStats;
import app.stats.SleepScoring;
import app.stats.SleepAggregator;
import app.stats.SleepScorer;
import app.stats.SleepModel;
import app.features.UpperCaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

public final class HealthRepository implements HealthDataSource {
    /**
     * Built on first access by ProviderSwitch(3, this); scorer() is the only reader, so every
     * scorer-based query shares one NightScorer instance.
     */
    public final Lazy lazyScorer = LazyKt.lazy(new ProviderSwitch(3, this));

    /**
     * Maps (timestamp, score) pairs to DerivedSample, keeping the raw score but choosing the label
     * from the score clamped to 0..100. Bands: 80-100 ENERGETIC, 60-79 STABLE, 40-59 MILD_FATIGUE,
     * 20-39 SEVERE, below 20 LOW_ENERGY. For example, 130 is stored as 130 but labelled ENERGETIC,
     * and -5 clamps to 0 and is labelled LOW_ENERGY.
     */
    public static final ArrayList<DerivedSample> toEnergySamples(HealthRepository healthRepository, List list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            // Both pair elements are cast to Number, so a pair holding any other type throws
            // ClassCastException.
            long time = ((Number) pair.getFirst()).longValue();
            int value = ((Number) pair.getSecond()).intValue();
            int clamped = RangesKt.coerceIn(value, 0, 100);
            arrayList.add(new DerivedSample(value, time, (80 <= clamped && clamped < 101 ? EnergyLevel.ENERGETIC : 60 <= clamped && clamped < 80 ? EnergyLevel.STABLE : 40 <= clamped && clamped < 60 ? EnergyLevel.MILD_FATIGUE : 20 <= clamped && clamped < 40 ? EnergyLevel.SEVERE : EnergyLevel.LOW_ENERGY).name()));
        }
        return arrayList;
    }

    /**
     * Flattens one scored night into a SleepDaySummary. Minute totals and the summary segment list
     * come from the aggregator summary, score and level name from the scorer result, and the
     * per-state map is passed through. The scored spans are converted separately and also define
     * the night session. Sessions are the night plus each daytime nap, combined and ordered by
     * SampleComparator(1).
     */
    public static final SleepDaySummary toSleepDaySummary(HealthRepository healthRepository, NightScorer.NightResult nightResult) {
        String day = nightResult.getSleepDateKey();
        List<SleepModel.SleepSpan> spans = nightResult.getScoredSegments();
        long startTime = nightResult.getOnsetMs();
        long endTime = nightResult.getWakeMs();
        SleepAggregator.Summary summary = nightResult.getSummary();
        int totalMinutes = summary.total;
        int deepMinutes = summary.deep;
        int lightMinutes = summary.light;
        int remMinutes = summary.rem;
        int awakeMinutes = summary.awake;
        SleepScorer.Score grade = nightResult.getScore();
        int score = grade.getValue();
        // The level enum is stored by name, so renaming a constant changes the stored text.
        String levelName = grade.getLevel().name();
        Iterable summarySpans = summary.segments;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(summarySpans, 10));
        for (SleepModel.SleepSpan sleepSpan : (Iterable<SleepModel.SleepSpan>) summarySpans) {
            arrayList.add(new SleepSegmentDto(sleepSpan.startMs, sleepSpan.endMs, sleepSpan.state));
        }
        HashMap map = nightResult.getSecByState();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(spans, 10));
        for (SleepModel.SleepSpan sleepSpan2 : spans) {
            arrayList2.add(new SleepSegmentDto(sleepSpan2.startMs, sleepSpan2.endMs, sleepSpan2.state));
        }
        Object naps = nightResult.getDaytime();
        List nightSessions;
        // With no scored spans there is no night session; first and last would throw on an empty
        // list.
        if (spans.isEmpty()) {
            nightSessions = EmptyList.INSTANCE;
        } else {
            // The night session runs from the first scored span's start to the last one's end, so
            // gaps between spans are included.
            nightSessions = CollectionsKt.listOf(new SleepSessionDto(SleepSessionKind.NIGHT, CollectionsKt.first(spans).startMs, CollectionsKt.last(spans).endMs));
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) naps, 10));
        // A nap ends with its last span whose stage is not excluded.
        napLoop:
        for (Iterator it = ((Iterable) naps).iterator(); it.hasNext();) {
            SleepScoring.Daytime sleepScoring = (SleepScoring.Daytime) it.next();
            SleepSessionKind sleepSessionKind = SleepSessionKind.NAP;
            long napStart = sleepScoring.onsetMs;
            List<SleepModel.SleepSpan> napSpans = sleepScoring.summary.segments;
            // Starting the iterator at size makes previous() walk the nap's spans from last to
            // first.
            ListIterator<SleepModel.SleepSpan> listIterator = napSpans.listIterator(napSpans.size());
            while (listIterator.hasPrevious()) {
                SleepModel.SleepSpan previousSpan = listIterator.previous();
                int stage = previousSpan.state;
                // States -1, -2, 0, 5 and 6 are skipped; the first other span found from the end
                // supplies the nap's end. For example, states [2, 3, 0] end the nap at the state-3
                // span's endMs.
                if (stage != -1 && stage != -2 && stage != 0 && stage != 5 && stage != 6) {
                    arrayList3.add(new SleepSessionDto(sleepSessionKind, napStart, previousSpan.endMs));
                    // Jumps to the next nap so the throw below is only reached when no span
                    // qualified.
                    continue napLoop;
                }
            }
            // A nap made only of skipped states aborts the whole conversion, not just that nap.
            throw new NoSuchElementException("List contains no element matching the predicate.");
        }
        List sessions = CollectionsKt.sortedWith(CollectionsKt.plus(nightSessions, arrayList3), new SampleComparator(1));
        return new SleepDaySummary(day, startTime, endTime, totalMinutes, deepMinutes, lightMinutes, remMinutes, awakeMinutes, score, levelName, arrayList, map, arrayList2, sessions);
    }

    /**
     * Same shape as toEnergySamples with mood bands on the clamped score: 0-29 DEPRESSED, 30-59
     * LOW, 60-79 STABLE, 80 and above JOYFUL. For example, 45 gives LOW, and 250 clamps to 100 and
     * gives JOYFUL while 250 is still stored as the value.
     */
    public static final ArrayList<DerivedSample> toMoodSamples(HealthRepository healthRepository, List list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            long time = ((Number) pair.getFirst()).longValue();
            int value = ((Number) pair.getSecond()).intValue();
            int clamped = RangesKt.coerceIn(value, 0, 100);
            arrayList.add(new DerivedSample(value, time, (clamped >= 0 && clamped < 30 ? MoodStats.MoodLevel.DEPRESSED : 30 <= clamped && clamped < 60 ? MoodStats.MoodLevel.LOW : 60 <= clamped && clamped < 80 ? MoodStats.MoodLevel.STABLE : MoodStats.MoodLevel.JOYFUL).name()));
        }
        return arrayList;
    }

    /**
     * Returns the device filter from DeviceSupport.getMacFilter, or an empty set when HealthModule
     * has no context yet or the router lookup finds no DeviceSupport. Callers test membership with
     * upper-cased device ids.
     */
    public static Set resolveRoutedDevices(List list) {
        EmptySet emptySet = EmptySet.INSTANCE;
        Context context = HealthModule.context;
        if (context != null) {
            DeviceSupport deviceSupport = (DeviceSupport) LRouter.getByJava(DeviceSupport.class);
            if (deviceSupport != null) {
                return deviceSupport.getMacFilter(context, list);
            }
        }
        return emptySet;
    }

    @Override
    public final BodyPowerRangeFlow querySteps(String startKey, String endKey, List deviceIds) {
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        Intrinsics.checkNotNullParameter(startKey, "startKey");
        Intrinsics.checkNotNullParameter(endKey, "endKey");
        NightScorer nightScorer = scorer();
        // getClass only forces a null check on the scorer before use.
        nightScorer.getClass();
        boolean empty = deviceIds.isEmpty();
        EmptyList emptyList = EmptyList.INSTANCE;
        Flow flow;
        if (empty) {
            flow = new MergeFlow(1, emptyList);
        } else {
            DateUtils dateUtils = DateUtils.INSTANCE;
            // parseDay returns null for a key it cannot read, which routes to the placeholder
            // below.
            Long start = dateUtils.parseDay(startKey);
            if (start != null) {
                long startMillis = start;
                Long end = dateUtils.parseDay(endKey);
                if (end != null) {
                    long endMillis = end;
                    // Motion records are read with one extra day on each side of the range.
                    Flow<List<MotionRecordEntity>> motions = nightScorer.observeMotions(deviceIds, startMillis - 86400000L, 86400000L + endMillis);
                    // For a start day S, motions begin at S minus 86,400,000 ms (24 h), while the
                    // source flow still gets the unwidened bounds.
                    flow = new BodyPowerRangeSourceFlow(startMillis, endMillis, deviceIds, nightScorer, motions);
                } else {
                    flow = new MergeFlow(1, emptyList);
                }
            } else {
                flow = new MergeFlow(1, emptyList);
            }
        }
        return new BodyPowerRangeFlow(flow, this);
    }

    @Override
    public final VitalSeriesFlow queryBodyRecords(List deviceIds, String metric, long startTime, long endTime) {
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        Intrinsics.checkNotNullParameter(metric, "metric");
        app.health.repository.HealthRepository vitals = HealthModule.vitals();
        // The routed set is resolved before the empty check, so the lookup happens even for an
        // empty list.
        Set routedDevices = resolveRoutedDevices(deviceIds);
        vitals.getClass();
        MergeFlow mergeFlow;
        if (deviceIds.isEmpty()) {
            mergeFlow = new MergeFlow(1, EmptyList.INSTANCE);
        } else {
            DateUtils.INSTANCE.getClass();
            long endOfDay = DateUtils.clampToEndOfDay(endTime);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(deviceIds, 10));
            for (String deviceId : (List<String>) deviceIds) {
                arrayList.add(vitals.perDeviceVitalFlow(deviceId, metric, startTime, endOfDay, routedDevices));
            }
            // Copying to a Flow array gives the vararg form the merging flow takes.
            Flow[] flows = (Flow[]) CollectionsKt.toList(arrayList).toArray(new Flow[0]);
            mergeFlow = new MergeFlow(0, flows);
        }
        return new VitalSeriesFlow(mergeFlow, metric);
    }

    @Override
    public final ActivityIntradayFlow queryBloodPressure(String dateKey, List deviceIds) {
        app.health.repository.HealthRepository vitals = HealthModule.vitals();
        vitals.getClass();
        Flow flow;
        if (deviceIds.isEmpty()) {
            flow = new MergeFlow(1, EmptyList.INSTANCE);
        } else {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(deviceIds, 10));
            for (String deviceId : (List<String>) deviceIds) {
                arrayList.add(vitals.getDatabase().getActivityRecordDao().observeLatest(deviceId, dateKey));
            }
            Flow[] flows = (Flow[]) CollectionsKt.toList(arrayList).toArray(new Flow[0]);
            flow = new CombinedActivityFlow(flows);
        }
        return new ActivityIntradayFlow(flow);
    }

    @Override
    public final SleepRangeListFlow queryHeartRate(String startKey, String endKey, List deviceIds) {
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        Intrinsics.checkNotNullParameter(startKey, "startKey");
        Intrinsics.checkNotNullParameter(endKey, "endKey");
        NightScorer nightScorer = scorer();
        nightScorer.getClass();
        boolean empty = deviceIds.isEmpty();
        EmptyList emptyList = EmptyList.INSTANCE;
        Flow flow;
        if (empty) {
            flow = new MergeFlow(1, emptyList);
        } else {
            DateUtils dateUtils = DateUtils.INSTANCE;
            Long start = dateUtils.parseDay(startKey);
            if (start != null) {
                long startMillis = start;
                Long end = dateUtils.parseDay(endKey);
                if (end != null) {
                    long endMillis = end;
                    // Motion records are read with one extra day on each side of the range.
                    Flow<List<MotionRecordEntity>> motions = nightScorer.observeMotions(deviceIds, startMillis - 86400000L, 86400000L + endMillis);
                    flow = new SleepRangeFlow(startMillis, endMillis, deviceIds, nightScorer, motions);
                } else {
                    flow = new MergeFlow(1, emptyList);
                }
            } else {
                flow = new MergeFlow(1, emptyList);
            }
        }
        return new SleepRangeListFlow(flow, this);
    }

    @Override
    public final BodyPowerFlow querySleep(String dateKey, List deviceIds) {
        NightScorer nightScorer = scorer();
        nightScorer.getClass();
        boolean empty = deviceIds.isEmpty();
        EmptyList emptyList = EmptyList.INSTANCE;
        Flow flow;
        if (empty) {
            flow = new MergeFlow(1, emptyList);
        } else {
            Long day = DateUtils.INSTANCE.parseDay(dateKey);
            if (day != null) {
                long dayStart = day;
                long nextDay = dayStart + 86400000L;
                long previousDay = dayStart - 86400000L;
                Flow<List<MotionRecordEntity>> motions = nightScorer.observeMotions(deviceIds, previousDay, nextDay);
                // For dayStart D this is D + 48 h, so the HRV and heart-rate windows run from D -
                // 24 h to D + 48 h.
                long twoDaysLater = 172800000L + dayStart;
                // Going by the entity types, loadHeartRates yields HRV records and loadStress
                // yields heart-rate records.
                Flow<List<HrvEntity>> hrvRecords = nightScorer.loadHeartRates(deviceIds, previousDay, twoDaysLater);
                Flow<List<HeartRateEntity>> heartRates = nightScorer.loadStress(deviceIds, previousDay, twoDaysLater);
                BodyPowerInputsTransform transform = new BodyPowerInputsTransform(4, null);
                Flow[] flows = {motions, hrvRecords, heartRates};
                Flow combined = FlowKt.combine(motions, hrvRecords, heartRates, transform);
                flow = new BodyPowerSourceFlow(combined, nightScorer, deviceIds, dateKey, dayStart, nextDay);
            } else {
                flow = new MergeFlow(1, emptyList);
            }
        }
        return new BodyPowerFlow(flow, this);
    }

    @Override
    public final RelaxationFlow queryOxygen(List deviceIds) {
        NightScorer nightScorer = scorer();
        DateUtils dateUtils = DateUtils.INSTANCE;
        dateUtils.getClass();
        LocalClock.INSTANCE.getClass();
        Flow flow = nightScorer.observeNightSpans(dateUtils.formatDay(LocalClock.nowLocalMillis()), deviceIds);
        return new RelaxationFlow(flow);
    }

    @Override
    public final MoodRangeListFlow queryBodyMetrics(String startKey, String endKey, List deviceIds) {
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        Intrinsics.checkNotNullParameter(startKey, "startKey");
        Intrinsics.checkNotNullParameter(endKey, "endKey");
        Flow flow = scorer().observeNightsBetween(startKey, endKey, deviceIds);
        return new MoodRangeListFlow(flow, this);
    }

    @Override
    public final MoodFlow queryGlucose(String day, List deviceIds) {
        NightScorer nightScorer = scorer();
        nightScorer.getClass();
        Flow flow = nightScorer.observeNightsBetween(day, day, deviceIds);
        return new MoodFlow(flow, this);
    }

    @Override
    public final RelaxationDayListFlow queryWeight(String day, List deviceIds) {
        Flow flow = scorer().observeNightSpans(day, deviceIds);
        return new RelaxationDayListFlow(flow);
    }

    @Override
    public final RecoveryFlow queryTemperature(String day, List deviceIds) {
        NightScorer nightScorer = scorer();
        nightScorer.getClass();
        Flow flow;
        if (deviceIds.isEmpty()) {
            flow = new MergeFlow(1, null);
        } else {
            Pair range = DateUtils.INSTANCE.businessDayRange(day);
            if (range == null) {
                flow = new MergeFlow(1, null);
            } else {
                Flow<List<MotionRecordEntity>> motions = nightScorer.observeMotions(deviceIds, ((Number) range.getFirst()).longValue(), ((Number) range.getSecond()).longValue());
                flow = new RecoveryMetricFlow(motions, nightScorer, deviceIds, day);
            }
        }
        return new RecoveryFlow(flow);
    }

    @Override
    public final SleepDayFlow queryRespiration(String day, List deviceIds) {
        NightScorer nightScorer = scorer();
        nightScorer.getClass();
        Flow flow;
        if (deviceIds.isEmpty()) {
            flow = new MergeFlow(1, null);
        } else {
            Pair range = DateUtils.INSTANCE.businessDayRange(day);
            if (range == null) {
                flow = new MergeFlow(1, null);
            } else {
                Flow<List<MotionRecordEntity>> motions = nightScorer.observeMotions(deviceIds, ((Number) range.getFirst()).longValue(), ((Number) range.getSecond()).longValue());
                flow = new app.health.repository.SleepDayFlow(motions, nightScorer, deviceIds, day);
            }
        }
        return new SleepDayFlow(flow, this);
    }

    @Override
    public final Flow queryExercise(String startKey, String endKey, List deviceIds) {
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        Intrinsics.checkNotNullParameter(startKey, "startKey");
        Intrinsics.checkNotNullParameter(endKey, "endKey");
        HealthDatabase healthDatabase = HealthModule.vitals().getDatabase();
        boolean empty = deviceIds.isEmpty();
        EmptyList emptyList = EmptyList.INSTANCE;
        Flow flow;
        if (empty) {
            flow = new MergeFlow(1, emptyList);
        } else {
            DateUtils dates = DateUtils.INSTANCE;
            dates.getClass();
            LocalClock.INSTANCE.getClass();
            // The range never reaches past today.
            String lastKey = dates.formatDay(LocalClock.nowLocalMillis());
            // String comparison orders day keys by date only if the key format is fixed-width with
            // the most significant part first.
            if (endKey.compareTo(lastKey) <= 0) {
                lastKey = endKey;
            }
            // A start later than the capped end, for example a range lying wholly after today,
            // gives the empty placeholder.
            if (startKey.compareTo(lastKey) > 0) {
                flow = new MergeFlow(1, emptyList);
            } else {
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(deviceIds, 10));
                for (String deviceId : (List<String>) deviceIds) {
                    Flow heartRates = healthDatabase.getActivityDao().observeActivityDaily(deviceId, startKey, lastKey);
                    Flow activities = healthDatabase.getActivityRecordDao().observeForDay(deviceId, startKey, lastKey);
                    ActivityHistoryLambda historyLambda = new ActivityHistoryLambda(deviceId, null);
                    // Each device's daily and record flows are paired by combine, with the lambda
                    // built for that deviceId.
                    arrayList.add(FlowKt.combine(heartRates, activities, historyLambda));
                }
                Flow[] flows = (Flow[]) CollectionsKt.toList(arrayList).toArray(new Flow[0]);
                flow = new ActivityHistoryCombinedFlow(flows);
            }
        }
        DateUtils dateUtils = DateUtils.INSTANCE;
        dateUtils.getClass();
        LocalClock.INSTANCE.getClass();
        Flow refresh;
        // The refresh choice uses the uncapped endKey, so only a range ending before today gets
        // the single Unit.
        if (endKey.compareTo(dateUtils.formatDay(LocalClock.nowLocalMillis())) < 0) {
            refresh = new MergeFlow(1, Unit.INSTANCE);
        } else {
            TodayRefreshBlock refreshBlock = new TodayRefreshBlock(2, null);
            refresh = FlowKt.flow(refreshBlock);
        }
        ActivityMergeTransform mergeTransform = new ActivityMergeTransform(3, null);
        return FlowKt.combine(flow, refresh, mergeTransform);
    }

    @Override
    public final RestingHeartRateFlow queryEnergy(String dateKey, List deviceIds) {
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        NightScorer nightScorer = scorer();
        nightScorer.getClass();
        Flow flow;
        if (deviceIds.isEmpty()) {
            flow = new MergeFlow(1, null);
        } else {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(deviceIds, 10));
            for (String deviceId : (List<String>) deviceIds) {
                arrayList.add(HealthModule.vitals().getDatabase().getCycleSettingDao().observeRecords(deviceId, dateKey));
            }
            Flow[] flows = (Flow[]) CollectionsKt.toList(arrayList).toArray(new Flow[0]);
            flow = new app.health.repository.RestingHeartRateFlow(flows);
        }
        return new RestingHeartRateFlow(flow);
    }

    @Override
    public final LatestVitalFlow queryCycleRecords(List deviceIds, String metric, long startTime, long endTime) {
        app.health.repository.HealthRepository vitals = HealthModule.vitals();
        Set routedDevices = resolveRoutedDevices(deviceIds);
        vitals.getClass();
        Flow flow;
        if (deviceIds.isEmpty()) {
            flow = new MergeFlow(1, null);
        } else {
            DateUtils.INSTANCE.getClass();
            long endOfDay = DateUtils.clampToEndOfDay(endTime);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(deviceIds, 10));
            for (String deviceId : (List<String>) deviceIds) {
                HealthDatabase healthDatabase = vitals.getDatabase();
                Locale locale = Locale.ROOT;
                // Upper-casing with Locale.ROOT avoids language-specific case rules, such as the
                // Turkish dotless i, when matching against the routed set.
                boolean routed = routedDevices.contains(UpperCaseUtils.toUpper(locale, "ROOT", deviceId, locale, "toUpperCase(...)"));
                Object deviceFlow;
                // && binds tighter than ||, so routing is required in both branches. For example,
                // hrv on a routed device takes the series path, and on an unrouted one the HRV
                // DAO.
                if (app.health.repository.HealthRepository.realtimeMetrics.contains(metric) && routed || routed && metric.equals("hrv")) {
                    Flow<List<app.health.repository.HealthRepository.VitalPoint>> vitalFlow = vitals.perDeviceVitalFlow(deviceId, metric, startTime, endOfDay, routedDevices);
                    deviceFlow = new PerDeviceLatestVitalFlow(vitalFlow);
                } else {
                    switch (metric) {
                        case "bloodPressure":
                            {
                                Flow records = healthDatabase.getBloodPressureDao().observeLatest(startTime, endOfDay, deviceId);
                                deviceFlow = new PerDeviceLatestVitalFlow2(records);
                                break;
                            }
                        case "hrv":
                            {
                                Flow records = healthDatabase.getHrvDao().observeLatest(startTime, endOfDay, deviceId);
                                deviceFlow = new VitalSampleMapFlow(records);
                                break;
                            }
                        case "spo2":
                            {
                                Flow records = healthDatabase.getBloodOxygenDao().observeLatestInRange(startTime, endOfDay, deviceId);
                                deviceFlow = new VitalReadingMapFlow(records);
                                break;
                            }
                        case "heart":
                            {
                                Flow records = healthDatabase.motionRecordDao().getLatestSeqInRange(startTime, endOfDay, deviceId);
                                deviceFlow = new VitalRecordMapFlow(records);
                                break;
                            }
                        case "skinTemp":
                            {
                                Flow records = healthDatabase.getTemperatureDao().observeLatestInRange(startTime, endOfDay, deviceId);
                                deviceFlow = new VitalLevelMapFlow(records);
                                break;
                            }
                        default:
                            // Only the listed metric names read the database; any other name
                            // yields the placeholder for that device.
                            deviceFlow = new MergeFlow(1, null);
                            break;
                    }
                }
                arrayList.add(deviceFlow);
            }
            Flow[] flows = (Flow[]) CollectionsKt.toList(arrayList).toArray(new Flow[0]);
            flow = new app.health.repository.LatestVitalFlow(flows);
        }
        return new LatestVitalFlow(flow, metric);
    }

    @Override
    public final RecoveryRangeListFlow queryNutrition(String startKey, String endKey, List deviceIds) {
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        Intrinsics.checkNotNullParameter(startKey, "startKey");
        Intrinsics.checkNotNullParameter(endKey, "endKey");
        NightScorer nightScorer = scorer();
        nightScorer.getClass();
        boolean empty = deviceIds.isEmpty();
        EmptyList emptyList = EmptyList.INSTANCE;
        Flow flow;
        if (empty) {
            flow = new MergeFlow(1, emptyList);
        } else {
            DateUtils dateUtils = DateUtils.INSTANCE;
            Long start = dateUtils.parseDay(startKey);
            if (start != null) {
                long startMillis = start;
                Long end = dateUtils.parseDay(endKey);
                if (end != null) {
                    long endMillis = end;
                    // Motion records are read with one extra day on each side of the range.
                    Flow<List<MotionRecordEntity>> motions = nightScorer.observeMotions(deviceIds, startMillis - 86400000L, 86400000L + endMillis);
                    flow = new RecoveryRangeFlow(startMillis, endMillis, deviceIds, nightScorer, motions);
                } else {
                    flow = new MergeFlow(1, emptyList);
                }
            } else {
                flow = new MergeFlow(1, emptyList);
            }
        }
        return new RecoveryRangeListFlow(flow);
    }

    @Override
    public final ActivityObserver queryHydration(String day, List deviceIds) {
        Flow combined = queryExercise(day, day, deviceIds);
        return new ActivityObserver(combined);
    }

    @Override
    public final RelaxationRangeListFlow queryMenstrual(String startKey, String endKey, List deviceIds) {
        Intrinsics.checkNotNullParameter(deviceIds, "deviceIds");
        Intrinsics.checkNotNullParameter(startKey, "startKey");
        Intrinsics.checkNotNullParameter(endKey, "endKey");
        NightScorer nightScorer = scorer();
        nightScorer.getClass();
        boolean empty = deviceIds.isEmpty();
        EmptyList emptyList = EmptyList.INSTANCE;
        Flow flow;
        if (empty) {
            flow = new MergeFlow(1, emptyList);
        } else {
            DateUtils dateUtils = DateUtils.INSTANCE;
            Long start = dateUtils.parseDay(startKey);
            if (start != null) {
                long startMillis = start;
                Long end = dateUtils.parseDay(endKey);
                if (end != null) {
                    long endMillis = end;
                    // Only the end of the range gets an extra day here.
                    Flow<List<MotionRecordEntity>> motions = nightScorer.observeMotions(deviceIds, startMillis, 86400000L + endMillis);
                    // For a range S to E, motions are read from S to E + 24 h, whereas the other
                    // range queries also start 24 h before S.
                    flow = new RelaxationRangeFlow(motions, startMillis, endMillis, nightScorer, deviceIds);
                } else {
                    flow = new MergeFlow(1, emptyList);
                }
            } else {
                flow = new MergeFlow(1, emptyList);
            }
        }
        return new RelaxationRangeListFlow(flow);
    }

    /**
     * The first call runs the lazy factory and later calls return the same NightScorer.
     */
    public final NightScorer scorer() {
        return (NightScorer) this.lazyScorer.getValue();
    }
}
