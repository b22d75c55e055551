/*
 * Turns each pair of cycle records and cycle settings into one CycleSummaryData. CycleEmitter keys
 * the valid records by start date and takes the latest as the current cycle start. From it, it
 * derives the next start, an ovulation day 14 days before that and a window of two days either
 * side, then places today in a phase. Every emission recomputes all of this from the pair and the
 * current clock, so the same input can give a different phase on a later day.
 */
package app.health4

import app.cycle.CycleRecordData
import app.cycle.CycleSummaryData
import app.stats.DateKeys
import health.entity.CycleRecordEntity
import health.entity.CycleSettingEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CycleObserver(
    private val flow: Flow<Pair<List<CycleRecordEntity>, CycleSettingEntity>>,
) : Flow<CycleSummaryData> {

    override suspend fun collect(collector: FlowCollector<CycleSummaryData>) {
        flow.collect(CycleEmitter(collector))
    }

    private class CycleEmitter(
        private val downstream: FlowCollector<CycleSummaryData>,
    ) : FlowCollector<Pair<List<CycleRecordEntity>, CycleSettingEntity>> {

        override suspend fun emit(value: Pair<List<CycleRecordEntity>, CycleSettingEntity>) {
            val (records, setting) = value

            // Only the exact status "valid" counts as valid; any other status, including a
            // different case, is treated as invalid.
            val dayRecords = records.map {
                DateKeys.Record(
                    it.startDateKey, it.invalidatedBy, it.status == "valid",
                )
            }
            // SimpleDateFormat uses the default time zone, so the phase and day counts change at
            // local midnight.
            val todayKey = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis()))
            // For yyyy-MM-dd keys, string order picks the newest start. With no valid record,
            // lastStart is null, every derived value below is null and the phase is unknown.
            val lastStart = dayRecords.filter { it.valid }.map { it.startDateKey }.sortedDescending().firstOrNull()
            val cl = setting.cycleLength
            val pl = setting.periodLength

            val nextCycleStart = DateKeys.shiftDate(lastStart, cl)
            val ovDay = nextCycleStart?.let { DateKeys.addDays(it, -14) }
            val ovWindow = ovDay?.let {
                val s = DateKeys.addDays(it, -2)
                val e = DateKeys.addDays(it, 2)
                if (s != null && e != null) Pair(s, e) else null
            }
            val mapped = records.map {
                CycleRecordData(it.startDateKey, it.startMs, it.status == "valid", it.invalidatedBy)
            }
            val lastStartMs = lastStart?.let { DateKeys.toMillis(it) }
            val nextMs = nextCycleStart?.let { DateKeys.toMillis(it) }
            val ovMs = ovDay?.let { DateKeys.toMillis(it) }
            val owStartMs = ovWindow?.first?.let { DateKeys.toMillis(it) }
            val owEndMs = ovWindow?.second?.let { DateKeys.toMillis(it) }

            val phase = run {
                val dayIndex = lastStart?.let { DateKeys.daysBetween(it, todayKey) }
                when {
                    dayIndex == null || dayIndex < 0 -> "unknown"
                    // Example: a period length of 5, if not below altRange.first, gives menstrual
                    // for day indexes 0 to 4.
                    dayIndex < pl.coerceAtLeast(DateKeys.altRange.first) -> "menstrual"
                    else -> {
                        val nextStart = DateKeys.shiftDate(lastStart, cl)
                        val ovDay2 = nextStart?.let { DateKeys.addDays(it, -14) }
                        val ovW = ovDay2?.let {
                            val s = DateKeys.addDays(it, -2)
                            val e = DateKeys.addDays(it, 2)
                            if (s != null && e != null) Pair(s, e) else null
                        }
                        when {
                            ovDay2 != null && ovW != null -> {
                                // fs and fe are daysBetween today and each end of the window;
                                // today is inside the window, ends included, when fs is at most 0
                                // and fe at least 0.
                                val fs = DateKeys.daysBetween(todayKey, ovW.first)
                                val fe = DateKeys.daysBetween(todayKey, ovW.second)
                                when {
                                    fs == null || fe == null -> "unknown"
                                    fs <= 0 && fe >= 0 -> "ovulation"
                                    else -> {
                                        // Outside the window, a positive day count from today to
                                        // the ovulation day gives follicular, while zero or
                                        // negative gives luteal.
                                        val dd = DateKeys.daysBetween(todayKey, ovDay2)
                                        when {
                                            dd != null && dd > 0 -> "follicular"
                                            else -> if (dd != null) "luteal" else "unknown"
                                        }
                                    }
                                }
                            }
                            else -> "unknown"
                        }
                    }
                }
            }

            // Day index 0 becomes cycle day 1; a last start after today gives null.
            val cycleDay = lastStart?.let { DateKeys.daysBetween(it, todayKey) }?.let { if (it >= 0) it + 1 else null }

            // pDay repeats cycleDay only while it is within the period length, e.g. cycle days 1
            // to 5 for length 5.
            val pDay = cycleDay?.let { if (it <= pl.coerceAtLeast(DateKeys.altRange.first)) it else null }

            val nextStart2 = DateKeys.shiftDate(lastStart, cl)
            val daysToNext = nextStart2?.let { DateKeys.daysBetween(todayKey, it) }

            // Records go out in input order, invalid ones included, copied into a new ArrayList.
            downstream.emit(
                CycleSummaryData(
                    ArrayList(mapped), cl, pl, lastStartMs, nextMs, ovMs, owStartMs, owEndMs,
                    phase, cycleDay, pDay, daysToNext,
                )
            )
        }
    }
}
