@file:JvmName("StatusDetailScreenKt")

package app.health.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activity.buildDayLabels
import app.activity.getMonthDays
import app.activity.getWeekDays
import app.activity.DateRangeModel.DateKeyUtils
import app.activity.DayPointIndex
import app.activity.Period
import app.activity.StatusBand
import app.activity.StatusDetailModel
import app.activity.StatusSeries
import app.activity.weekdayLabels
import app.dialog.AppPage as PageContainer
import app.dialog.AppCard as RoundedCard
import app.cycle.DeviceSupport
import app.cycle.HealthDataSource
import app.health2.DerivedSample
import app.records.MoodRecord
import app.records.MoodRecordStore
import com.aleyn.router.LRouter
import com.oblanex.app.R
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.math.roundToInt

@Composable
fun ChartSection(model: StatusDetailModel, period: Period, series: StatusSeries, color: Color) {
    RoundedCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        StatusChart(model, period, series, color)
    }
}

@Composable
fun ScoreItem(value: Int, band: StatusBand, accent: Boolean) {
    RoundedCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        ScoreValue(value, band, accent)
    }
}

@Composable
fun EmptyStatusContent(title: String) {
    RoundedCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        EmptyStatusText(title)
    }
}

@Composable
fun RecoveryCard(title: String, value: Int, band: StatusBand) {
    RoundedCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        RecoveryValue(value, band)
    }
}

@Composable
fun StatusDetailContent(
    type: String,
    model: StatusDetailModel,
    rangeSamples: List<DerivedSample>,
    period: Period,
    calendar: Calendar,
    color: Color,
    refreshKey: Int,
    onBack: () -> Unit,
    onSelectDate: (Calendar) -> Unit,
) {
    val title = model.title
    val statusKey = model.key
    val context = LocalContext.current
    // Locale.US keeps the digits ASCII whatever the device locale. Calendar.MONTH is zero-based,
    // so the +1 turns month 0 into "01".
    val selectedDateKey = String.format(
        Locale.US,
        "%04d-%02d-%02d",
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DATE),
    )
    // recovery 不加载当日明细点
    val loadDaySamples = type != "recovery"
    // Reloads whenever the selected date changes. Until the load finishes, the list is empty, so
    // the day view falls back to the per-day total.
    val sleepSamplesByDay = produceState(
        initialValue = emptyList<DerivedSample>(),
        loadDaySamples,
        selectedDateKey,
    ) {
        value = if (!loadDaySamples) {
            emptyList()
        } else {
            DerivedRangeProvider.dailySeries(context, type, selectedDateKey, selectedDateKey)
        }
    }.value
    val pointIndex = DayPointIndex(type, selectedDateKey, rangeSamples, sleepSamplesByDay)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        val isDay = period == Period.DAY
        val series: StatusSeries = if (isDay) {
            val key = DateKeyUtils.formatDateKey(calendar)
            val recordedTotal = pointIndex.recordsByDate[key]?.value ?: 0
            // The non-empty check is required, because min() and max() throw on an empty list.
            if (type != "recovery" && selectedDateKey == key && sleepSamplesByDay.isNotEmpty()) {
                val values = sleepSamplesByDay.map { it.value.toFloat() }
                StatusSeries(
                    sleepSamplesByDay.last().value,
                    values,
                    DayPointIndex.HOUR_MARKS,
                    values.average().roundToInt(),
                    values.min().toInt(),
                    values.max().toInt(),
                    // 一天内的位置（0..1）
                    sleepSamplesByDay.map {
                        (it.timestamp / 1000L % 86400L / 86400f).coerceIn(0f, 1f)
                    },
                    sleepSamplesByDay.map { pointIndex.timeFormat.format(Date(it.timestamp)) },
                )
            } else {
                StatusSeries(
                    recordedTotal, emptyList(), emptyList(), 0,
                    0, 0, emptyList(), emptyList(),
                )
            }
        } else {
            val days = if (period == Period.WEEK) {
                getWeekDays(calendar)
            } else {
                getMonthDays(calendar)
            }
            // Days without a record become 0f, so the chart keeps one slot per day in the period.
            val values = days.map { day ->
                pointIndex.recordsByDate[DateKeyUtils.formatDateKey(day)]?.value?.toFloat() ?: 0f
            }
            // Only days that have a record count toward avg, lo and hi.
            val recorded = days.mapNotNull { day ->
                pointIndex.recordsByDate[DateKeyUtils.formatDateKey(day)]?.value
            }
            val dayLabels = if (period == Period.WEEK) weekdayLabels() else buildDayLabels(days)
            // The average is taken over recorded days only. For example, records of 60 and 80 in a
            // week give 70, not the 20 that the seven zero-filled slots would give.
            val avg = if (recorded.isEmpty()) 0 else recorded.average().roundToInt()
            StatusSeries(
                avg, values, dayLabels, avg,
                recorded.minOrNull() ?: 0, recorded.maxOrNull() ?: 0,
                emptyList(), emptyList(),
            )
        }
        // In the day view with no detail points, labels is empty, so a zero total alone leads to
        // the empty state.
        if (series.value == 0 && (series.chart as List<Float>).none { it > 0f }) {
            // 该日期无数据时展示 empty state，不展示图表/统计
            EmptyStatusContent(title)
        } else if (statusKey == "recovery" && isDay) {
            RecoveryCard(title, series.value, model.bandAt(series.value))
        } else if (!model.dayHasChart && isDay) {
            // 日视图无图表时不展示评分与统计
        } else {
            if (isDay) {
                ScoreItem(series.value, model.bandAt(series.value), accent = statusKey == "mood")
            }
            ChartSection(model, period, series, color)
            MetricsCard(
                listOf(
                    Triple(
                        stringResource(R.string.main_detail_stat_avg, title),
                        series.avg,
                        Color(model.bandAt(series.avg).color),
                    ),
                    Triple(
                        stringResource(R.string.main_detail_stat_min, title),
                        series.lo,
                        Color(model.bandAt(series.lo).color),
                    ),
                    Triple(
                        stringResource(R.string.main_detail_stat_max, title),
                        series.hi,
                        Color(model.bandAt(series.hi).color),
                    ),
                ),
            )
        }
        if (model.moodPicker) {
            val dateKey = String.format(
                Locale.US,
                "%04d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE),
            )
            if (isDay) {
                // refreshKey is bumped on every resume, so records edited on another screen are
                // read again when the user returns.
                val recordsForDate = remember(refreshKey, dateKey) {
                    MoodRecordStore.getRecordsForDate(context, dateKey)
                }
                MoodRecordList(recordsForDate) { record: MoodRecord ->
                    openMoodRecord(context, record, onBack)
                }
                MoodPicker { date: Calendar -> onSelectDate(date) }
            } else {
                val days = if (period == Period.WEEK) {
                    getWeekDays(calendar)
                } else {
                    getMonthDays(calendar)
                }
                // 每天只取第一条心情记录
                val moodsByDate = remember(refreshKey, period, dateKey) {
                    val keysInRange = days.map { day ->
                        String.format(
                            Locale.US, "%04d-%02d-%02d",
                            day.get(Calendar.YEAR),
                            day.get(Calendar.MONTH) + 1,
                            day.get(Calendar.DATE),
                        )
                    }.toSet()
                    // Only the first record for each date is kept, in the order getAllRecords
                    // returns them. Later records for that date are skipped.
                    val map = LinkedHashMap<String, MoodRecord>()
                    for (record in MoodRecordStore.getActiveRecords(context) as List<MoodRecord>) {
                        if (keysInRange.contains(record.dateKey) && !map.containsKey(record.dateKey)) {
                            map[record.dateKey] = record
                        }
                    }
                    map
                }
                if (period == Period.WEEK) {
                    WeekRow(days, moodsByDate)
                } else {
                    MonthGrid(days, moodsByDate)
                }
            }
        }
    }
}

@Composable
fun StatusDetailPage(type: String, samples: List<DerivedSample>, onBack: () -> Unit) {
    // An unknown type draws nothing.
    val model = d2.l2_2.a(type) ?: return
    val period = remember { mutableStateOf(Period.DAY) }
    val calendar = remember {
        // This runs only once per composition of this page. The caller's key() recreates the page
        // once loading ends, so it is recomputed from the loaded samples.
        mutableStateOf(DayPointIndex(type, null, samples, emptyList<DerivedSample>()).firstDayCalendar())
    }
    val color = Color(model.accent)
    val context = LocalContext.current
    val pointIndex = DayPointIndex(type, null, samples, emptyList<DerivedSample>())
    val refreshKey = remember { mutableIntStateOf(0) }
    OnResumeEffect { refreshKey.intValue++ }
    val selectedTime = remember { mutableStateOf<Long?>(null) }
    val showPicker = remember { mutableStateOf(false) }
    // While the picker is open it replaces the whole page. The return skips the content below.
    if (showPicker.value) {
        PeriodPickerDialog(
            period.value,
            calendar.value,
            pointIndex::isBoundary,
            { newPeriod: Period, newCalendar: Calendar ->
                period.value = newPeriod
                calendar.value = newCalendar
                showPicker.value = false
            },
            { newPeriod: Period -> period.value = newPeriod },
            { showPicker.value = false },
            pointIndex.dayKeys.getMonths(),
            pointIndex.dayKeys.getYears(),
        )
        return
    }
    PageContainer(null) {
        StatusDetailContent(
            type = type,
            model = model,
            rangeSamples = samples,
            period = period.value,
            calendar = calendar.value,
            color = color,
            refreshKey = refreshKey.intValue,
            onBack = onBack,
            onSelectDate = {
                calendar.value = it
                selectedTime.value = null
            },
        )
    }
}

@Composable
fun StatusDetailScreen(type: String, onBack: () -> Unit) {
    if (d2.l2_2.a(type) == null) return
    val context = LocalContext.current
    // null means still loading, while an empty list means there is nothing to show. This
    // difference drives the key() below.
    val range = produceState<List<DerivedSample>?>(initialValue = null, type, context) {
        val devices = LRouter.getByJava(DeviceSupport::class.java) as DeviceSupport?
        val source = LRouter.getByJava(HealthDataSource::class.java) as HealthDataSource?
        val deviceList = devices?.getScannedDevices(context) ?: emptyList<Any>()
        // With no bound device or no data source, loading ends at once with an empty list.
        if (deviceList.isEmpty() || source == null) {
            value = emptyList()
            return@produceState
        }
        val (start, end) = DateKeyUtils.getRecentRange()
        // Any type other than recovery or relax reads the score range.
        val flow = if (type == "recovery") {
            source.queryNutrition(start, end, deviceList)
        } else if (type == "relax") {
            source.queryMenstrual(start, end, deviceList)
        } else {
            source.querySteps(start, end, deviceList)
        }
        // Suspends for as long as the flow emits, and every emission replaces the samples. It is
        // cancelled when type or context change.
        flow.collect(StatusDetailCollector(this))
    }
    // The key flips once, from loading to loaded. This discards the page's remembered period and
    // date, so the start date is taken from real data.
    key(range.value != null) {
        StatusDetailPage(type, range.value ?: emptyList(), onBack)
    }
}
