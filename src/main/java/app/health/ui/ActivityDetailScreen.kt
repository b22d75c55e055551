/*
 * Builds the activity detail screen. ActivityDetailScreen loads exercise snapshots for a recent
 * date range into a DailyStatsProvider. ActivityDetailContent holds the chosen period, date and
 * goals, and DataChart renders either a single day or a week or month of days. For one day it
 * fetches intraday samples and turns them into per-metric curves; for a week or month it builds
 * one ActivityFormat.Day per calendar day and draws ring grids and bar charts from their totals.
 * Goals come from ActivityGoals, travel down as a goalFor lookup, and are edited in a bottom sheet
 * that saves them and forces a reload.
 */
package app.health.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.ActivityFormat
import app.activity.DailyStatsProvider
import app.activity.DateRangeModel
import app.activity.DayCurve
import app.activity.Period
import app.ai.AiSheetLauncher
import app.dialog.AppCard
import app.dialog.AppPage as AppScreen
import app.health2.ActivityDaySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.math.roundToInt
import app.cycle.DeviceSupport
import app.cycle.HealthDataSource
import app.health2.ActivityIntradaySample
import app.records.ActivityGoals
import androidx.compose.foundation.layout.Spacer as Gap
import com.aleyn.router.LRouter
import com.oblanex.app.R
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import theme.LocalThemeColors

/**
 * Renders the scrollable chart column for the selected period: a day view with summary rings and
 * intraday curves when period is DAY, otherwise a grid of days for WEEK or any other period. Each
 * branch shows LoadingIndicator until the provider has totals for the shown dates.
 */
@Composable
fun DataChart(
    stats: DailyStatsProvider,
    period: Period,
    periodDate: Calendar,
    goalFor: (String) -> Float,
) {
    val ctx = LocalContext.current
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        if (period == Period.DAY) {
            // A null result means the provider has no totals for this day yet, so only the loading
            // card is shown.
            val dayStats = stats.statsByDay(periodDate)
            if (dayStats == null) {
                LoadingIndicator()
            } else {
                // Builds the yyyy-MM-dd key for the sample query; Calendar.MONTH is zero-based,
                // hence the +1 (March 5 2024 gives "2024-03-05"). Locale.US keeps the digits
                // ASCII.
                val dateStr = String.format(Locale.US, "%04d-%02d-%02d",
                    periodDate.get(Calendar.YEAR),
                    periodDate.get(Calendar.MONTH) + 1,
                    periodDate.get(Calendar.DAY_OF_MONTH))
                // Restarts whenever dateStr changes and starts from an empty list, so curves are
                // absent until the first emission of the query flow arrives. If either routed
                // service is missing, the safe-call chain yields null and orEmpty turns it into an
                // empty list; with no scanned devices an empty list is passed.
                val rawSamples by produceState(emptyList<ActivityIntradaySample>(), true, dateStr) {
                    value = LRouter.getByJava(HealthDataSource::class.java)
                        ?.queryBloodPressure(dateStr, LRouter.getByJava(DeviceSupport::class.java)?.getScannedDevices(ctx) ?: ArrayList<Any>())
                        ?.first().orEmpty()
                }
                DaySummaryCard(dayStats, goalFor)
                for (metric in ActivityFormat.METRIC_KEYS) {
                    // Drop idle samples, but keep the first and the last one so the curve spans the day
                    val samples = if (rawSamples.size <= 2) {
                        rawSamples
                    } else {
                        val lastIndex = rawSamples.lastIndex
                        rawSamples.filterIndexed { index, sample ->
                            index == 0 || index == lastIndex ||
                                sample.steps > 0 || sample.distanceMeters > 0 || sample.exerciseDurationSec > 0
                        }
                    }
                    val curve = if (samples.isEmpty()) {
                        null
                    } else {
                        // Both accumulators are fresh for each metric because this block runs once
                        // per metric key.
                        var seconds = 0
                        var peak = 0f
                        // Duration is summed up (capped at one day), other metrics keep their running maximum
                        val values = samples.map { sample ->
                            if (metric == "duration") {
                                // Example: exerciseDurationSec values 600 then 1200 give points of
                                // 10 and 30 minutes.
                                seconds += sample.exerciseDurationSec
                                if (seconds > 86400) {
                                    seconds = 86400
                                }
                                seconds / 60f
                            } else {
                                // Unknown metric keys plot a flat zero line.
                                val value = when (metric) {
                                    "calories" -> sample.sportCalories
                                    "steps" -> sample.steps.toFloat()
                                    "distance" -> sample.distanceMeters / 1000f
                                    else -> 0f
                                }
                                // Example: steps 100, 80, 300 give points 100, 100, 300, so the
                                // curve never falls.
                                if (value > peak) {
                                    peak = value
                                }
                                peak
                            }
                        }
                        // Position of each sample within the day, 0..1
                        val positions = samples.map {
                            (it.timestamp / 1000L % 86400L / 86400f).coerceIn(0f, 1f)
                        }
                        // The labels use the shared formatter on the raw timestamp, which is read
                        // as epoch milliseconds by Date.
                        val timeLabels = samples.map { ActivityCurves.TIME_FORMAT.format(Date(it.timestamp)) }
                        // Values are rounded to whole numbers here, so a distance of 2.4 km is
                        // stored as 2.
                        DayCurve(ArrayList(values.map { it.roundToInt() }), ArrayList(positions), ArrayList(timeLabels))
                    }
                    // The curve is null when there are no samples, and MetricCard then shows only
                    // the total and caption.
                    MetricCard(metric, dayStats, curve, goalFor)
                }
                DeviceSyncSection { AiSheetLauncher.open(ctx) }
            }
        } else {
            // The Monday-first offset formula is the same one ChartBars uses for its leading
            // blanks, so both views agree on week layout.
            val days = if (period == Period.WEEK) {
                // Cloned so that moving back to Monday does not modify the caller's periodDate,
                // which is shared state in ActivityDetailContent.
                val weekStart = periodDate.clone() as Calendar
                // Go back to the Monday of this week
                weekStart.add(Calendar.DAY_OF_MONTH, -((weekStart.get(Calendar.DAY_OF_WEEK) + 5) % 7))
                (0..6).map { offset ->
                    val day = weekStart.clone() as Calendar
                    // Each day is cloned from the Monday and moved forward, so the seven Day
                    // entries hold distinct Calendar objects.
                    day.add(Calendar.DAY_OF_MONTH, offset)
                    // The label comes from weekdayNames by offset, so that list is expected to
                    // start with Monday and hold at least seven entries.
                    ActivityFormat.Day(
                        ActivityFormat.weekdayNames()[offset] as String,
                        day,
                        stats.statsByDay(day),
                        stats.periodHelper.isSamePeriod(Period.DAY, day),
                    )
                }
            } else {
                // Any period other than DAY and WEEK is laid out as a whole month of the selected
                // date.
                val year = periodDate.get(Calendar.YEAR)
                val month = periodDate.get(Calendar.MONTH)
                val firstDay = Calendar.getInstance()
                // Clearing zeroes the time fields, so every Calendar built here sits at midnight
                // of its day.
                firstDay.clear()
                firstDay.set(year, month, 1)
                // Gives the real month length, e.g. 29 for February 2024 and 30 for April.
                val dayCount = firstDay.getActualMaximum(Calendar.DAY_OF_MONTH)
                (1..dayCount).map { dayOfMonth ->
                    val day = Calendar.getInstance()
                    day.clear()
                    day.set(year, month, dayOfMonth)
                    // Month cells are labelled with the day number, unlike the weekday names used
                    // for a week.
                    ActivityFormat.Day(
                        dayOfMonth.toString(),
                        day,
                        stats.statsByDay(day),
                        stats.periodHelper.isSamePeriod(Period.DAY, day),
                    )
                }
            }
            // The grid waits until at least one day in the range has totals; days without data
            // later show grey rings and zero-height bars.
            if (days.none { it.totals != null }) {
                LoadingIndicator()
            } else {
                ChartBars(stats, period, periodDate, days, goalFor)
                for (metric in ActivityFormat.METRIC_KEYS) {
                    MetricBars(metric, days, period, goalFor)
                }
                DeviceSyncSection { AiSheetLauncher.open(ctx) }
            }
        }
    }
}

/**
 * Holds the screen state and renders either the period picker alone or the header plus DataChart,
 * with the goal editor sheet layered on top when open.
 */
@Composable
fun ActivityDetailContent(stats: DailyStatsProvider, onBack: () -> Unit) {
    val ctx = LocalContext.current
    // These remembered values are reset whenever the caller's key changes, which
    // ActivityDetailScreen does once real data arrives.
    var selectedPeriod by remember { mutableStateOf(Period.DAY) }
    var periodDate by remember { mutableStateOf(stats.currentCalendar()) }
    var goalsVersion by remember { mutableStateOf(0) }
    var showGoalEditor by remember { mutableStateOf(false) }
    val accent = LocalThemeColors.current.accent
    // Goals may have been changed elsewhere, reload them when the screen comes back
    OnResumeEffect { goalsVersion += 1 }
    // Keyed on goalsVersion, so each bump re-reads every metric goal from ActivityGoals.
    val goals = remember(goalsVersion) {
        ActivityFormat.METRIC_KEYS.associateWith { ActivityGoals.getGoal(ctx, it) }
    }
    // Keys missing from the loaded goals map to 0f, which disables the percent pill in MetricCard
    // and MetricBars.
    val goalFor: (String) -> Float = remember(goals) { { key -> goals[key] ?: 0f } }
    var showPicker by remember { mutableStateOf(false) }
    // While the picker is open, the function returns early, so the header and chart are not
    // composed at all.
    if (showPicker) {
        YearMonthPicker(
            selectedPeriod,
            periodDate,
            { stats.hasData(selectedPeriod, it) },
            { period, date ->
                selectedPeriod = period
                // Confirming sets period and date together and closes the picker; the separate
                // period callback below changes selectedPeriod right away, so that change stays
                // even if the picker is then dismissed.
                periodDate = date
                showPicker = false
            },
            { selectedPeriod = it },
            { showPicker = false },
            stats.periodHelper.getMonths(),
            stats.periodHelper.getYears(),
        )
        return
    }
    AppScreen(null) {
        Column(Modifier.fillMaxSize()) {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // Shows the selected date in the default locale's medium style; tapping it opens
                // the picker.
                Text(
                    DateFormat.getDateInstance(DateFormat.MEDIUM).format(periodDate.time),
                    Modifier.weight(1f).clickable { showPicker = true },
                    color = accent,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                IconButton(onClick = { showGoalEditor = true }) {
                    Icon(Icons.Filled.Edit, contentDescription = null)
                }
            }
            DataChart(stats, selectedPeriod, periodDate, goalFor)
        }
    }
    // The sheet is composed after the page so it appears above it; saving stamps the current time,
    // bumps goalsVersion to reload goals, and closes the sheet.
    if (showGoalEditor) {
        StatsSummary(
            goalFor("steps"),
            goalFor("calories"),
            goalFor("distance"),
            goalFor("duration"),
            onDismiss = { showGoalEditor = false },
            onSave = { steps, calories, distance, duration ->
                ActivityGoals.saveGoals(ctx, steps, calories, distance, duration, System.currentTimeMillis())
                goalsVersion += 1
                showGoalEditor = false
            },
        )
    }
}

/**
 * Loads stats from the routed device and data services and hands them to ActivityDetailContent,
 * showing an empty provider until the first result.
 */
@Composable
fun ActivityDetailScreen(onBack: () -> Unit) {
    val ctx = LocalContext.current
    // Starts as null and restarts only when the context changes. With no scanned devices or no
    // data source, it publishes an empty provider once and stops.
    val realSource by produceState<DailyStatsProvider?>(null, ctx) {
        val deviceSupport = LRouter.getByJava(DeviceSupport::class.java)
        val dataSource = LRouter.getByJava(HealthDataSource::class.java)
        val devices = deviceSupport?.getScannedDevices(ctx) ?: ArrayList<Any>()
        if (devices.isEmpty() || dataSource == null) {
            value = DailyStatsProvider(emptyMap())
            return@produceState
        }
        val range = DateRangeModel.DateKeyUtils.getRecentRange()
        (dataSource.queryExercise(range.first, range.second, devices) as Flow<List<ActivityDaySnapshot>>).collect(ActivityCollector(this))
    }
    val stats = realSource ?: DailyStatsProvider(emptyMap())
    // Start with fresh screen state once the real data has arrived
    key(realSource != null) {
        ActivityDetailContent(stats, onBack)
    }
}

/**
 * Full-width tile with the AI sheet label; the whole rounded area is clickable and runs onClick.
 */
@Composable
fun DeviceSyncSection(onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    Box(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(colors.statTile)
            .clickable { onClick() }
            .padding(vertical = 15.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            stringResource(R.string.main_detail_ai_sheet),
            color = colors.text,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * One cell of the week or month grid: ring progress for the day's ring metrics, with its label
 * swapped for a check mark once all of those goals are met.
 */
@Composable
fun GoalBar(
    day: ActivityFormat.Day,
    goalFor: (String) -> Float,
    modifier: Modifier,
) {
    val values = day.totals
    // Every ring goal of the day is reached
    val goalsMet = values != null && ActivityFormat.SECONDARY_KEYS.all { (values[it] ?: 0f) >= goalFor(it) }
    // The current day is marked with a rounded tinted background.
    val highlight = if (day.isToday) {
        Modifier.clip(RoundedCornerShape(12.dp)).background(surfaceTint())
    } else {
        Modifier
    }
    Column(
        modifier.then(highlight).padding(horizontal = 2.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val rings = if (values == null) {
            // Days without totals draw three grey, empty rings.
            List(3) { RingProgress(0f, Color(0xFFD5DED8)) }
        } else {
            // Example: 6000 steps against an 8000 goal fills 0.75 of the ring, and 12000 is
            // clamped to a full ring.
            ActivityFormat.SECONDARY_KEYS.map { key ->
                RingProgress(
                    (values[key]!! / goalFor(key)).coerceIn(0f, 1f),
                    Color(activityColors[key]!!),
                )
            }
        }
        ActivityRings(rings, Modifier.fillMaxWidth().aspectRatio(1.6f), compact = true)
        val colors = LocalThemeColors.current
        Text(
            if (goalsMet) "\u2713" else day.label,
            Modifier.padding(top = 2.dp),
            color = if (goalsMet) colors.accent else colors.textMuted,
            fontSize = 11.sp,
            fontWeight = if (goalsMet) FontWeight.SemiBold else FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Day card for one metric: total, optional percent of goal, the intraday curve when present, and a
 * goal-status caption. The metric key must exist in totals, activityColors and units, or the
 * non-null assertions throw.
 */
@Composable
fun MetricCard(
    metric: String,
    totals: Map<String, Float>,
    curve: DayCurve?,
    goalFor: (String) -> Float,
) {
    val total = totals[metric]!!
    // Only tertiary metrics show a percent pill, and only with a positive goal; the percent is
    // truncated, e.g. 4500 of 6000 gives 75.
    val showProgress = ActivityFormat.TERTIARY_KEYS.contains(metric)
    val goal = goalFor(metric)
    val accent = Color(activityColors[metric]!!)
    val units = ActivityFormat.units()[metric]!! as String
    AppCard(Modifier.fillMaxWidth(), PaddingValues(18.dp)) {
        Column {
            MetricSummary(metric, if (showProgress && goal > 0f) (total / goal * 100f).toInt() else null, accent)
            LabelText(total, metric)
            if (curve != null) {
                Text(units, Modifier.padding(top = 12.dp), color = LocalThemeColors.current.textMuted, fontSize = 11.sp)
                Canvas(Modifier.fillMaxWidth().height(96.dp).padding(top = 4.dp)) {
                    // The highest point sets the vertical scale; an empty or all-zero curve uses 1
                    // so the division below stays finite.
                    val peak = curve.values.maxOrNull()?.toFloat()?.takeIf { it > 0f } ?: 1f
                    val path = Path()
                    curve.values.forEachIndexed { index, value ->
                        val x = curve.xFractions[index] * size.width
                        // y is inverted because canvas y grows downward: with peak 300, a value of
                        // 300 sits at the top and 150 at mid-height.
                        val y = size.height * (1f - value / peak)
                        // The first point starts the path and each later point extends it, giving
                        // one connected line.
                        if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
                    }
                    drawPath(path, accent, style = Stroke(width = 2.dp.toPx()))
                }
            }
            ChartCaption(goalStatusText(total, goal, metric, true), accent)
        }
    }
}

/**
 * Placeholder card with a centred spinner, used while totals for the shown dates are missing.
 */
@Composable
fun LoadingIndicator() {
    AppCard(Modifier.fillMaxWidth(), PaddingValues(horizontal = 20.dp, vertical = 40.dp)) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Labelled single-line input in a pill-shaped tinted field, with the unit shown to the right. It
 * displays whatever text it is given and reports raw edits, leaving parsing to the caller.
 */
@Composable
fun ProgressRow(
    label: String,
    value: String,
    unit: String,
    keyboardType: KeyboardType,
    onValueChange: (String) -> Unit,
) {
    val colors = LocalThemeColors.current
    Column {
        Text(label, color = colors.textMuted, fontSize = 13.sp)
        Row(
            Modifier.fillMaxWidth()
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(999.dp))
                .background(surfaceTint())
                .padding(horizontal = 18.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BasicTextField(
                value,
                onValueChange,
                Modifier.weight(1f),
                textStyle = TextStyle(color = colors.text, fontSize = 24.sp, fontWeight = FontWeight.SemiBold),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                singleLine = true,
                cursorBrush = SolidColor(colors.accent),
            )
            Text(unit, color = colors.textMuted, fontSize = 15.sp)
        }
    }
}

/**
 * Bottom sheet for editing the four goals. Dismissing calls only onDismiss, so nothing is saved;
 * only the button passes values to onSave.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatsSummary(
    stepGoal: Float,
    kcalGoal: Float,
    distGoal: Float,
    minuteGoal: Float,
    onDismiss: () -> Unit,
    onSave: (Float, Float, Float, Float) -> Unit,
) {
    // The fields are remembered without keys, so they keep the starting goals for as long as the
    // sheet stays composed; goals are truncated to whole numbers, e.g. 8000.0 becomes "8000".
    var steps by remember { mutableStateOf(stepGoal.toInt().toString()) }
    var kcal by remember { mutableStateOf(kcalGoal.toInt().toString()) }
    // Whole distances show without a decimal point, e.g. 5.0 becomes "5", while fractional ones
    // keep one decimal, e.g. 2.5 stays "2.5".
    var dist by remember {
        val whole = distGoal.toInt()
        mutableStateOf(
            if (distGoal == whole.toFloat()) whole.toString() else String.format(Locale.US, "%.1f", distGoal)
        )
    }
    var minutes by remember { mutableStateOf(minuteGoal.toInt().toString()) }
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        Column(
            Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            ProgressRow((ActivityFormat.labels() as Map<String, String>)["steps"]!!, steps, (ActivityFormat.units() as Map<String, String>)["steps"]!!, KeyboardType.Number) { steps = it }
            ProgressRow((ActivityFormat.labels() as Map<String, String>)["calories"]!!, kcal, (ActivityFormat.units() as Map<String, String>)["calories"]!!, KeyboardType.Number) { kcal = it }
            ProgressRow((ActivityFormat.labels() as Map<String, String>)["distance"]!!, dist, (ActivityFormat.units() as Map<String, String>)["distance"]!!, KeyboardType.Decimal) { dist = it }
            ProgressRow((ActivityFormat.labels() as Map<String, String>)["duration"]!!, minutes, (ActivityFormat.units() as Map<String, String>)["duration"]!!, KeyboardType.Number) { minutes = it }
            // A field that fails to parse, including an empty one, falls back to the goal the
            // sheet opened with, e.g. "abc" in steps saves stepGoal unchanged.
            Button(
                onClick = {
                    onSave(
                        steps.toFloatOrNull() ?: stepGoal,
                        kcal.toFloatOrNull() ?: kcalGoal,
                        dist.toFloatOrNull() ?: distGoal,
                        minutes.toFloatOrNull() ?: minuteGoal,
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Icon(Icons.Filled.Check, contentDescription = null)
            }
        }
    }
}

/**
 * Large day rings, one per ring metric; missing totals count as 0 and each fill is clamped to
 * 0..1, as in GoalBar.
 */
@Composable
fun DaySummaryCard(totals: Map<String, Float>, goalFor: (String) -> Float) {
    AppCard(Modifier.fillMaxWidth(), PaddingValues(18.dp)) {
        val rings = ActivityFormat.SECONDARY_KEYS.map { key ->
            RingProgress(
                ((totals[key] ?: 0f) / goalFor(key)).coerceIn(0f, 1f),
                Color(activityColors[key]!!),
            )
        }
        ActivityRings(rings, Modifier.fillMaxWidth().aspectRatio(1.6f))
    }
}

/**
 * Card header: tinted icon tile, metric label, and a "percent done" pill shown only when percent
 * is non-null. label is a metric key, looked up in ActivityFormat.labels() and passed to
 * metricIconRes.
 */
@Composable
fun MetricSummary(
    label: String,
    percent: Int?,
    accent: Color,
) {
    val colors = LocalThemeColors.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier.size(34.dp).clip(RoundedCornerShape(9.dp)).background(accent.copy(alpha = 0.11764706f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painterResource(metricIconRes(label)),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = accent,
            )
        }
        Gap(Modifier.width(10.dp))
        Text(
            (ActivityFormat.labels() as Map<String, String>)[label]!!,
            Modifier.weight(1f),
            color = colors.text,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        if (percent != null) {
            Text(
                stringResource(R.string.main_activity_percent_done, percent),
                Modifier.clip(RoundedCornerShape(999.dp)).background(surfaceTint())
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = colors.accent,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Large formatted value followed by the metric's unit, aligned on their bottom edges; label is a
 * metric key.
 */
@Composable
fun LabelText(value: Float, label: String) {
    val colors = LocalThemeColors.current
    Row(
        Modifier.fillMaxWidth().padding(top = 12.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            ActivityFormat.formatValue(label, value),
            color = colors.text,
            fontSize = 30.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            ActivityFormat.units()[label]!! as String,
            Modifier.padding(start = 4.dp, bottom = 4.dp),
            color = colors.textMuted,
            fontSize = 13.sp,
        )
    }
}

/**
 * Ring grid for a range. A week is one row of seven GoalBars; any other period becomes a
 * calendar-style month with a weekday header row.
 */
@Composable
fun ChartBars(
    stats: DailyStatsProvider,
    period: Period,
    periodDate: Calendar,
    days: List<ActivityFormat.Day>,
    goalFor: (String) -> Float,
) {
    AppCard(Modifier.fillMaxWidth(), PaddingValues(18.dp)) {
        Column {
            if (period == Period.WEEK) {
                Row(Modifier.fillMaxWidth()) {
                    days.forEach { GoalBar(it, goalFor, Modifier.weight(1f)) }
                }
            } else {
                val colors = LocalThemeColors.current
                Row(Modifier.fillMaxWidth()) {
                    ActivityFormat.weekdayNames().forEach {
                        Text(
                            it as String,
                            Modifier.weight(1f),
                            color = colors.textMuted,
                            fontSize = 11.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // Empty cells before the first day so that every column is one weekday
                val leading = (days.first().cal.get(Calendar.DAY_OF_WEEK) + 5) % 7
                val cells: List<ActivityFormat.Day?> = List(leading) { null } + days
                // Example: 2 blanks plus 31 days makes 33 cells, so there are five rows and the
                // last row holds five cells.
                cells.chunked(7).forEach { week ->
                    Row(Modifier.fillMaxWidth()) {
                        week.forEach { day ->
                            if (day == null) {
                                Box(Modifier.weight(1f))
                            } else {
                                GoalBar(day, goalFor, Modifier.weight(1f))
                            }
                        }
                        // Pads the last, short row with blank weighted boxes so its cells keep the
                        // same width as full rows.
                        repeat(7 - week.size) { Box(Modifier.weight(1f)) }
                    }
                }
            }
        }
    }
}

/**
 * Range card for one metric: average value, optional percent of goal, one bar per day, and an
 * average-based goal caption.
 */
@Composable
fun MetricBars(
    label: String,
    days: List<ActivityFormat.Day>,
    period: Period,
    goalFor: (String) -> Float,
) {
    val showProgress = ActivityFormat.TERTIARY_KEYS.contains(label)
    val goal = goalFor(label)
    val accent = Color(activityColors[label]!!)
    // Only days with a value for this metric enter the average, e.g. three days with 3000, 6000
    // and 9000 in a week average 6000, not 18000 / 7.
    val values = days.mapNotNull { it.totals?.get(label) }
    val average = if (values.isEmpty()) 0f else values.sum() / values.size
    val maxValue = values.maxOrNull() ?: 0f
    AppCard(Modifier.fillMaxWidth(), PaddingValues(18.dp)) {
        Column {
            MetricSummary(label, if (showProgress && goal > 0f) (average / goal * 100f).toInt() else null, accent)
            LabelText(average, label)
            Row(
                Modifier.fillMaxWidth().height(80.dp).padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // Every day gets a bar slot, with missing values drawn at zero height so bars stay
                // aligned with their days.
                days.forEach { day ->
                    val value = day.totals?.get(label) ?: 0f
                    // Bars are scaled to the highest day: with a maximum of 9000, a day with 3000
                    // fills one third of the height; if every value is 0, all bars are flat.
                    val fraction = if (maxValue > 0f) (value / maxValue).coerceIn(0f, 1f) else 0f
                    Box(
                        Modifier.weight(1f).fillMaxHeight(fraction)
                            .clip(RoundedCornerShape(3.dp)).background(accent)
                    )
                }
            }
            // Day labels under the bars appear only for a week; a month's bars have none.
            if (period == Period.WEEK) {
                val colors = LocalThemeColors.current
                Row(Modifier.fillMaxWidth()) {
                    days.forEach {
                        Text(
                            it.label,
                            Modifier.weight(1f),
                            color = colors.textMuted,
                            fontSize = 11.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
            ChartCaption(goalStatusText(average, goal, label, false), accent)
        }
    }
}

/**
 * Caption in a darker shade of the accent: each colour channel is scaled by 0.62 (pure red 1.0
 * becomes 0.62) at a fixed alpha.
 */
@Composable
fun ChartCaption(text: String, accent: Color) {
    Text(
        text,
        Modifier.padding(top = 8.dp),
        color = Color(accent.red * 0.62f, accent.green * 0.62f, accent.blue * 0.62f, 0.92156863f),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * Accent colour at 12% alpha, shared by the today highlight, input pills and percent pills.
 */
@Composable
fun surfaceTint(): Color = LocalThemeColors.current.accent.copy(alpha = 0.12f)

/**
 * Picks the reached, exceeded or short message, with total or average wording depending on
 * isTotal.
 */
@Composable
fun goalStatusText(value: Float, goal: Float, label: String, isTotal: Boolean): String {
    // Positive remaining means below goal. The amount is always formatted from its absolute value,
    // so an exceeded goal also shows a positive number.
    val remaining = goal - value
    val amount = ActivityFormat.formatValue(label, abs(remaining)) + " " + ActivityFormat.units()[label]
    // Differences under 0.001 count as reached, so tiny float errors from sums and averages do not
    // show as a shortfall.
    if (abs(remaining) < 0.001f) {
        return stringResource(
            if (isTotal) R.string.main_activity_goal_reached else R.string.main_activity_goal_reached_avg
        )
    }
    // Example: goal 8000 and value 9200 give remaining -1200, which shows as exceeded by 1200 plus
    // the unit.
    if (remaining < 0f) {
        return stringResource(
            if (isTotal) R.string.main_activity_goal_exceeded else R.string.main_activity_goal_exceeded_avg,
            amount,
        )
    }
    // Example: goal 8000 and value 6500 give remaining 1500, which shows as short by 1500 plus the
    // unit.
    return stringResource(
        if (isTotal) R.string.main_activity_goal_short else R.string.main_activity_goal_short_avg,
        amount,
    )
}
