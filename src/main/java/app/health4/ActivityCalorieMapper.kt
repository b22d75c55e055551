/*
 * Maps per-day activity points to day snapshots. The user profile is loaded once per call, and the
 * local clock decides how much of each day's basal energy counts. Sport calories are the
 * per-kilogram value times the profile weight, and the prorated basal rate is added to them. A
 * shared cache keyed by day and device limits logging: the summary line appears only when a day's
 * rounded result, profile or source changes.
 */
package app.health4

import android.util.Log
import app.date.DateUtils
import app.health.repository.CalorieCalculator
import app.health.repository.HealthRepository as HealthRepository2
import app.health2.ActivityDaySnapshot
import app.health2.LocalClock
import app.stats.EnergyCalculator
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.roundToInt

/**
 * 把逐日活动点 [HealthRepository2.ActivityPoint] 映射为 [ActivityDaySnapshot]：
 * 运动热量 = 每公斤运动热量 × 体重；总热量 = BMR × 当日计入分钟 / 1440 + 运动热量。
 * 空输入 → 空表。
 *
 * [SeenCache] 按 `dateKey|deviceId` 记住上次结果，只有结果变化时才输出热量日志。
 */
object ActivityCalorieMapper {

    /**
     * 缓存项：取整后的运动热量、总热量，以及计算所用的用户档案与档案来源。
     */
    internal data class Seen(
        val sport: Double, val base: Double,
        val profile: EnergyCalculator.Profile, val profileSrc: String
    )
    /**
     * Shared by every call and touched only under its own lock. When it reaches 512 keys it is
     * wiped, and after that every key logs once more.
     */
    private val SeenCache = HashMap<String, Seen>()

    /**
     * Returns one snapshot per input point, in input order. It is called as
     * ActivityCalorieMapper(points).
     */
    suspend operator fun invoke(base: List<HealthRepository2.ActivityPoint>): List<ActivityDaySnapshot> {
        if (base.isEmpty()) return emptyList()
        // 用户档案及其来源，整批只取一次。
        val calLoad = CalorieCalculator.loadProfile(System.currentTimeMillis())
        val profile = calLoad.profile
        val profileSource = calLoad.source
        // 本地时间：今日日键与当日已过整分钟数（本地零点起）。
        val nowLocal = LocalClock.nowLocalMillis()
        val today = DateUtils.INSTANCE.formatDay(nowLocal)
        /**
         * Milliseconds since local midnight, in whole minutes. For example, 13:30 local is
         * 48,600,000 ms, which gives 810 minutes.
         */
        val minutesIntoDay = (((nowLocal % 86_400_000L) / 60_000L).toInt())
        return base.map { ap ->
            val sportPerKg = ap.sportKcalPerKg
            // Uses the current profile weight, so past days are also priced at today's weight.
            val sportKcal = sportPerKg * profile.weightKg
            // BMR 计入分钟：历史日 1440，未来日 0，今日为已过分钟。
            val dayMinutes = when {
                // Day keys are compared as strings, which gives day order only if formatDay
                // produces sortable keys.
                ap.dateKey < today -> 1440
                ap.dateKey > today -> 0
                else -> minutesIntoDay.coerceIn(0, 1440)
            }
            // Mifflin-St Jeor 基础代谢；gender == 2 按女性计，结果不小于 0。
            val base = (10 * profile.weightKg + 6.25 * profile.heightCm - 5 * profile.age)
                .let { val g = profile.gender; (if (g == 2) it - 161 else it + 5).coerceAtLeast(0.0) }
            // Example: weight 70, height 175, age 30 and gender 1 give a BMR of 1648.75. At 810
            // minutes today, that adds about 927.4 kcal before sport.
            val totalKcal = base * dayMinutes.toDouble() / 1440.0 + sportKcal
            // 与上次结果相同则不打日志；缓存满 512 条时清空。
            val cacheKey = "${ap.dateKey}|${ap.deviceId}"
            // Equality also compares profile and source, so a profile change counts as a change
            // and is logged again.
            val seen = Seen(sportKcal.round1(), totalKcal.round1(), profile, profileSource)
            val prev: Seen?
            var unchanged = false
            synchronized(SeenCache) {
                prev = SeenCache[cacheKey]
                if (seen == prev) unchanged = true else {
                    if (SeenCache.size >= 512) SeenCache.clear()
                    SeenCache[cacheKey] = seen
                }
            }
            if (!unchanged) {
                // 逐段统计：累计距离的增量、速度 v = dd / (dur/3600) 及速度系数分档。
                val slots = ap.calorieSlots
                val entries = ArrayList<EnergyCalculator.SlotTrace>()
                var prevDist = 0.0
                var tLe6 = 0; var tMid = 0; var tGe8 = 0
                var zeroDur = 0
                for (s in slots) {
                    // Slot distances are cumulative, so a drop is clamped to the running maximum.
                    // For example, 1.0, 0.8 and 1.5 km give increments of 1.0, 0 (skipped) and
                    // 0.5.
                    val d = if (s.distanceKm > prevDist) s.distanceKm else prevDist
                    val dd = d - prevDist
                    if (dd > 0.0) {
                        prevDist = d
                        val v = if (s.durationSec > 0) dd / (s.durationSec / 3600.0) else null
                        // 速度系数：≤6 或无时长取 0.5，≥8 取 1.0，之间线性变化。
                        val k = if (v != null && v > 6.0) (if (v >= 8.0) 1.0 else v * 0.25 - 1.0) else 0.5
                        entries += EnergyCalculator.SlotTrace(s.ts, dd, s.durationSec, v, k)
                        when {
                            v == null || v <= 6.0 -> tLe6++
                            v >= 8.0 -> tGe8++
                            else -> tMid++
                        }
                        // A slot with zero or negative duration has no speed, so it is counted in
                        // both le6 and dur0.
                        if (v == null) zeroDur++
                    } else {
                        prevDist = d
                    }
                }
                // The largest cumulative distance, or 0 when there are no slots or the maximum is
                // negative.
                val totalKm = slots.maxOfOrNull { it.distanceKm } ?.takeIf { it >= 0.0 } ?: 0.0
                Log.i(
                    "ActivityCalorie",
                    "day=%s mac=%s W=%.1f H=%d A=%d gender=%s profile=%s D=%.3fkm slots=%d tiers=le6:%d,mid:%d,ge8:%d,dur0:%d sport=%.2f ringRaw=%d bmr=%.1f T=%d bmrRt=%.2f total=%.2f".format(
                        Locale.US,
                        ap.dateKey, ap.deviceId, profile.weightKg, profile.heightCm, profile.age,
                        profile.gender, profileSource, totalKm, slots.size,
                        tLe6, tMid, tGe8, zeroDur,
                        sportKcal, ap.ringRawCalories,
                        base, dayMinutes, base * dayMinutes / 1440.0, totalKcal
                    )
                )
                // 运动热量有变化（或首次出现）时再逐段输出明细。
                val sportChanged = prev == null || prev.sport != seen.sport
                // Only a change in rounded sport calories prints the slot trace. When today's
                // total grows with the clock, only the summary line is logged.
                if (sportChanged) {
                    for (e in entries) {
                        val vStr = e.speedKmh ?.let { "%.2f".format(Locale.US, it) } ?: "null"
                        // Prints the coefficient with up to three decimals but at least one, e.g.
                        // 0.75 gives "0.75" and 1.0 gives "1.0".
                        val kStr = BigDecimal.valueOf(e.coefficient).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString().let { if ('.' in it) it else "$it.0" }
                        val sf = e.distanceKm * e.coefficient * profile.weightKg
                        Log.d("ActivityCalorie", "ts=%s dd=%.3fkm dur=%ds v=%s k=%s kcal=%.2f".format(Locale.US, DateUtils.INSTANCE.formatDateTime(e.ts), e.distanceKm, e.durationSec, vStr, kStr, sf))
                    }
                }
            }
            // Values are rounded to one decimal and then to an integer. So 12.46 becomes 12.5 and
            // then 13, where rounding directly would give 12.
            ActivityDaySnapshot(
                ap.dateKey,
                ap.ts,
                ap.steps,
                sportKcal.round1().roundToInt(),
                totalKcal.round1().roundToInt(),
                ap.distanceMeters,
                ap.exerciseDurationSec
            )
        }
    }
}

/** Rounded to one decimal (the kcal values the cache compares and the log prints). */
private fun Double.round1(): Double = Math.round(this * 10.0) / 10.0
