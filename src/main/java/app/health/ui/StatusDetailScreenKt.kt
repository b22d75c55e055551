/*
 * Builds a health status detail page from derived samples. StatusDetailScreen loads a recent range
 * through services looked up with LRouter. StatusDetailPage holds the period, calendar and picker
 * state, and StatusDetailContent turns the samples into a StatusSeries for a day, week or month.
 * Day views also fetch that day's own samples, except for recovery, and plot them by time of day;
 * week and month views plot one value per calendar day. Depending on the series, the page shows an
 * empty card, a recovery card, or a score, chart and avg/min/max tiles, with mood records below
 * when the model enables the mood picker.
 */
@file:JvmName("StatusDetailScreenKt")

package app.health.ui

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.dialog.SegmentedControl
import app.dialog.StatusTone
import theme.LocalThemeColors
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
    // Calendar.MONTH is zero-based, so 1 is added; a month index of 0 becomes "01". Locale.US
    // keeps the digits ASCII so the key can be compared with stored date keys.
    val selectedDateKey = String.format(
        Locale.US,
        "%04d-%02d-%02d",
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DATE),
    )
    // recovery 不加载当日明细点
    val loadDaySamples = type != "recovery"
    // Keyed on both inputs, so the load restarts when the selected day changes. Until it finishes,
    // the first frames see an empty list and fall back to the recorded day total.
    val sleepSamplesByDay = produceState(
        initialValue = emptyList<DerivedSample>(),
        loadDaySamples,
        selectedDateKey,
    ) {
        value = if (!loadDaySamples) {
            emptyList()
        } else {
            // Start and end are both the selected day's key, so only that day's points are
            // requested.
            DerivedRangeProvider.dailySeries(context, type, selectedDateKey, selectedDateKey)
        }
    }.value
    // Built on every recomposition; it joins the range samples with the day samples to supply
    // recordsByDate and the time formatter used below.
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
            // Per-point day data is used only when the day samples belong to this same date key;
            // otherwise the day shows just its recorded total with no chart.
            if (type != "recovery" && selectedDateKey == key && sleepSamplesByDay.isNotEmpty()) {
                // min() and max() below would throw on an empty list, but the isNotEmpty check
                // above rules that out.
                val values = sleepSamplesByDay.map { it.value.toFloat() }
                // Arguments in order: the last sample's value as the headline, the plotted values,
                // the hour marks as labels, the rounded mean, the minimum, the maximum, each
                // point's x fraction and each point's formatted time.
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
                // A day without per-point data: the headline is the recorded value (0 when the day
                // has none), and every list and statistic is empty or zero.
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
            // Days without a record plot as 0 so that every day keeps its own slot in the chart.
            val values = days.map { day ->
                pointIndex.recordsByDate[DateKeyUtils.formatDateKey(day)]?.value?.toFloat() ?: 0f
            }
            // Days without a record are left out here, so avg, min and max cover only recorded
            // days. For example, values 40, none, 60 chart as [40, 0, 60] but give avg 50, lo 40
            // and hi 60.
            val recorded = days.mapNotNull { day ->
                pointIndex.recordsByDate[DateKeyUtils.formatDateKey(day)]?.value
            }
            val dayLabels = if (period == Period.WEEK) weekdayLabels() else buildDayLabels(days)
            // An empty list would make average() return NaN, which roundToInt rejects, so a period
            // with no records gets 0.
            val avg = if (recorded.isEmpty()) 0 else recorded.average().roundToInt()
            StatusSeries(
                avg, values, dayLabels, avg,
                recorded.minOrNull() ?: 0, recorded.maxOrNull() ?: 0,
                emptyList(), emptyList(),
            )
        }
        // Treated as empty only when the headline is 0 and no chart point is positive, so a period
        // whose only records are 0 also shows the empty state.
        if (series.value == 0 && (series.chart as List<Float>).none { it > 0f }) {
            // 该日期无数据时展示 empty state，不展示图表/统计
            EmptyStatusContent(title)
        } else if (statusKey == "recovery" && isDay) {
            // For recovery, the day view shows only the score card, with no chart or tiles; week
            // and month fall through to the chart branch.
            RecoveryCard(title, series.value, model.bandAt(series.value))
        } else if (!model.dayHasChart && isDay) {
            // 日视图无图表时不展示评分与统计
        } else {
            // The big score card appears only for a single day; week and month views start with
            // the chart.
            if (isDay) {
                ScoreItem(series.value, model.bandAt(series.value), accent = statusKey == "mood")
            }
            ChartSection(model, period, series, color)
            // Each tile is coloured by the band its own number falls in, so avg, min and max can
            // each show a different band colour.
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
            // A local counter; bumping it invalidates the remembered mood lists below after a
            // record change or a date pick.
            val moodVersion = remember { mutableIntStateOf(0) }
            val dateKey = String.format(
                Locale.US,
                "%04d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE),
            )
            if (isDay) {
                // Re-reads the store when the page resumes (refreshKey), when the date changes, or
                // when moodVersion is bumped.
                val recordsForDate = remember(refreshKey, dateKey, moodVersion.intValue) {
                    MoodRecordStore.getRecordsForDate(context, dateKey) as List<MoodRecord>
                }
                MoodRecordList(recordsForDate) { record: MoodRecord ->
                    openMoodRecord(context, record)
                    // Bumped after the store write so the list for this date is reloaded without
                    // the changed record.
                    moodVersion.intValue++
                }
                MoodPicker(calendar) { date: Calendar -> moodVersion.intValue++; onSelectDate(date) }
            } else {
                val days = if (period == Period.WEEK) {
                    getWeekDays(calendar)
                } else {
                    getMonthDays(calendar)
                }
                // 每天只取第一条心情记录
                val moodsByDate = remember(refreshKey, period, dateKey, moodVersion.intValue) {
                    // The keys use the same format as selectedDateKey, so they can be compared
                    // directly with each record's dateKey.
                    val keysInRange = days.map { day ->
                        String.format(
                            Locale.US, "%04d-%02d-%02d",
                            day.get(Calendar.YEAR),
                            day.get(Calendar.MONTH) + 1,
                            day.get(Calendar.DATE),
                        )
                    }.toSet()
                    val map = LinkedHashMap<String, MoodRecord>()
                    // Only the first record per date, in store order, is kept; the LinkedHashMap
                    // keeps that insertion order.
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
    // Returns before any state is remembered when the type has no detail model, so nothing is
    // drawn.
    val model = statusDetailModel(type) ?: return
    val period = remember { mutableStateOf(Period.DAY) }
    // The starting day is computed only once per composition of this page. StatusDetailScreen
    // wraps the page in a key, so it is computed again after the samples arrive.
    val calendar = remember {
        mutableStateOf(DayPointIndex(type, null, samples, emptyList<DerivedSample>()).firstDayCalendar())
    }
    val color = Color(model.accent)
    val context = LocalContext.current
    // Rebuilt on every recomposition with no selected day; it supplies the header label, the
    // picker's boundary check and the available months and years.
    val pointIndex = DayPointIndex(type, null, samples, emptyList<DerivedSample>())
    val refreshKey = remember { mutableIntStateOf(0) }
    // Each resume bumps the counter that StatusDetailContent passes into its remember keys, so
    // mood records are re-read from the store.
    OnResumeEffect { refreshKey.intValue++ }
    val selectedTime = remember { mutableStateOf<Long?>(null) }
    val showPicker = remember { mutableStateOf(false) }
    // While the picker is open, it replaces the whole page and the early return skips the header
    // and content.
    if (showPicker.value) {
        YearMonthPicker(
            period.value,
            calendar.value,
            pointIndex::isBoundary,
            { newPeriod: Period, newCalendar: Calendar ->
                period.value = newPeriod
                // Confirming applies the period and the date together and closes the picker. The
                // next lambda changes only the period, and the last one closes without changing
                // anything.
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
      Column(Modifier.fillMaxSize()) {
        Header(model.title, pointIndex.labelFor(period.value, calendar.value), onBack) { showPicker.value = true }
        val tabs = listOf(stringResource(R.string.main_detail_period_day), stringResource(R.string.main_detail_period_week),
            stringResource(R.string.main_detail_period_month))
        // The selected index is the period's ordinal, and a tap maps back through Period.values(),
        // so the tab list must follow the enum's declaration order.
        SegmentedControl(tabs, period.value.ordinal, { period.value = Period.values()[it] },
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 14.dp), StatusTone.Neutral, null)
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
}

@Composable
fun StatusDetailScreen(type: String, onBack: () -> Unit) {
    if (statusDetailModel(type) == null) return
    val context = LocalContext.current
    // The value stays null while loading and is keyed on type and context, so a different status
    // type starts a fresh query.
    val range = produceState<List<DerivedSample>?>(initialValue = null, type, context) {
        val devices = LRouter.getByJava(DeviceSupport::class.java) as DeviceSupport?
        val source = LRouter.getByJava(HealthDataSource::class.java) as HealthDataSource?
        val deviceList = devices?.getScannedDevices(context) ?: emptyList<Any>()
        // Without scanned devices or a data source, an empty list ends the loading state, so the
        // page shows empty data instead of waiting.
        if (deviceList.isEmpty() || source == null) {
            value = emptyList()
            return@produceState
        }
        val (start, end) = DateKeyUtils.getRecentRange()
        // The type picks the query: recovery and relax each have their own query, and every other
        // type uses the steps query over the same recent range and devices.
        val flow = if (type == "recovery") {
            source.queryNutrition(start, end, deviceList)
        } else if (type == "relax") {
            source.queryMenstrual(start, end, deviceList)
        } else {
            source.querySteps(start, end, deviceList)
        }
        // Suspends while collecting; each emitted list replaces the state value through the
        // collector.
        flow.collect(StatusDetailCollector(this))
    }
    // The key flips once, from null to loaded, which throws away the page's remembered state so
    // the starting calendar is recomputed from the loaded samples; later emissions keep the key
    // unchanged.
    key(range.value != null) {
        StatusDetailPage(type, range.value ?: emptyList(), onBack)
    }
}

/** Page header (the compiled twins' Header): back, the status title, and the date that opens the period picker. */
@Composable
fun Header(title: String, dateLabel: String, onBack: () -> Unit, onPickDate: () -> Unit) {
    // The title's weight takes up the free width, pushing the date label to the right edge.
    val colors = LocalThemeColors.current
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("\u2039", Modifier.clickable(onClick = onBack).padding(end = 12.dp), color = colors.text, fontSize = 26.sp)
        Text(title, Modifier.weight(1f), color = colors.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(dateLabel, Modifier.clickable(onClick = onPickDate), color = colors.accent, fontSize = 14.sp)
    }
}

/** Stats title, then a line chart for DAY (0..100, points at xFractions when they match) or one bar a day coloured by band. */
@Composable
fun StatusChart(model: StatusDetailModel, period: Period, series: StatusSeries, color: Color) {
    val colors = LocalThemeColors.current
    // The same list is drawn as a line for DAY and as bars otherwise; values are clamped to 0..100
    // when drawn.
    val points = series.chart as List<Float>
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(model.title, color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        val track = colors.chartTrack
        // Bar colours are resolved per point before drawing, from the band each value falls in.
        val barColors = points.map { Color(model.bandAt(it.toInt()).color) }
        Canvas(Modifier.fillMaxWidth().height(160.dp)) {
            // Five grid lines at 0, 1/4, 1/2, 3/4 and the full height, drawn even when there are
            // no points.
            for (i in 0..4) {
                val y = size.height * i / 4f
                drawLine(track, Offset(0f, y), Offset(size.width, y), 1f)
            }
            if (points.isEmpty()) return@Canvas
            if (period == Period.DAY) {
                // Stored time-of-day fractions are used only when there is one per point;
                // otherwise the points are spread evenly, for example 3 points at 0, 0.5 and 1,
                // and a single point is centred at 0.5.
                val xs = if (series.xFractions.size == points.size) series.xFractions
                else points.indices.map { if (points.size == 1) 0.5f else it / (points.size - 1f) }
                val path = Path()
                points.forEachIndexed { i, v ->
                    val x = xs[i] * size.width
                    // The y axis is inverted because canvas y grows downward: a value of 75 lands
                    // a quarter of the height from the top.
                    val y = size.height * (1f - v.coerceIn(0f, 100f) / 100f)
                    if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
                    drawCircle(color, 3.dp.toPx(), Offset(x, y))
                }
                drawPath(path, color, style = Stroke(2.dp.toPx()))
            } else {
                // Each day gets an equal slot, and the bar takes the middle 60% of it. With a
                // width of 700 and 7 points, the slot is 100 and bar i starts at 100i + 20 with
                // width 60.
                val slot = size.width / points.size
                points.forEachIndexed { i, v ->
                    val h = size.height * v.coerceIn(0f, 100f) / 100f
                    drawRect(barColors[i], Offset(slot * i + slot * 0.2f, size.height - h), Size(slot * 0.6f, h))
                }
            }
        }
        // A 7-point week always gets weekday labels; every other case uses the series labels.
        val labels = if (period == Period.WEEK && points.size == 7) weekdayLabels() else series.labels
        if (labels.isNotEmpty()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // (n + 5) / 6 is n/6 rounded up, so at most about six labels show; 31 labels give
                // a step of 6 and show indices 0, 6, 12, 18, 24 and 30.
                val step = if (labels.size > 7) (labels.size + 5) / 6 else 1
                labels.filterIndexed { i, _ -> i % step == 0 }.forEach {
                    Text(it, color = colors.textMuted, fontSize = 10.sp)
                }
            }
        }
    }
}

/** Icon tile, the score, the band label in the band's colour, then the band note (accent: the tile uses the theme accent). */
@Composable
fun ScoreValue(value: Int, band: StatusBand, accent: Boolean) {
    val colors = LocalThemeColors.current
    Column {
        // The tile uses the theme accent or the band colour at 14% opacity as its background.
        Box(
            Modifier.size(40.dp).clip(RoundedCornerShape(12.dp))
                .background((if (accent) colors.accent else Color(band.color)).copy(alpha = 0.14f)),
            contentAlignment = Alignment.Center,
        ) { Text("\ud83c\udf43", fontSize = 16.sp) }
        Text(value.toString(), Modifier.padding(top = 10.dp), color = colors.text, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Text(band.label, color = Color(band.color), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(band.note, Modifier.padding(top = 6.dp), color = colors.textMuted, fontSize = 13.sp)
    }
}

/** The recovery day card: the score over the band label and note. */
@Composable
fun RecoveryValue(value: Int, band: StatusBand) {
    ScoreValue(value, band, accent = false)
}

/** A large "--", then the empty title and body, both formatted with the status title. */
@Composable
fun EmptyStatusText(title: String) {
    val colors = LocalThemeColors.current
    Column {
        Text("--", color = colors.text, fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.main_status_empty_title, title), Modifier.padding(top = 4.dp), color = colors.textMuted, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.main_status_empty_body, title), Modifier.padding(top = 6.dp), color = colors.textMuted, fontSize = 13.sp)
    }
}

/** A row of equal-width rounded tiles: name (muted) over value (in the entry's colour). */
@Composable
fun MetricsCard(entries: List<Triple<String, Int, Color>>) {
    val colors = LocalThemeColors.current
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // weight(1f) gives every tile the same width, and maxLines = 1 keeps both the name and the
        // value on a single line.
        entries.forEach { (name, value, color) ->
            Column(
                Modifier.weight(1f).clip(RoundedCornerShape(16.dp)).background(colors.statTile).padding(12.dp),
            ) {
                Text(name, color = colors.textMuted, fontSize = 12.sp, maxLines = 1)
                Text(value.toString(), Modifier.padding(top = 4.dp), color = color, fontSize = 19.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            }
        }
    }
}

/** Marks the record deleted (the store keeps deleted records with deletedAt, for sync). */
fun openMoodRecord(context: Context, record: MoodRecord) {
    val now = System.currentTimeMillis()
    // Rewrites the whole stored list. The record with the matching id is copied with its id, date
    // key, mood, note and time, and both trailing fields are set to the current time; every other
    // record is kept unchanged.
    val all = (MoodRecordStore.loadRecords(context) as List<MoodRecord>).map {
        if (it.id == record.id) MoodRecord(it.id, it.dateKey, it.mood, it.note, it.time, now, now) else it
    }
    MoodRecordStore.saveRecords(context, all)
}
