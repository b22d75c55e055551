/*
 * Shows the detail screen for one health metric. MetricDetailScreen picks a loader by key, gets
 * services from LRouter, and collects device records into a PeriodSource. Today's vital samples
 * are used for most metrics, and recent step-derived samples for body battery. MetricDetailBody
 * owns the selected period, date and picker visibility, and can swap the whole screen for a
 * year-month picker. MetricDetailContent reads the headline value, chart availability and
 * statistics from that source, and works out min, average and max itself when the source has no
 * summary. The remaining composables and helpers draw panels, legends and stats, format numbers
 * and choose chart axes.
 */
package app.health.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aleyn.router.LRouter
import com.oblanex.app.R
import app.dialog.ActionButton
import app.dialog.DetailScaffold
import app.dialog.Panel
import app.dialog.Components
import app.cycle.HealthDataSource as DeviceHealthService
import app.cycle.DeviceSupport as HealthDataProvider
import app.activity.DateRangeModel.DateKeyUtils
import app.activity.DateRangeModel
import app.activity.MetricFactory as MetricCatalog
import app.activity.DetailModel as MetricDefinition
import app.activity.MetricSummary
import app.activity.Period
import app.activity.PeriodSource
import app.activity.BloodPressureDao as SamplesChartSource
import app.activity.DayRange
import app.health2.DerivedSample
import app.health2.VitalSample
import app.icons.AssistantLaunchAction
import app.icons.MeasurementLaunchAction
import androidx.compose.ui.res.painterResource
import chart.YAxis
import chart.niceAxis
import theme.LocalThemeColors
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Metrics that get the "about" panel plus the measure and assistant buttons in
 * MetricDetailContent.
 */
val chartMetricKeys: Set<String> = setOf("heart", "hrv", "spo2", "skinTemp", "bloodPressure")
/**
 * Only these keys trigger a device query in MetricDetailScreen; any other key (besides
 * bodyBattery) is shown with an empty summary.
 */
val detailMetricKeys: Set<String> = setOf("heart", "hrv", "spo2", "skinTemp", "bloodPressure")
/**
 * Default skin temperature span in °C handed to niceAxis and to the fixed fallback axis.
 */
val skinTempRange = 34.0f..37.0f
/**
 * Default HRV span handed to niceAxis and reused by the fixed HRV axis.
 */
val hrvRange = 20.0f..90.0f

/**
 * Entry point: routes bodyBattery to its own loader, shows unknown keys empty, and otherwise
 * streams today's records for the key.
 */
@Composable
fun MetricDetailScreen(metricKey: String, onBack: () -> Unit) {
    val context = LocalContext.current

    // Body battery is built from step-derived samples in a different source type, so it has its
    // own loader.
    if (metricKey == "bodyBattery") {
        BodyPowerDetailScreen(onBack)
        return
    }

    // Keys outside detailMetricKeys skip loading entirely, so the body renders at once with no
    // samples.
    if (metricKey !in detailMetricKeys) {
        MetricDetailBody(metricKey, MetricSummary(metricKey, emptyList()), onBack)
        return
    }

    // Starts at null to mean "not loaded yet"; keying on metricKey cancels and restarts the query
    // when the metric changes.
    val realSource = produceState<MetricSummary?>(null, metricKey) {
        // Either service may be missing from the router, so both are checked before querying.
        val healthData = LRouter.getByJava(HealthDataProvider::class.java)
        val device = LRouter.getByJava(DeviceHealthService::class.java)
        // A missing provider or a null device list both collapse to an empty list, which the next
        // check treats as "nothing to query".
        val tokens = (if (healthData != null) healthData.getScannedDevices(context) as List<String>? else null) ?: emptyList()
        // Emitting an empty summary instead of leaving null moves the screen out of its loading
        // state even when no device is known.
        if (tokens.isEmpty() || device == null) {
            value = MetricSummary(metricKey, emptyList())
            return@produceState
        }
        // The query covers only today's millisecond range from DateKeyUtils.
        val (start, end) = DateKeyUtils.getTodayMillisRange()
        // Each emitted batch replaces the whole summary, so the latest emission wins; collection
        // continues until the key changes or the composable leaves.
        device.queryBodyRecords(tokens, metricKey, start, end).collect { samples ->
            value = MetricSummary(metricKey, samples as List<VitalSample>)
        }
    }
    // While loading, an empty summary stands in so the body can still draw its layout.
    val metric = realSource.value ?: MetricSummary(metricKey, emptyList())

    // Restart the body once real data has arrived.
    key(realSource.value != null) {
        // Because the key flips from false to true only once, MetricDetailBody's remembered
        // period, date and picker state are rebuilt then, and the date is taken again from the
        // loaded source.
        MetricDetailBody(metricKey, metric, onBack)
    }
}

/**
 * Same loading pattern as MetricDetailScreen, but it queries step data over the recent range and
 * wraps it in SamplesChartSource.
 */
@Composable
fun BodyPowerDetailScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // Keyed on context, so the query restarts only if the Context instance changes.
    val realSource = produceState<SamplesChartSource?>(null, context) {
        val healthData = LRouter.getByJava(HealthDataProvider::class.java)
        val device = LRouter.getByJava(DeviceHealthService::class.java)
        val tokens = (if (healthData != null) healthData.getScannedDevices(context) as List<String>? else null) ?: emptyList()
        if (tokens.isEmpty() || device == null) {
            value = SamplesChartSource(emptyList())
            return@produceState
        }
        // Uses DateKeyUtils.getRecentRange rather than today's range, which the other metrics use.
        val (start, end) = DateKeyUtils.getRecentRange()
        device.querySteps(start, end, tokens).collect { value = SamplesChartSource(it as List<DerivedSample>) }
    }
    // Empty source while loading, so the body renders before data arrives.
    val batterySamples = realSource.value ?: SamplesChartSource(emptyList())

    // Restart the body once real data has arrived.
    key(realSource.value != null) {
        MetricDetailBody("bodyBattery", batterySamples, onBack)
    }
}

/**
 * Holds the screen's interactive state and shows either the year-month picker or the scaffolded
 * detail view; if the catalog has no definition for the key, it renders nothing.
 */
@Composable
fun MetricDetailBody(metricKey: String, source: PeriodSource, onBack: () -> Unit) {
    val definition = MetricCatalog.metricFor(metricKey) ?: return
    val isBodyBattery = metricKey == "bodyBattery"
    val accentColor = Color(definition.accent)

    // These remembered values survive recomposition but reset whenever the caller's key block
    // restarts.
    var period by remember { mutableStateOf(Period.DAY) }
    // The first selected date comes from the source, so it reflects the loaded data once the body
    // restarts.
    var selectedDate by remember { mutableStateOf(source.currentCalendar()) }
    var showPicker by remember { mutableStateOf(false) }

    // The picker replaces the detail view entirely instead of overlaying it, and the early return
    // skips the scaffold.
    if (showPicker) {
        // Arguments in order: current period and date, a day-validity check, confirm (set both,
        // close), period change (update period, stay open), dismiss, the period keys and the
        // available days.
        YearMonthPicker(
            period,
            selectedDate,
            source::isValidDay,
            { newPeriod, newDate ->
                period = newPeriod
                // Period and date are set together on confirm, so the content never sees a new
                // period paired with an old date from this path.
                selectedDate = newDate
                // Closing the picker last makes the next composition show the detail view with the
                // new selection.
                showPicker = false
            },
            { period = it },
            { showPicker = false },
            source.periodKeys() as List<Calendar>,
            source.availableDays()
        )
        // Nothing else may be drawn while the picker is showing.
        return
    }

    DetailScaffold(null) {
        Column {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                // The title shows the raw metric key, and tapping it is the only way to open the
                // picker.
                Text(
                    text = metricKey,
                    color = LocalThemeColors.current.text,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.ExtraBold,
                    modifier = Modifier
                        .weight(1f)
                        .clickable { showPicker = true }
                )
            }
            // All data-dependent content is delegated so that this function stays limited to state
            // and the header.
            MetricDetailContent(metricKey, definition, source, period, selectedDate, isBodyBattery, accentColor)
        }
    }
}

/**
 * Builds the scrollable body: headline value, chart panel, stats row, actions and optional
 * disclaimer, all computed from the source for the chosen period and date.
 */
@Composable
fun MetricDetailContent(
    metricKey: String,
    definition: MetricDefinition,
    source: PeriodSource,
    period: Period,
    selectedDate: Calendar,
    isBodyBattery: Boolean,
    accentColor: Color
) {
    val context = LocalContext.current
    // Day view reads per-day APIs on the source; every other period uses the period-level APIs.
    val isDay = period == Period.DAY
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // Body battery shows its headline only in day view; in other periods it has no headline
        // panel.
        if (isBodyBattery) {
            if (isDay) {
                // The range's first element is parsed as an integer, so a null range or
                // non-numeric text becomes null and shows as "no wear record".
                val battery = source.rangeOf(period, selectedDate)?.first?.toIntOrNull()
                BatteryValuePanel(battery)
            }
        } else {
            // For other metrics, the pair gives the displayed value and its status label.
            val pair = source.rangeOf(period, selectedDate)
            // "--" and the no-measure string stand in when the source has nothing for this period
            // and date.
            val value = pair?.first ?: "--"
            val label = pair?.second ?: stringResource(R.string.main_detail_no_measure)
            // The metric's unit from the catalog is shown as the third line under value and
            // status.
            MetricInfoRow(value = value, measureLabel = definition.unit, status = label)
        }

        Panel(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(20.dp)) {
            // Data exists when the day is valid (day view) or when at least one period point is
            // non-null. Without data the panel shows the empty hint, with data it shows the
            // blood-pressure legend, and for other metrics it stays empty.
            if (!(if (period == Period.DAY) source.isValidDay(selectedDate) else source.periodPoints(period, selectedDate).any { it != null })) {
                EmptyChartHint()
            } else if (metricKey == "bloodPressure") {
                BloodPressureLegend(accentColor)
            }
        }

        // Default stat color from the theme accent, used unless body battery overrides it.
        val defaultStatColor = LocalThemeColors.current.accent
        // Precomputed stats are preferred: dayStats in day view, summaryFor otherwise; a null here
        // falls through to manual computation.
        val chart = if (isDay) source.dayStats(selectedDate) else source.summaryFor(period, selectedDate)
        // Labels and values are paired by index, so statValues must be at least as long as
        // statLabels.
        val samples: List<Triple<String, String, Color>> = if (chart != null) {
            chart.statLabels.indices.map { index ->
                val color = if (isBodyBattery) {
                    // For body battery, index 1 gets the orange shade and every other index green;
                    // other metrics use the theme accent throughout.
                    if (index == 1) Color(0xFFE08A1E) else Color(0xFF159A68)
                } else defaultStatColor
                Triple(chart.statLabels[index], chart.statValues[index], color)
            }
        } else if (isDay) {
            // Day view has no manual fallback: without dayStats the stats row is hidden.
            emptyList()
        } else {
            // Null points are dropped, and if none remain the stats row is hidden instead of
            // dividing by zero.
            val buckets = (source.periodPoints(period, selectedDate) as List<DayRange?>).filterNotNull()
            if (buckets.isEmpty()) {
                emptyList()
            } else {
                // The localized metric name is inserted into the generic avg/min/max labels below.
                val metricName = when (metricKey) {
                    "bloodPressure" -> stringResource(R.string.main_metric_blood_pressure)
                    "hrv" -> stringResource(R.string.main_metric_hrv_abbr)
                    "spo2" -> stringResource(R.string.main_metric_spo2)
                    "heart" -> stringResource(R.string.main_metric_heart)
                    "bodyBattery" -> stringResource(R.string.main_metric_body_battery)
                    "skinTemp" -> stringResource(R.string.main_metric_skin_temp)
                    else -> ""
                }
                val avgLabel = stringResource(R.string.main_detail_stat_avg, metricName)
                val minLabel = stringResource(R.string.main_detail_stat_min, metricName)
                val maxLabel = stringResource(R.string.main_detail_stat_max, metricName)
                if (isBodyBattery) {
                    // Unweighted mean of bucket averages, then minimum of minimums and maximum of
                    // maximums. For example, averages 60 and 71 give 65.5, which roundToInt turns
                    // into 66.
                    val avg = buckets.map { it.avg }.average().roundToInt()
                    val min = buckets.minOf { it.min }.roundToInt()
                    val max = buckets.maxOf { it.max }.roundToInt()
                    listOf(
                        Triple(avgLabel, "$avg%", Color(0xFF159A68)),
                        Triple(minLabel, "$min%", Color(0xFFE08A1E)),
                        Triple(maxLabel, "$max%", Color(0xFF159A68))
                    )
                } else if (metricKey == "bloodPressure") {
                    // Systolic uses the primary fields and diastolic the secondary ones; a bucket
                    // without a secondary value contributes its primary value instead.
                    val avgSystolic = buckets.map { it.avg }.average().roundToInt()
                    val avgDiastolic = buckets.map { it.avg2 ?: it.avg }.average().roundToInt()
                    val minSystolic = buckets.minOf { it.min }.roundToInt()
                    val minDiastolic = buckets.minOf { it.min2 ?: it.min }.roundToInt()
                    val maxSystolic = buckets.maxOf { it.max }.roundToInt()
                    val maxDiastolic = buckets.maxOf { it.max2 ?: it.max }.roundToInt()
                    listOf(
                        Triple(
                            stringResource(R.string.main_detail_stat_avg_bp),
                            "$avgSystolic/$avgDiastolic",
                            defaultStatColor
                        ),
                        Triple(
                            stringResource(R.string.main_detail_stat_min_reading),
                            "$minSystolic/$minDiastolic",
                            defaultStatColor
                        ),
                        Triple(
                            stringResource(R.string.main_detail_stat_max_reading),
                            "$maxSystolic/$maxDiastolic",
                            defaultStatColor
                        )
                    )
                } else {
                    // Unit suffix appended to the formatted numbers; heart rate uses a localized
                    // string.
                    val unit = when (metricKey) {
                        "bloodPressure" -> ""
                        "hrv" -> "ms"
                        "spo2" -> "%"
                        "heart" -> stringResource(R.string.main_unit_bpm)
                        "bodyBattery" -> "%"
                        "skinTemp" -> "\u00b0C"
                        else -> ""
                    }
                    // Only skin temperature keeps one decimal place; every other value is rounded
                    // to a whole number.
                    val oneDecimal = metricKey == "skinTemp"
                    // The average is computed in Double and narrowed to Float, while min and max
                    // come straight from the bucket fields.
                    listOf(
                        Triple(
                            avgLabel,
                            formatMetricValue(buckets.map { it.avg }.average().toFloat(), unit, oneDecimal),
                            defaultStatColor
                        ),
                        Triple(minLabel, formatMetricValue(buckets.minOf { it.min }, unit, oneDecimal), defaultStatColor),
                        Triple(maxLabel, formatMetricValue(buckets.maxOf { it.max }, unit, oneDecimal), defaultStatColor)
                    )
                }
            }
        }

        // StatsRow draws nothing for an empty list, so every empty branch above just hides the
        // row.
        StatsRow(samples)

        // Chart metrics get the about panel and both buttons; other non-battery metrics get only
        // the assistant button; body battery gets none.
        if (metricKey in chartMetricKeys) {
            // Tapping the whole panel opens the about action for this metric key.
            Panel(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { OpenVitalAboutAction(context, metricKey).invoke() },
                contentPadding = PaddingValues(16.dp)
            ) {
                Text(
                    text = stringResource(R.string.main_detail_about_title, definition.title),
                    color = Color(definition.accent),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // The start-measure and AI actions (the Java twin MainDetailComposable: MeasurementLaunchAction kind 1,
            // AssistantLaunchAction kind 1).
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The button color is l1.z0_2 applied to the accent color's packed value converted
                // to Long; the measure action receives kind 1 and the metric key.
                Components.ActionItem(stringResource(R.string.main_detail_start_measure), Modifier.fillMaxWidth(), iconRes = R.drawable.ic_m_waveform,
                    color = l1.z0_2(accentColor.value.toLong()), onClick = { MeasurementLaunchAction(context, 1, metricKey).invoke() })
                // The assistant action is opened with kind 1, the same as the one in the non-chart
                // branch below.
                ActionButton(stringResource(R.string.main_detail_ai_sheet), Modifier.fillMaxWidth(), onClick = { AssistantLaunchAction(1, context).invoke() })
            }
        } else if (!isBodyBattery) {
            ActionButton(
                stringResource(R.string.main_detail_ai_sheet),
                Modifier.fillMaxWidth(),
                onClick = { AssistantLaunchAction(1, context).invoke() }
            )
        }

        // The disclaimer is the last item in the column, so it appears below the actions.
        if (metricKey == "bloodPressure") {
            Text(
                text = stringResource(R.string.main_detail_bp_disclaimer),
                modifier = Modifier.padding(top = 2.dp),
                color = LocalThemeColors.current.textMuted,
                fontSize = 12.sp,
                lineHeight = 17.sp
            )
        }
    }
}

/**
 * Two legend entries: systolic in the accent color, diastolic in the same color darkened to 55%
 * per channel and fully opaque, so a channel at 1.0 becomes 0.55.
 */
@Composable
fun BloodPressureLegend(color: Color) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        BloodPressureLegendItem(color, stringResource(R.string.main_detail_legend_systolic))
        BloodPressureLegendItem(
            Color(red = color.red * 0.55f, green = color.green * 0.55f, blue = color.blue * 0.55f, alpha = 1.0f),
            stringResource(R.string.main_detail_legend_diastolic)
        )
    }
}

/**
 * Headline panel stacking a large value, then the status label, then the unit label, in that
 * order.
 */
@Composable
fun MetricInfoRow(value: String, measureLabel: String, status: String) {
    Panel(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(20.dp)) {
        Text(
            text = value,
            color = LocalThemeColors.current.text,
            fontSize = 34.sp,
            fontWeight = FontWeight.ExtraBold
        )
        Text(
            text = status,
            color = LocalThemeColors.current.textMuted,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(end = 8.dp, top = 4.dp)
        )
        Text(
            text = measureLabel,
            color = LocalThemeColors.current.textMuted,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Large battery number whose color and caption come from batteryBandLabel; with no value it shows
 * "--" and the no-wear caption in muted text.
 */
@Composable
fun BatteryValuePanel(value: Int?) {
    val (valueLabel, valueColor) = if (value != null) batteryBandLabel(value)
    else stringResource(R.string.main_battery_no_wear_record) to LocalThemeColors.current.textMuted
    val labelColor = LocalThemeColors.current.textMuted
    Panel(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(20.dp)) {
        Column {
            // Only the number takes the band color; the caption always uses the muted label color.
            Text(
                text = value?.toString() ?: "--",
                color = valueColor,
                fontSize = 34.sp,
                fontWeight = FontWeight.ExtraBold
            )
            Text(
                text = valueLabel,
                color = labelColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(end = 8.dp, top = 4.dp)
            )
        }
    }
}

/**
 * One evenly spaced row of value-over-label columns; it returns without drawing anything for an
 * empty list.
 */
@Composable
fun StatsRow(items: List<Triple<String, String, Color>>) {
    if (items.isEmpty()) return
    val labelColor = LocalThemeColors.current.textMuted
    Panel(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(14.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            items.forEach { (label, value, color) ->
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = value,
                        color = color,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = label,
                        color = labelColor,
                        fontSize = 10.sp
                    )
                }
            }
        }
    }
}

/**
 * A small filled circle followed by muted text, used for each legend entry.
 */
@Composable
fun BloodPressureLegendItem(color: Color, label: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(color)
        )
        Text(
            text = label,
            modifier = Modifier.padding(start = 5.dp),
            color = LocalThemeColors.current.textMuted,
            fontSize = 11.sp
        )
    }
}

/**
 * Fixed-height placeholder centered in the chart panel when the period has no data.
 */
@Composable
fun EmptyChartHint() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(top = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.main_health_no_data),
            color = LocalThemeColors.current.textMuted,
            fontSize = 14.sp
        )
    }
}

/**
 * With one decimal, String.format uses the default locale, so 36.46f with "°C" gives "36.5°C" (the
 * decimal separator may vary by locale); otherwise 97.5f rounds to 98.
 */
fun formatMetricValue(value: Float, unit: String, oneDecimal: Boolean): String {
    if (oneDecimal) {
        return String.format("%.1f%s", value, unit)
    }
    return "${value.roundToInt()}$unit"
}

/**
 * Skin temperature and HRV axes are derived from the given values by niceAxis with their default
 * ranges; every other key gets a fixed axis from the table below.
 */
fun axisRange(metricKey: String, periodValueList: ArrayList<Float>): YAxis {
    if (metricKey == "skinTemp") {
        return niceAxis(periodValueList, 1, skinTempRange, 12)
    }
    if (metricKey == "hrv") {
        return niceAxis(periodValueList, 0, hrvRange, 8)
    }
    // Fixed axes by key, for example 40 to 150 for heart rate; unknown keys fall back to 0 to 100.
    return when (metricKey) {
        "bloodPressure" -> YAxis(50.0f, 150.0f, 4, 0)
        "hrv" -> YAxis(hrvRange.start, hrvRange.endInclusive, 4, 0)
        "spo2" -> YAxis(88.0f, 100.0f, 4, 0)
        "heart" -> YAxis(40.0f, 150.0f, 4, 0)
        "skinTemp" -> YAxis(34.0f, 37.0f, 5, 1)
        else -> YAxis(0.0f, 100.0f, 6, 0)
    }
}
