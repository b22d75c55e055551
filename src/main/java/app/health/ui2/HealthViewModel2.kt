/*
 * Builds the health home screen's state as a StateFlow from device data. The refresh counter and
 * the device scanner flow each rebuild a Scope of device addresses, day key, language and
 * blood-pressure support. Every distinct Scope switches to a fresh combined query of vitals,
 * derived samples and activity. Those results are merged into one HealthHome, and current goals
 * are applied on top. Lookups go through LRouter, and the relaxation factor reads and updates the
 * localized Context cached in MxStrings.
 */
package app.health.ui2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.activity.BatteryFactor
import app.activity.BodyBattery
import app.activity.DateRangeModel.DateKeyUtils
import app.activity.HealthDataUtils
import app.activity.HealthHome
import app.activity.StatusBands
import app.activity.StatusMetric
import app.activity.ActivityData
import app.activity.ActivityRing
import app.activity.ActivityStat
import app.activity.Metric
import app.activity.History
import app.activity.MetricFactory
import app.cache.activity.LanguageManager
import app.cache.activity.MxStrings
import app.cycle.CycleRepository
import app.cycle.DeviceSupport
import app.cycle.HealthDataSource
import app.health2.DerivedSample
import app.health2.LatestVital
import app.health2.SleepDaySummary
import app.records.ActivityGoals
import com.aleyn.router.LRouter
import com.oblanex.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.math.roundToInt

/**
 * 健康页状态：设备数据走 [HealthDataSource]，设备地址（macs）走 [DeviceSupport]，目标走 [ActivityGoals]。
 * 范围（macs、日期键、语言）去重后作 flatMapLatest 的键。
 */
class HealthViewModel2(app: Application) : AndroidViewModel(app) {

    /**
     * Data-class equality drives the distinctUntilChanged on scope, so a change in any field
     * restarts every query. Such changes include a new day key, a new language or a different
     * device list.
     */
    data class Scope(val macs: List<String>, val dayKey: String, val lang: String, val bpSupported: Boolean)

    /**
     * The value itself is never read; each increment only makes combine call buildScope again.
     */
    private val _refresh = MutableStateFlow(0L)
    /**
     * Without a scanner, a single 0L is emitted, because combine emits nothing until every source
     * has emitted at least once.
     */
    private val deviceState: Flow<Any?> = flow { LRouter.getByJava(DeviceSupport::class.java)?.scanner?.let { emitAll(it) } ?: emitAll(flowOf(0L)) }
    /**
     * Repeated scanner emissions that produce an equal Scope are dropped here, so they do not
     * cancel and restart the running queries.
     */
    private val scope = combine(_refresh, deviceState) { _, _ -> buildScope() }.distinctUntilChanged()

    /**
     * Falls back to a flow of null when no CycleRepository is registered; it is shared only while
     * collected and starts as null.
     */
    val remote = (LRouter.getByJava(CycleRepository::class.java)?.getRemoteSource() ?: flowOf(null))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Goals are kept apart from scope, so reloading them re-applies goals to the last result
     * without restarting the data queries.
     */
    private val localizedGoals = MutableStateFlow(ActivityGoals.getGoals(app))

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing

    /** 详情页状态：初始为 Loading，macs 为空或无数据源时为 Disconnected。 */
    val state: StateFlow<ConnectionState> = combine(scope.flatMapLatest { stateFlowFor(it) }, localizedGoals) { l, g ->
        when (l) { is ConnectionState.Connected -> ConnectionState.Connected(HealthDataUtils.applyGoals(l.home, g)); else -> l } as ConnectionState
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ConnectionState.Loading.INSTANCE)

    /**
     * When the rebuilt Scope equals the previous one, nothing is re-queried, and only the reloaded
     * goals reach state.
     */
    fun refresh() { _refresh.value += 1L; localizedGoals.value = ActivityGoals.getGoals(getApplication<Application>()) }

    /** Pull-to-refresh: unless one runs already, a ring sync then a refresh (pullRefreshAction clears the flag). */
    fun pullRefresh() { if (!_isRefreshing.value) { _isRefreshing.value = true; viewModelScope.launch { pullRefreshAction(this@HealthViewModel2) } } }

    private fun buildScope(): Scope {
        val context = getApplication<Application>()
        // A missing DeviceSupport gives an empty list, which stateFlowFor turns into Disconnected.
        val macs = (LRouter.getByJava(DeviceSupport::class.java)?.getScannedDevices(context) as List<String>?) ?: emptyList()
        // The day key is recomputed only when a scope is built, so a day change shows up after the
        // next refresh or scanner emission. initialize runs on every build, and blood pressure
        // counts as supported when no DeviceSupport exists.
        return Scope(macs, DateKeyUtils.formatDateKey(DateKeyUtils.getToday()), LanguageManager.getCurrentLanguage(context), LRouter.getByJava(DeviceSupport::class.java)?.initialize(context, macs) ?: true)
    }

    private fun stateFlowFor(s: Scope): Flow<ConnectionState> {
        // The data source is looked up per Scope, so a source that becomes available later is used
        // from the next scope change on.
        val source = LRouter.getByJava(HealthDataSource::class.java)
        if (s.macs.isEmpty() || source == null) return flowOf(ConnectionState.Disconnected.INSTANCE)
        return query(s, source)
    }

    /** 最新值去重后，随其切换到该指标的当日曲线。 */
    private fun vitalWithSeries(source: HealthDataSource, macs: List<String>, key: String, start: Long, end: Long): Flow<Pair<LatestVital?, HealthDataUtils.DaySeries?>> =
        source.queryCycleRecords(macs, key, start, end).distinctUntilChanged().flatMapLatest { latest -> flow { flatMapLatestCard(latest, source, macs, key) } }

    private fun query(s: Scope, source: HealthDataSource): Flow<ConnectionState> {
        // A fresh summary template for each Scope; every card below starts from its defaults.
        var home = MetricFactory.buildSummary()
        // Without blood-pressure support, that metric card is dropped from the template, so the
        // metric mapping below never meets it.
        if (!s.bpSupported) home = HealthHome.`copy$default`(home, null, null, null, ArrayList(home.metrics.filter { it.key != "bloodPressure" }), 0x70)
        // The millisecond range for today is fixed when the query is built and stays in use until
        // the Scope changes.
        val day = DateKeyUtils.getTodayMillisRange()
        // Only heart, hrv and spo2 carry a day series. Vitals takes them in a different order from
        // this combine (heart, spo2, bloodPressure, hrv, skinTemp).
        val vitalsFlow = combine(
            vitalWithSeries(source, s.macs, "heart", day.first, day.second),
            vitalWithSeries(source, s.macs, "hrv", day.first, day.second),
            vitalWithSeries(source, s.macs, "spo2", day.first, day.second),
            source.queryCycleRecords(s.macs, "skinTemp", day.first, day.second).distinctUntilChanged(),
            source.queryCycleRecords(s.macs, "bloodPressure", day.first, day.second).distinctUntilChanged()
        ) { heart, hrv, spo2, skinTemp, bloodPressure -> HealthDataUtils.Vitals(heart.first, spo2.first, bloodPressure, hrv.first, skinTemp, mapOf("heart" to heart.second, "hrv" to hrv.second, "spo2" to spo2.second)) }
        // Only the steps query spans from the start of the recent range up to today's key.
        val rangeStartKey = DateKeyUtils.getRecentRange().first
        // The six-flow combine delivers an untyped array, so each value is cast by position and
        // the flow order must match the indices. The third result is read as a SleepDaySummary,
        // and only its score is kept.
        val derivedFlow = combine(
            source.querySleep(s.dayKey, s.macs),
            source.querySteps(rangeStartKey, s.dayKey, s.macs),
            source.queryRespiration(s.dayKey, s.macs),
            source.queryTemperature(s.dayKey, s.macs),
            source.queryOxygen(s.macs),
            source.queryGlucose(s.dayKey, s.macs)
        ) { derived -> HealthDataUtils.Derived(derived[0] as List<DerivedSample>, derived[1] as List<DerivedSample>, (derived[2] as SleepDaySummary?)?.score, derived[3] as DerivedSample?, derived[4] as DerivedSample?, derived[5] as List<DerivedSample>) }
        // A null value here means no activity record, which clears the ring values below.
        val activityFlow = source.queryHydration(s.dayKey, s.macs)
        // An emission from any of the three flows rebuilds the whole HealthHome.
        return combine(vitalsFlow, activityFlow, derivedFlow) { vitals, activity, derived ->
            val metrics = home.metrics.map { metric ->
                val series = (vitals.daySeries as Map<String, HealthDataUtils.DaySeries?>)[metric.key] ?: HealthDataUtils.DaySeries()
                // Blood pressure shows as primary/secondary, for example 120 and 80 become
                // "120/80". Skin temperature keeps one decimal in the default locale, for example
                // 36.54 becomes "36.5". Any other key has its value and date cleared.
                when (metric.key) {
                    "heart" -> HealthDataUtils.withSeries(metric, vitals.heartRate?.primary?.toString(), vitals.heartRate?.timestamp, series)
                    "spo2" -> HealthDataUtils.withSeries(metric, vitals.bloodOxygen?.primary?.toString(), vitals.bloodOxygen?.timestamp, series)
                    "bloodPressure" -> HealthDataUtils.withDate(metric, vitals.bloodPressure?.let { "${it.primary}/${it.secondary}" }, vitals.bloodPressure?.timestamp)
                    "hrv" -> HealthDataUtils.withSeries(metric, vitals.hrv?.primary?.toString(), vitals.hrv?.timestamp, series)
                    "skinTemp" -> HealthDataUtils.withDate(metric, vitals.temperature?.let { "%.1f".format(it.primaryFloat) }, vitals.temperature?.timestamp)
                    else -> HealthDataUtils.withDate(metric, null, null)
                }
            }
            // Distance arrives in meters and is converted to kilometres, for example 5230 becomes
            // 5.23 on the ring and "5.2" in the stat. Steps and total calories use grouped digits,
            // for example 12345 becomes "12,345". Rings and stats with other keys are passed
            // through unchanged.
            val activityData = if (activity == null) HealthDataUtils.clearRanges(home.activity) else { val dist = activity.distanceMeters / 1000.0; val updatedActivity = ActivityData.copy(home.activity, activity.steps, 0, ArrayList(home.activity.rings.map { ring -> when (ring.key) { "distance" -> ActivityRing.copy(ring, dist.toFloat(), 0f, 8); "duration" -> ActivityRing.copy(ring, (activity.exerciseDurationSec / 60f), 0f, 8); "calories" -> ActivityRing.copy(ring, activity.sportCalories.toFloat(), 0f, 8); else -> ring } }), ArrayList(home.activity.stats.map { stat -> when (stat.key) { "steps" -> ActivityStat.withValue(stat, String.format("%,d", activity.steps)); "distance" -> ActivityStat.withValue(stat, String.format("%.1f", dist)); "duration" -> ActivityStat.withValue(stat, (activity.exerciseDurationSec / 60).toString()); "calories" -> ActivityStat.withValue(stat, activity.sportCalories.toString()); "totalCalories" -> ActivityStat.withValue(stat, String.format("%,d", activity.totalCalories)); else -> stat } }), 2); updatedActivity }
            // Only the last sample of the day drives the battery value; without one, the
            // template's default state is used.
            val bodyBattery = derived.bodyPowerDay.lastOrNull()?.let { primary ->
                val levelMap = mapOf("ENERGETIC" to StatusBands.bandOf(80, 100, R.string.main_band_bp_energetic, "#1A9E57", R.string.main_band_bp_energetic_note), "STABLE" to StatusBands.bandOf(60, 79, R.string.main_band_bp_stable, "#57D98C", R.string.main_band_bp_stable_note), "MILD_FATIGUE" to StatusBands.bandOf(40, 59, R.string.main_band_bp_mild_fatigue, "#F9D342", R.string.main_band_bp_mild_fatigue_note), "SEVERE" to StatusBands.bandOf(20, 39, R.string.main_band_bp_severe, "#FFAA33", R.string.main_band_bp_severe_note), "LOW_ENERGY" to StatusBands.bandOf(0, 19, R.string.main_band_bp_low_energy, "#E53935", R.string.main_band_bp_low_energy_note))
                // The band is chosen by the level name, then by the value range, then falls back
                // to the last entry. For example, an unknown level with value 65 gives STABLE,
                // while value 120 matches no range and gives LOW_ENERGY.
                val matchedLevel = levelMap[primary.level] ?: levelMap.values.firstOrNull { primary.value in it.min..it.max } ?: levelMap.values.last()
                val text = matchedLevel.note
                val factors = ArrayList<BatteryFactor>()
                // Both factors appear only when a sleep score exists. The activity cost is
                // round(sqrt(score/100)*100) minus the battery value, floored at zero. For
                // example, score 64 gives 80, so battery 55 costs 25, while battery 90 costs 0.
                derived.sleepScore?.let { sleepScore -> factors.add(BatteryFactor(MxStrings.getString2(R.string.main_battery_factor_sleep), "+$sleepScore", sleepScore, true, MxStrings.getString2(R.string.main_battery_factor_sleep_note))); val activityCost = (kotlin.math.sqrt(sleepScore / 100.0) * 100).roundToInt() - primary.value; val finalActivityCost = if (activityCost < 0) 0 else activityCost; factors.add(BatteryFactor(MxStrings.getString2(R.string.main_battery_factor_activity), "-$finalActivityCost", finalActivityCost, false, MxStrings.getString2(R.string.main_battery_factor_activity_note))) }
                // The stress factor uses the same bandForLevel lookup as the relax status card, so
                // both show the same band.
                derived.relaxation?.let { relax ->
                    val band = StatusBands.bandForLevel(relax.level, relax.value)
                    // 按当前语言取本地化 Context，语言未变时复用缓存
                    val application = MxStrings.application ?: throw IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate")
                    val lang = LanguageManager.getCurrentLanguage(application)
                    var localized = MxStrings.appContext
                    if (localized == null || MxStrings.configKey != lang) {
                        localized = LanguageManager.wrapContext(application)
                        MxStrings.appContext = localized
                        MxStrings.configKey = lang
                    }
                    val stressLabel = localized.getString(R.string.main_battery_factor_stress)
                    // The flag is positive from 51 upward, so a value of 51 is positive and 50 is
                    // not.
                    factors.add(BatteryFactor(stressLabel, band.label, relax.value, relax.value >= 51, band.note))
                }
                // The day history plots every sample with formatted time labels. The week and
                // month histories are built from the same range samples, covering 7 and 30 days.
                BodyBattery(primary.value, text, factors, History(MxStrings.getString2(R.string.main_battery_hist_day), MxStrings.getString2(R.string.main_battery_hist_day_summary), derived.bodyPowerDay.map { it.value.toFloat() }, HealthDataUtils.sampleLabels(derived.bodyPowerDay.map { HealthDataUtils.timeFormat.format(Date(it.timestamp)) })), HealthDataUtils.buildHistory(7, MxStrings.getString2(R.string.main_battery_hist_week), MxStrings.getString2(R.string.main_battery_hist_range_summary), derived.bodyPowerRange), HealthDataUtils.buildHistory(30, MxStrings.getString2(R.string.main_battery_hist_month), MxStrings.getString2(R.string.main_battery_hist_range_summary), derived.bodyPowerRange))
            } ?: HealthDataUtils.defaultState(home.bodyBattery)
            // A status card with no data is marked with value -1, color 0 and an empty label.
            val status = home.status.map { metric ->
                when (metric.key) {
                    "recovery" -> derived.recovery?.let { recoveryState ->
                        val bands = StatusBands.recoveryBands() as List<app.activity.StatusBand>
                        // The level map is built eagerly, so recoveryBands must hold at least six
                        // entries. An unknown level falls back to finding the band by value.
                        val band = mapOf("OPTIMAL" to bands[0], "GOOD" to bands[1], "NORMAL" to bands[2], "MILD_DEFICIT" to bands[3], "MODERATE_DEFICIT" to bands[4], "SEVERE_DEFICIT" to bands[5])[recoveryState.level] ?: StatusBands.findBand(recoveryState.value, StatusBands.recoveryBands())
                        StatusMetric.copy(metric, recoveryState.value, band.color, band.label, 0)
                    } ?: StatusMetric.copy(metric, -1, 0, "", 0)
                    "mood" -> derived.moodDay.lastOrNull()?.let { moodState ->
                        val bands = StatusBands.moodBands() as List<app.activity.StatusBand>
                        // Mood uses the last sample of the day, and moodBands must hold at least
                        // four entries for this map.
                        val band = mapOf("JOYFUL" to bands[0], "STABLE" to bands[1], "LOW" to bands[2], "DEPRESSED" to bands[3])[moodState.level] ?: StatusBands.findBand(moodState.value, StatusBands.moodBands())
                        StatusMetric.copy(metric, moodState.value, band.color, band.label, 0)
                    } ?: StatusMetric.copy(metric, -1, 0, "", 0)
                    "relax" -> derived.relaxation?.let { relaxState ->
                        val band = StatusBands.bandForLevel(relaxState.level, relaxState.value)
                        StatusMetric.copy(metric, relaxState.value, band.color, band.label, 0)
                    } ?: StatusMetric.copy(metric, -1, 0, "", 0)
                    else -> StatusMetric.copy(metric, -1, 0, "", 0)
                }
            }
            // The result is wrapped as Connected, and the state flow applies the current goals to
            // it.
            ConnectionState.Connected(HealthHome.`copy$default`(home, bodyBattery, ArrayList(status), activityData, ArrayList(metrics), 0))
        }
    }
}
