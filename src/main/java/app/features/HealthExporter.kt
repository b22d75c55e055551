/*
 * Builds JSON exports of health data from JSONObject payloads, pulling samples from a
 * HealthDataSource, a CycleRepository, a HealthDataWriter and DeviceSupport, each looked up
 * through LRouter when it is used. Every query receives the string list from the enabledMetrics
 * getter, and each export reads that list once so all its queries share it. Body metrics are
 * mapped through METRIC_ALIASES to data keys and queried by millisecond range, while score metrics
 * are picked by their position in SCORE_METRICS and queried by day keys. Results are reduced per
 * day key to avg/max/min stats or to the newest sample, and absent single values are usually
 * written as JSONObject.NULL.
 */
package app.features

import android.content.Context
import app.cycle.CycleRecordData
import app.cycle.CycleRepository
import app.cycle.DeviceSupport
import app.cycle.HealthDataSource
import app.cycle.HealthDataWriter
import app.health2.ActivityDaySnapshot
import app.health2.DerivedSample
import app.health2.LocalClock
import app.health2.SleepDaySummary
import app.health2.VitalSample
import app.records.ActivityGoals
import com.aleyn.router.LRouter
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject

/**
 * 健康数据导出器。
 */
class HealthExporter(private val context: Context) {
    /**
     * The getter runs again on each read and returns an empty list when DeviceSupport is not
     * registered or returns null, so queries still run with an empty filter.
     */
    private val enabledMetrics: List<String>
        get() = (LRouter.getByJava(DeviceSupport::class.java)?.getScannedDevices(context) as List<String>?).orEmpty()

    /**
     * Returns one array of {ts, value} points per requested metric for a single calendar day,
     * keyed by metric name next to the echoed date.
     */
    suspend fun exportDayMetrics(payload: JSONObject): JSONObject {
        val date = payload.getString("date")
        // A date that DateUtils cannot parse fails the whole call with BAD_DATE rather than
        // returning partial data.
        val startMs = DateUtils.parseDate(date) ?: throw IllegalArgumentException("BAD_DATE:$date")
        // last millisecond of the same day
        val endMs = startMs + 86399999L
        val metrics = payload.optJSONArray("metrics")?.let { a ->
            (0 until a.length()).map(a::getString)
        } ?: (METRIC_KEYS + SCORE_METRICS)
        val series = JSONObject().put("date", date)
        metrics.forEach { m ->
            val points = fetchMetricSeries(m, startMs, endMs)
            series.put(m, JSONArray(points.map { point ->
                JSONObject().put("ts", point.first).put("value", point.second)
            }))
        }
        return series
    }

    /**
     * Returns, for each requested metric, the newest sample found in the last 30 days, or
     * JSONObject.NULL when there is none.
     */
    suspend fun exportDailySummary(payload: JSONObject): JSONObject {
        // A null set means no filter was sent, so every metric is included; an empty array yields
        // an empty set, which excludes all of them.
        val requested = payload.optJSONArray("metrics")?.let { a ->
            (0 until a.length()).map(a::getString).toHashSet()
        }
        val enabled = enabledMetrics
        val now = LocalClock.nowLocalMillis()
        // 30 days back
        val startMs = now - 2592000000L
        val startKey = DateUtils.formatDate(startMs)
        val endKey = DateUtils.formatDate(now)
        val bodyMetrics = METRIC_KEYS.filter { requested == null || it in requested }.associateWith { m ->
            fetchMetric(enabled, m, startMs, now)
        }
        val scores = SCORE_METRICS.filter { requested == null || it in requested }.associateWith { m ->
            fetchScore(enabled, m, startKey, endKey)
        }
        return JSONObject().apply {
            bodyMetrics.forEach { (m, samples) -> put(m, samples.maxByOrNull { it.timestamp }.toJson(m)) }
            scores.forEach { (m, samples) -> put(m, samples.maxByOrNull { it.timestamp }.toLatestJson()) }
            if (requested == null || "restingHeartRate" in requested) {
                // Resting heart rate is read for today's key only, so it is NULL when today has no
                // reading even if earlier days do.
                put("restingHeartRate", dataService()?.queryEnergy(endKey, enabled)?.first()?.let { r ->
                    JSONObject().put("value", r.bpm).put("dateKey", r.dateKey).put("source", r.source)
                } ?: JSONObject.NULL)
            }
        }
    }

    /**
     * Returns a metric between two epoch-millisecond bounds, either as raw points or reduced to
     * one avg/max/min entry per day key.
     */
    suspend fun exportSeries(payload: JSONObject): JSONObject {
        val metric = payload.getString("metric")
        val startMs = payload.getLong("start")
        val endMs = payload.getLong("end")
        // Both a missing and an empty "agg" fall back to "day"; any value other than "raw" also
        // takes the per-day branch.
        val agg = payload.optString("agg", AGG_DAY).ifEmpty { AGG_DAY }
        val raw = fetchMetricSeries(metric, startMs, endMs)
        val pointsJson = if (agg == "raw") {
            JSONArray(raw.map { point ->
                JSONObject().put("ts", point.first).put("value", point.second)
            })
        } else {
            JSONArray(raw.groupBy { DateUtils.formatDate(it.first) }.mapNotNull { (dk, pts) ->
                val nums = pts.map { it.second }
                // One Float or Double in a day switches that whole day to float stats, so
                // temperature keeps its decimals while integer metrics stay integral; days whose
                // stats come back null are dropped.
                if (nums.any { it is Float || it is Double }) {
                    DateUtils.floatStats(nums.map(Number::toFloat))?.toJson(dk)
                } else {
                    DateUtils.intStats(nums.map(Number::toInt))?.toJson(dk)
                }
            })
        }
        return JSONObject().put("metric", metric).put("agg", agg).put("points", pointsJson)
    }

    /**
     * Returns cycle settings plus the list of day keys that fall inside each recorded period, or
     * NULL fields and an empty marks array when no cycle is available.
     */
    suspend fun exportCycle(): JSONObject {
        val cycle = LRouter.getByJava(CycleRepository::class.java)?.getRemoteSource()?.first()
        return JSONObject().apply {
            if (cycle == null) {
                put("averageCycleLength", JSONObject.NULL)
                put("periodLength", JSONObject.NULL)
                put("currentPhase", JSONObject.NULL)
                put("lastPeriodStart", JSONObject.NULL)
                put("marks", JSONArray())
            } else {
                val records = cycle.records as List<CycleRecordData>
                put("averageCycleLength", cycle.cycleLength)
                put("periodLength", cycle.periodLength)
                put("currentPhase", cycle.phase.uppercase(Locale.US))
                // The first valid record in list order is reported, so the result depends on the
                // order the repository returns.
                put("lastPeriodStart", records.firstOrNull { it.valid }?.startDateKey ?: JSONObject.NULL)
                // Each valid record contributes periodLength consecutive day keys starting at its
                // start day; with periodLength 5 and start day D this gives D through D+4.
                // Overlapping periods are merged by distinct(), and a start key that cannot be
                // parsed contributes nothing.
                val marks = records.filter { it.valid }.flatMap { rec ->
                    (0 until cycle.periodLength).mapNotNull { idx -> DateUtils.parseDate(rec.startDateKey)?.let { ts -> DateUtils.formatDate(idx * 86400000L + ts) } }
                }.distinct()
                put("marks", JSONArray(marks))
            }
        }
    }

    /**
     * Returns the session for the given day key with its segments appended, or a stub carrying the
     * date and empty=true.
     */
    suspend fun exportSleep(payload: JSONObject): JSONObject {
        val date = payload.getString("date")
        val session = dataService()?.queryRespiration(date, enabledMetrics)?.first()
        return if (session != null) {
            session.toJson().apply {
                put("segments", JSONArray(session.segments.map { seg ->
                    JSONObject().put("start", seg.startMs).put("end", seg.endMs).put("state", seg.state)
                }))
            }
        } else {
            JSONObject().put("dateKey", date).put("empty", true)
        }
    }

    /**
     * Assembles the complete 30-day export: meta, profile, sleep, activity, per-day stats for
     * every body and score metric, resting heart rate per day, today's latest values, cycle data
     * and goals.
     */
    suspend fun exportFullDay(): JSONObject {
        val enabled = enabledMetrics
        val now = LocalClock.nowLocalMillis()
        // 30 days back
        val startMs = now - 2592000000L
        val startKey = DateUtils.formatDate(startMs)
        val endKey = DateUtils.formatDate(now)
        val bodyA = METRIC_KEYS.associateWith { m -> fetchMetric(enabled, m, startMs, now) }
        val scoresA = SCORE_METRICS.associateWith { m -> fetchScore(enabled, m, startKey, endKey) }
        // A missing data service yields empty lists rather than failing.
        val stepsA = (dataService()?.queryExercise(startKey, endKey, enabled) as Flow<List<ActivityDaySnapshot>>?)?.first().orEmpty()
        val sleepA = (dataService()?.queryHeartRate(startKey, endKey, enabled) as Flow<List<SleepDaySummary>>?)?.first().orEmpty()
        return JSONObject().apply {
            put("meta", JSONObject().apply {
                put("deviceId", LRouter.getByJava(DeviceSupport::class.java)?.getSerialNumber(context) ?: JSONObject.NULL)
                put("deviceName", LRouter.getByJava(DeviceSupport::class.java)?.getFirmwareVersion(context) ?: JSONObject.NULL)
                put("generatedAt", now)
                put("rangeStart", startKey)
                put("rangeEnd", endKey)
                // A failed package lookup leaves appVersion as an empty string instead of aborting
                // the export.
                put("appVersion", runCatching {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                }.getOrNull().orEmpty())
            })
            put("profile", profileToJson())
            put("sleep", JSONArray(sleepA.map { it.toJson() }))
            put("activity", JSONArray(stepsA.map { d ->
                JSONObject().put("dateKey", d.dateKey).put("steps", d.steps)
                    .put("calories", d.sportCalories).put("totalCalories", d.totalCalories)
                    .put("distance", d.distanceMeters / 1000.0).put("exerciseDuration", d.exerciseDurationSec)
            }))
            // METRIC_KEYS follows the insertion order of METRIC_ALIASES, so indices 0 to 4 are
            // heartRate, bloodOxygen, hrv, temperature and bloodPressure; reordering that map
            // changes which array each index feeds.
            put("heartRate", JSONArray(bodyA[METRIC_KEYS[0]].orEmpty()
                .groupBy { DateUtils.formatDate(it.timestamp) }.mapNotNull { (dk, arr) ->
                    DateUtils.intStats(arr.map { it.primary })?.toJson(dk)
                }))
            put("bloodOxygen", JSONArray(bodyA[METRIC_KEYS[1]].orEmpty()
                .groupBy { DateUtils.formatDate(it.timestamp) }.mapNotNull { (dk, arr) ->
                    DateUtils.intStats(arr.map { it.primary })?.toJson(dk)
                }))
            put("hrv", JSONArray(bodyA[METRIC_KEYS[2]].orEmpty()
                .groupBy { DateUtils.formatDate(it.timestamp) }.mapNotNull { (dk, arr) ->
                    DateUtils.intStats(arr.map { it.primary })?.toJson(dk)
                }))
            put("temperature", JSONArray(bodyA[METRIC_KEYS[3]].orEmpty()
                .groupBy { DateUtils.formatDate(it.timestamp) }.mapNotNull { (dk, arr) ->
                    DateUtils.floatStats(arr.map { it.primaryFloat })?.toJson(dk)
                }))
            put("bloodPressure", JSONArray(bodyA[METRIC_KEYS[4]].orEmpty()
                .groupBy { DateUtils.formatDate(it.timestamp) }.mapNotNull { (dk, arr) ->
                    val sys = DateUtils.intStats(arr.map { it.primary })
                    // Diastolic stats are computed only when systolic stats exist, and a day is
                    // dropped unless both are present.
                    val dia = if (sys != null) DateUtils.intStats(arr.map { it.secondary }) else null
                    if (sys != null && dia != null) JSONObject()
                        .put("dateKey", dk).put("systolicAvg", sys.avg).put("systolicMax", sys.max).put("systolicMin", sys.min)
                        .put("diastolicAvg", dia.avg).put("diastolicMax", dia.max).put("diastolicMin", dia.min)
                    else null
                }))
            SCORE_METRICS.forEach { m ->
                put(m, JSONArray(scoresA[m].orEmpty().groupBy { DateUtils.formatDate(it.timestamp) }.mapNotNull { (dk, arr) ->
                    DateUtils.intStats(arr.map { it.value })?.toJson(dk)
                }))
            }
            // Unlike the other sections, this is one entry per day that has a reading, not
            // avg/max/min stats.
            put("restingHeartRate", fetchHeartRateSamples(startKey, enabled))
            put("latest", JSONObject().apply {
                // Only samples whose day key equals today's are considered, so a metric with data
                // only on earlier days is NULL here.
                val todayKey = DateUtils.formatDate(now)
                bodyA.forEach { (m, samples) ->
                    put(m, samples.filter { DateUtils.formatDate(it.timestamp) == todayKey }
                        .maxByOrNull { it.timestamp }.toJson(m))
                }
                scoresA.forEach { (m, samples) ->
                    put(m, samples.filter { DateUtils.formatDate(it.timestamp) == todayKey }
                        .maxByOrNull { it.timestamp }.toLatestJson())
                }
            })
            // Calls exportCycle, so the repository is queried again within the same export.
            put("period", exportCycle())
            put("goals", JSONObject().apply {
                ActivityGoals.getGoal(context, "steps").let { put("stepsGoal", it.toInt()) }
                ActivityGoals.getGoal(context, "calories").let { put("caloriesGoal", it.toInt()) }
                ActivityGoals.getGoal(context, "distance").let { put("distanceGoal", it) }
                ActivityGoals.getGoal(context, "duration").let { put("durationGoal", it.toInt()) }
            })
        }
    }

    /** The activity goals alone (the H5 page's getGoals; exportFullDay embeds the same object). */
    fun exportGoals(): JSONObject = JSONObject().apply {
        ActivityGoals.getGoal(context, "steps").let { put("stepsGoal", it.toInt()) }
        ActivityGoals.getGoal(context, "calories").let { put("caloriesGoal", it.toInt()) }
        ActivityGoals.getGoal(context, "distance").let { put("distanceGoal", it) }
        ActivityGoals.getGoal(context, "duration").let { put("durationGoal", it.toInt()) }
    }

    /**
     * Every profile field falls back to JSONObject.NULL when the writer is not registered or
     * syncProfile returns null.
     */
    suspend fun profileToJson(): JSONObject {
        val p = LRouter.getByJava(HealthDataWriter::class.java)?.syncProfile()
        return JSONObject().put("birthday", p?.birthday ?: JSONObject.NULL)
            .put("gender", p?.gender ?: JSONObject.NULL)
            .put("height", p?.height ?: JSONObject.NULL)
            .put("weight", p?.weight ?: JSONObject.NULL)
            .put("healthLevel", p?.healthLevel ?: JSONObject.NULL)
    }

    /**
     * Returns (timestamp, value) pairs for one metric, trying body metrics first, then scores,
     * then restingHeartRate, and throwing UNKNOWN_METRIC for anything else.
     */
    private suspend fun fetchMetricSeries(metric: String, startMs: Long, endMs: Long): List<Pair<Long, Number>> {
        val enabled = enabledMetrics
        return when {
            metric in METRIC_ALIASES -> fetchMetric(enabled, metric, startMs, endMs)
                .map { Pair<Long, Number>(it.timestamp, if (metric == METRIC_KEYS[3]) it.primaryFloat else it.primary) }
            // Scores are fetched by whole day keys, so the extra filter trims them back to the
            // exact millisecond bounds.
            metric in SCORE_METRICS -> fetchScore(enabled, metric, DateUtils.formatDate(startMs), DateUtils.formatDate(endMs))
                .filter { it.timestamp in startMs..endMs }.map { Pair<Long, Number>(it.timestamp, it.value) }
            // Resting heart rate gives at most one point per day, stamped at the parsed start of
            // that day; days with no reading are skipped.
            metric == "restingHeartRate" -> dayKeysBetween(DateUtils.formatDate(startMs), DateUtils.formatDate(endMs)).mapNotNull { dk ->
                dataService()?.queryEnergy(dk, enabled)?.first()?.let { e ->
                    DateUtils.parseDate(dk)?.let { ts -> Pair<Long, Number>(ts, e.bpm) }
                }
            }
            else -> throw IllegalArgumentException("UNKNOWN_METRIC:$metric")
        }
    }

    /**
     * Builds one {dateKey, bpm, source} entry for each day from startKey through today, leaving
     * out days that have no result.
     */
    private suspend fun fetchHeartRateSamples(startKey: String, enabled: List<String>): JSONArray {
        return JSONArray(dayKeysBetween(startKey, DateUtils.formatDate(LocalClock.nowLocalMillis())).mapNotNull { dk ->
            dataService()?.queryEnergy(dk, enabled)?.first()?.let { r ->
                JSONObject().put("dateKey", r.dateKey).put("bpm", r.bpm).put("source", r.source)
            }
        })
    }

    /**
     * A key missing from METRIC_ALIASES, or a missing data service, yields an empty list instead
     * of an error.
     */
    private suspend fun fetchMetric(enabled: List<String>, key: String, startMs: Long, endMs: Long): List<VitalSample> {
        val dataKey = METRIC_ALIASES[key] ?: return emptyList()
        return dataService()?.queryBodyRecords(enabled, dataKey, startMs, endMs)?.first().orEmpty()
    }

    /**
     * Each score name is matched by its index in SCORE_METRICS to a query: index 0 uses
     * queryNutrition, 1 querySteps, 2 queryMenstrual and 3 queryBodyMetrics; any other key, or a
     * missing service, gives an empty list.
     */
    private suspend fun fetchScore(enabled: List<String>, key: String, startKey: String, endKey: String): List<DerivedSample> {
        val svc = dataService() ?: return emptyList()
        return when (key) {
            SCORE_METRICS[0] -> svc.queryNutrition(startKey, endKey, enabled).first()
            SCORE_METRICS[2] -> svc.queryMenstrual(startKey, endKey, enabled).first()
            SCORE_METRICS[3] -> svc.queryBodyMetrics(startKey, endKey, enabled).first()
            SCORE_METRICS[1] -> svc.querySteps(startKey, endKey, enabled).first()
            else -> emptyList()
        }
    }

    companion object {
        /**
         * Maps exported metric names to the data keys passed to queryBodyRecords.
         */
        val METRIC_ALIASES = mapOf("heartRate" to "heart", "bloodOxygen" to "spo2", "hrv" to "hrv", "temperature" to "skinTemp", "bloodPressure" to "bloodPressure")
        val METRIC_KEYS = METRIC_ALIASES.keys.toList()
        val SCORE_METRICS = listOf("recovery", "bodyPower", "relaxation", "mood")
        private const val AGG_DAY = "day"

        /** Day keys from [startKey] to [endKey] inclusive; empty when a key can't be parsed or the range is reversed. */
        fun dayKeysBetween(startKey: String, endKey: String): List<String> {
            var day = DateUtils.parseDate(startKey) ?: return emptyList()
            val last = DateUtils.parseDate(endKey) ?: return emptyList()
            if (last < day) return emptyList()
            val keys = ArrayList<String>()
            // The loop adds 86400000 ms per step, so a start T and end T + 2 days yield three
            // keys, and equal keys yield one.
            while (day <= last) {
                keys.add(DateUtils.formatDate(day))
                day += 86400000L
            }
            return keys
        }

        private fun DateUtils.IntStats.toJson(dateKey: String): JSONObject = JSONObject().put("dateKey", dateKey).put("avg", avg).put("max", max).put("min", min)
        private fun DateUtils.FloatStats.toJson(dateKey: String): JSONObject = JSONObject().put("dateKey", dateKey).put("avg", avg).put("max", max).put("min", min)
        /**
         * Returns a JSONObject, or JSONObject.NULL when there is no sample, so the value can be
         * put straight into a JSON field.
         */
        private fun VitalSample?.toJson(key: String): Any {
            if (this == null) return JSONObject.NULL
            // Blood pressure reports the primary and secondary values as systolic and diastolic.
            if (key == METRIC_KEYS[4]) return JSONObject().put("systolic", primary).put("diastolic", secondary).put("dateKey", DateUtils.formatDate(timestamp)).put("time", DateUtils.formatTime(timestamp))
            // Temperature uses the float reading; all other metrics use the integer primary value.
            val num = if (key == METRIC_KEYS[3]) primaryFloat else primary
            return JSONObject().put("value", num).put("dateKey", DateUtils.formatDate(timestamp)).put("time", DateUtils.formatTime(timestamp))
        }
        private fun DerivedSample?.toLatestJson(): Any {
            if (this == null) return JSONObject.NULL
            return JSONObject().put("value", value).put("dateKey", DateUtils.formatDate(timestamp)).put("time", DateUtils.formatTime(timestamp))
        }
        private fun SleepDaySummary.toJson(): JSONObject {
            val json = JSONObject().put("dateKey", sleepDateKey).put("sleepScore", score).put("rating", rating)
                .put("totalDuration", totalSec)
                .put("sleepStart", DateUtils.formatTime(onsetMs)).put("sleepEnd", DateUtils.formatTime(wakeMs))
            val stages = JSONObject()
            for ((stage, duration) in secByState) {
                // Stage keys are written with toString(), so their JSON names follow that type's
                // string form.
                stages.put(stage.toString(), duration)
            }
            return json.put("stageDurations", stages)
        }

        /**
         * Looked up on each call, so it returns null while no HealthDataSource is registered, and
         * callers treat that as no data.
         */
        private fun dataService(): HealthDataSource? = LRouter.getByJava(HealthDataSource::class.java)
    }
}
