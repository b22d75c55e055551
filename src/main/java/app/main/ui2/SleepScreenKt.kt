/*
 * Builds the Compose sleep screen. showSleepScreen checks for a scanned device and loads the sleep
 * records and travel intervals through produceState, then passes them to showCalendar. Without a
 * device, showCalendar shows intro tiles that lead to device connection. With one, it shows a
 * day/week/month selector, date navigation and a pull-to-refresh body. That body,
 * showSleepContent, asks the SleepSource for one night or one period summary and draws it as a
 * stack of cards; the day view adds a stage chart that marks trips matched to sleep sessions.
 * Selection state is held by the callers and cleared by key changes or a tap on the body.
 */
@file:JvmName("SleepScreenKt")

package app.main.ui2

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.aleyn.router.LRouter
import com.oblanex.app.R
import app.activity.Period
import app.activity.SleepCategory
import app.activity.SleepDay
import app.activity.SleepKv
import app.activity.SleepPeriod
import app.activity.SleepPiece
import app.activity.SleepCalendar
import app.activity.SleepStage
import app.activity.SleepSource
import app.cycle.DeviceSupport
import com.oblanex.ai.ai.ui.AiAssistantActivity
import app.dialog.Components.Panel as AppCard
import app.dialog.Components.Page as AppPage
import app.dialog.Components.StyledText as AutoSizeText
import app.dialog.ConfirmDialog
import app.dialog.PullRefreshScreen
import app.dialog.SegmentedControl
import app.dialog.StatusTone
import androidx.compose.runtime.internal.rememberComposableLambda
import app.health.ui.YearMonthPicker
import app.health.ui.PeriodNavigation
import chart.DistZoom
import chart.DistMark
import chart.ChartLegend
import chart.StackSegment
import chart.barChart
import chart.RingData
import chart.SleepStageChart
import androidx.compose.runtime.currentComposer
import travel.TravelMark
import travel.TravelSampler
import java.util.Calendar
import kotlinx.coroutines.launch
import theme.LocalThemeColors
import theme.ThemeCompositionUtils
import travel.TravelSleepSeg
import travel.TravelInterval
import travel.SegmentMode

/**
 * Stage colours keyed by the category strings. showPeriodChartCard reads them with getValue, which
 * throws on a missing key, so the "deep", "rest", "light" and "disturb" entries must stay in this
 * map.
 */
private val stageColors = mapOf(
    "awake" to Color(0xFFFFB347),
    "disturb" to Color(0xFFB9D97F),
    "light" to Color(0xFF3CAAA5),
    "rest" to Color(0xFF3478E5),
    "deep" to Color(0xFF3437D9),
)

/**
 * Every intro tile gets this fixed height, so the two tiles in a row line up whatever their label
 * length.
 */
private val itemHeight = 120.dp

@Composable
fun showDayTimeline(
    day: SleepDay,
    travel: List<TravelInterval>,
    selectedIndex: Int,
    onSelectIndex: (Int) -> Unit,
    selectedDetail: Int,
    onSelectDetail: (Int) -> Unit,
    distZoom: DistZoom,
    onDistZoom: (DistZoom) -> Unit,
    onShowCalendar: () -> Unit,
) {
    // Keyed on day.date, so the chosen stage is dropped as soon as another night is shown.
    var selectedStage by remember(day.date) { mutableStateOf<String?>(null) }
    // A stage selection only counts while the day still has that category.
    val selected = selectedStage?.takeIf { key -> day.categories.any { it.key == key } }
    showDayHeaderCard(day, onShowCalendar)
    // Tapping the chosen category again clears it. The bar selection is also reset to -1, so a bar
    // index picked under the old filter does not carry over to the new one.
    showCategoriesCard(day, selected) { key ->
        selectedStage = if (selectedStage == key) null else key
        onSelectIndex(-1)
    }
    // The timeline gets the filtered stage (null when none is chosen), not the raw selectedStage.
    showTimelineCard(day, travel, selected, selectedIndex, onSelectIndex, selectedDetail, onSelectDetail, distZoom, onDistZoom)
    showStatsCard(day.events)
    showPiecesCard(day)
}

@Composable
fun showIntroItem(item: SleepIntroItem, modifier: Modifier, onClick: () -> Unit) {
    // The whole tile is clickable, and showIntroGrid hands every tile the same onClick.
    AppCard(
        modifier.height(itemHeight).clickable { onClick() },
        PaddingValues(16.dp),
    ) {
        Icon(painterResource(item.icon), contentDescription = null, tint = item.color)
        Text(item.label, color = LocalThemeColors.current.text, fontSize = 14.sp)
    }
}

@Composable
fun showIntroGrid(onClick: () -> Unit) {
    // The labels are resolved with stringResource here, so they follow the current locale on each
    // recomposition.
    val items = listOf(
        SleepIntroItem(R.drawable.ic_gauge, Color(0xFF74C0FC), stringResource(R.string.main_sleep_score)),
        SleepIntroItem(R.drawable.ic_m_clock, Color(0xFF8CE99A), stringResource(R.string.main_sleep_duration)),
        SleepIntroItem(R.drawable.ic_moon, Color(0xFF91A7FF), stringResource(R.string.main_sleep_cat_deep)),
        SleepIntroItem(R.drawable.ic_m_waveform, Color(0xFFB197FC), stringResource(R.string.main_sleep_events)),
    )
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // chunked(2) turns the four items into two rows of two. Each tile has weight(1f), so a
        // single leftover tile would fill its whole row.
        items.chunked(2).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                row.forEach { item ->
                    showIntroItem(item, Modifier.weight(1f), onClick)
                }
            }
        }
    }
}

/**
 * Shows one comparison line: the bold value, with the delta set on the same baseline row, and the
 * label beneath. showPeriodStagesCard uses it for each period event.
 */
@Composable
fun showStatValue(kv: SleepKv, modifier: Modifier) {
    val colors = LocalThemeColors.current
    val accent = colors.accent
    Column(modifier) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(kv.value, color = colors.text, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            // An empty delta is skipped entirely, so no padded gap is left beside the value.
            if (kv.delta.isNotEmpty()) {
                Text(kv.delta, Modifier.padding(start = 5.dp, bottom = 2.dp), color = accent, fontSize = 11.sp)
            }
        }
        Text(kv.label, Modifier.padding(top = 3.dp), color = colors.text, fontSize = 13.sp)
    }
}

/**
 * Stacks one showStatItem per entry at full width, in list order; an empty list still draws an
 * empty card.
 */
@Composable
fun showStatsCard(stats: List<SleepKv>) {
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        stats.forEach { showStatItem(it, Modifier.fillMaxWidth()) }
    }
}

/**
 * Clipping comes before background, so the gradient follows the rounded corners. Clickable comes
 * before padding, so taps on the padded area also count.
 */
@Composable
fun showGradientButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(22.dp))
            .background(Brush.horizontalGradient(listOf(colors.accent, colors.accentBtnEnd)))
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 11.dp),
    ) {
        Text(text, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Shown by showSleepContent whenever the source returns null for the chosen day or period.
 */
@Composable
fun showEmptyCard() {
    AppCard(Modifier.fillMaxWidth(), PaddingValues(horizontal = 20.dp, vertical = 40.dp)) {
        val colors = LocalThemeColors.current
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.main_sleep_empty_night), color = colors.text, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.main_sleep_empty_night_body), Modifier.padding(top = 6.dp), color = colors.textMuted, fontSize = 13.sp, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Draws the period's duration title, the change pill and one stacked bar per day. The card's row
 * order follows period.days.
 */
@Composable
fun showPeriodChartCard(period: SleepPeriod, type: Period) {
    val accent = LocalThemeColors.current.accent
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        // SleepSummaryContent (compiled body): the duration title with the change against the last week/month in a pill,
        // then one stacked bar a day (deep, rest, light, disturb hours).
        val colors = LocalThemeColors.current
        // One list of four segments per day, in the fixed order deep, rest, light, disturb.
        // Color.value is a ULong, and toLong keeps its bits for the chart's Long colour parameter.
        val bars = ArrayList<List<StackSegment>>(period.days.size)
        period.days.forEach { day ->
            bars.add(listOf(
                StackSegment(day.deep, stageColors.getValue("deep").value.toLong()),
                StackSegment(day.rest, stageColors.getValue("rest").value.toLong()),
                StackSegment(day.light, stageColors.getValue("light").value.toLong()),
                StackSegment(day.disturb, stageColors.getValue("disturb").value.toLong()),
            ))
        }
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.main_sleep_duration), Modifier.weight(1f), color = colors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Text(
                    stringResource(if (type == Period.MONTH) R.string.main_sleep_vs_last_month else R.string.main_sleep_vs_last_week, period.durationDelta),
                    Modifier.clip(RoundedCornerShape(999.dp)).background(accent.copy(alpha = 0.12f)).padding(horizontal = 10.dp, vertical = 4.dp),
                    color = accent, fontSize = 12.sp, fontWeight = FontWeight.Bold,
                )
            }
            // The month chart is 190 dp tall against 170 dp for other periods. The labels and tips
            // come from the period in the same order as the bars.
            barChart(bars, period.dayLabels, Modifier.fillMaxWidth().height(if (type == Period.MONTH) 190.dp else 170.dp).padding(top = 14.dp),
                period.dayTips, 0f)
        }
    }
}

@Composable
fun showPeriodStatsCard(period: SleepPeriod) {
    // Reuses the stats layout with the period's regularity entries instead of a night's events.
    showStatsCard(period.regularity)
}

@Composable
fun showPeriodHeaderCard(period: SleepPeriod, type: Period, onClick: () -> Unit) {
    val accent = LocalThemeColors.current.accent
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        // SleepSummarySection (compiled body): score, change pill and average beside a 72 dp score ring,
        // then the insight and the action button.
        val colors = LocalThemeColors.current
        // Only MONTH switches to month wording; WEEK and any other non-day period get the week
        // strings.
        val month = type == Period.MONTH
        val insightTitle = stringResource(R.string.main_sleep_insight)
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(period.score.toString(), color = colors.text, fontSize = 44.sp, fontWeight = FontWeight.Bold)
                        Text(
                            stringResource(if (month) R.string.main_sleep_vs_last_month else R.string.main_sleep_vs_last_week, period.scoreDelta),
                            Modifier.padding(start = 8.dp, bottom = 8.dp).clip(RoundedCornerShape(999.dp)).background(accent.copy(alpha = 0.12f))
                                .padding(horizontal = 10.dp, vertical = 4.dp),
                            color = accent, fontSize = 12.sp, fontWeight = FontWeight.Bold,
                        )
                    }
                    Text(
                        stringResource(if (month) R.string.main_sleep_month_avg_score else R.string.main_sleep_week_avg_score, period.scoreLabel),
                        Modifier.padding(top = 2.dp), color = colors.textMuted, fontSize = 13.sp,
                    )
                }
                // The ring fraction is score / 100 in float division. A score of 85 gives 0.85,
                // and scoreColor puts 85 in its 80–89 band.
                ChartLegend(listOf(RingData(period.score / 100.0f, scoreColor(period.score).value.toLong())), Modifier.size(72.dp))
            }
            Text(
                buildAnnotatedString {
                    // The bold title, two spaces and the muted insight are built as one annotated
                    // string, so they wrap as one paragraph.
                    withStyle(SpanStyle(color = colors.text, fontWeight = FontWeight.Bold)) { append(insightTitle + "  ") }
                    withStyle(SpanStyle(color = colors.textMuted)) { append(period.insight) }
                },
                Modifier.padding(top = 14.dp), fontSize = 14.sp, lineHeight = 20.sp,
            )
            // In this file, onClick is the lambda from showSleepContent, which calls
            // showCalendarFor and so opens the AI assistant.
            showGradientButton(stringResource(R.string.main_detail_ai_sheet), Modifier.padding(top = 14.dp), onClick)
        }
    }
}

@Composable
fun showPeriodStagesCard(period: SleepPeriod) {
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        // The stage comparisons against the previous period (SleepPeriod.events).
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each event is drawn with showStatValue at full width, spaced 12 dp apart.
            period.events.forEach { showStatValue(it, Modifier.fillMaxWidth()) }
        }
    }
}

/**
 * Card order for week and month views: header, bar chart, stage comparisons, then regularity
 * stats.
 */
@Composable
fun showPeriodContent(period: SleepPeriod, type: Period, onClick: () -> Unit) {
    showPeriodHeaderCard(period, type, onClick)
    showPeriodChartCard(period, type)
    showPeriodStagesCard(period)
    showPeriodStatsCard(period)
}

/**
 * One stat cell. The label and delta go through AutoSizeText with the theme's default style and
 * sizes of 12 and 11 sp. The value and extra are plain single-line texts that never wrap.
 */
@Composable
fun showStatItem(kv: SleepKv, modifier: Modifier) {
    val accent = LocalThemeColors.current.accent
    Column(modifier) {
        AutoSizeText(
            kv.label,
            ThemeCompositionUtils.defaultTextStyle(currentComposer).copy(fontSize = 12.sp),
            Modifier,
            LocalThemeColors.current.textMuted.value.toLong(),
            9f,
        )
        Text(
            text = kv.value,
            modifier = Modifier.padding(top = 3.dp),
            color = LocalThemeColors.current.text,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            softWrap = false,
            maxLines = 1,
        )
        // The delta line appears only when it is not empty, so cells without a comparison stay
        // shorter.
        if (kv.delta.isNotEmpty()) {
            AutoSizeText(
                kv.delta,
                ThemeCompositionUtils.defaultTextStyle(currentComposer).copy(fontSize = 11.sp),
                Modifier.padding(top = 2.dp),
                accent.value.toLong(),
                9f,
            )
        }
        // The same applies to the extra line. Its 10.5 sp size makes it the smallest text in the
        // cell.
        if (kv.extra.isNotEmpty()) {
            Text(
                text = kv.extra,
                modifier = Modifier.padding(top = 2.dp),
                color = LocalThemeColors.current.textMuted,
                fontSize = 10.5.sp,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun showDayHeaderCard(day: SleepDay, onClick: () -> Unit) {
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        val colors = LocalThemeColors.current
        // Score, rating, duration and advice are the night's summary; onClick is the "Ask AI" action under the advice
        // (SleepInsightsScreen, the compiled insight row).
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(day.date, Modifier.weight(1f), color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                Text(day.range, color = colors.textMuted, fontSize = 12.sp)
            }
            Row(Modifier.padding(top = 10.dp), verticalAlignment = Alignment.Bottom) {
                // The night's score takes its colour from scoreColor, so 92 shows in the top band
                // and 55 in the lowest.
                Text(day.score.toString(), color = scoreColor(day.score), fontSize = 36.sp, fontWeight = FontWeight.Bold)
                Text(day.scoreLabel, Modifier.padding(start = 8.dp, bottom = 6.dp), color = colors.text, fontSize = 14.sp)
            }
            // The "total" label and the duration are joined with a single space into one text.
            Text(stringResource(R.string.main_sleep_total) + " " + day.duration, color = colors.text, fontSize = 14.sp)
            Text(day.advice, Modifier.padding(top = 6.dp), color = colors.textMuted, fontSize = 13.sp)
            showGradientButton(stringResource(R.string.main_detail_ai_sheet), Modifier.padding(top = 14.dp), onClick)
        }
    }
}

/**
 * Renders the scrolling body for the chosen period and date. It also owns the chart selection
 * state that showDayTimeline and the stage chart read and update.
 */
@Composable
fun showSleepContent(
    source: SleepSource,
    period: Period,
    calendar: Calendar,
    travel: List<TravelInterval>,
) {
    val context = LocalContext.current
    // These three states are keyed on calendar, so stepping to another date resets the selected
    // bar, detail and zoom.
    var selectedIndex by remember(calendar) { mutableIntStateOf(-1) }
    var selectedDetail by remember(calendar) { mutableIntStateOf(-1) }
    var zoom by remember(calendar) { mutableStateOf(DistZoom.DEFAULT) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .pointerInput(Unit) {
                // A tap anywhere on the column clears the bar and detail selection and restores
                // the default zoom. The setters write the delegated states, so the handler keyed
                // on Unit still sees current values.
                detectTapGestures(onTap = {
                    selectedIndex = -1
                    selectedDetail = -1
                    zoom = DistZoom.DEFAULT
                })
            }
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // DAY reads one night through summaryFor; WEEK, MONTH and any other period read an
        // aggregate through sleepPeriodFor. A null result in either case shows the empty card.
        when (period) {
            Period.DAY -> {
                val day = source.summaryFor(calendar)
                if (day == null) {
                    showEmptyCard()
                } else {
                    showDayTimeline(
                        day,
                        travel,
                        selectedIndex,
                        { selectedIndex = it },
                        selectedDetail,
                        { selectedDetail = it },
                        zoom,
                        { zoom = it },
                    ) { showCalendarFor(context) }
                }
            }
            else -> {
                val summary = source.sleepPeriodFor(period, calendar)
                if (summary == null) {
                    showEmptyCard()
                } else {
                    showPeriodContent(summary, period) { showCalendarFor(context) }
                }
            }
        }
    }
}

/**
 * Hosts the period and date state. It shows either the picker alone or the page with tabs,
 * navigation and content.
 */
@Composable
fun showCalendar(
    source: SleepSource,
    hasDevice: Boolean,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    travel: List<TravelInterval>,
) {
    // Period and calendar are kept as MutableState objects, not just delegates, so CalendarStepper
    // can be given the same holders and move them from outside.
    val periodState = remember { mutableStateOf(Period.DAY) }
    var period by periodState
    val calendarState = remember { mutableStateOf(source.today()) }
    var calendar by calendarState
    // latestDay remembers the last "today" seen, so a new source only moves the calendar when its
    // today actually changed. A date the user picked is kept otherwise.
    var latestDay by remember { mutableStateOf(calendar) }
    LaunchedEffect(source) {
        val today = source.today()
        if (today != latestDay) {
            latestDay = today
            calendar = today
        }
    }
    var showPicker by remember { mutableStateOf(false) }
    // While the picker is open it replaces the whole page; the return below skips the toolbar,
    // tabs and content.
    if (showPicker) {
        YearMonthPicker(
            period,
            calendar,
            { source.hasData(period, it) },
            { newPeriod: Period, newCalendar: Calendar ->
                period = newPeriod
                // Confirming applies both the chosen period and the date before the picker closes;
                // the separate period callback only changes the period.
                calendar = newCalendar
                showPicker = false
            },
            { period = it },
            { showPicker = false },
            source.allEntries(),
            source.dayIndices(),
        )
        return
    }
    AppPage(null) {
        Column(Modifier.fillMaxSize()) {
            // PeriodSelector (the compiled twin): the toolbar stands only without a device and goes to /ble/connect
            // (BleEntryPoints(1)); with one, the date row's label opens the picker.
            if (!hasDevice) showToolbar { BleConnectAction().invoke() }
            if (hasDevice) {
                // PeriodSelector (the compiled twin): day/week/month tabs (a new period starts from the source's
                // today, as PeriodChangeHandler does), then the content under pull-to-refresh.
                val tabs = listOf(stringResource(R.string.main_detail_period_day), stringResource(R.string.main_detail_period_week),
                    stringResource(R.string.main_detail_period_month))
                // The tab index maps straight to Period.values(), so the tab order must match the
                // enum's declaration order. Any tab change also resets the date to the source's
                // today.
                SegmentedControl(tabs, period.ordinal, { period = Period.values()[it]; calendar = source.today() },
                    Modifier.padding(start = 16.dp, end = 16.dp, bottom = 14.dp), StatusTone.Neutral, null)
                // Then PeriodSelector's date row: the arrows step one period (CalendarStepper), the label opens the
                // picker, the chip goes back to the source's today (CalendarResetAction); canPrev/canNext/isToday are
                // the source's isComplete/hasSleep/hasData.
                PeriodNavigation(period, calendar, Modifier.padding(start = 16.dp, end = 16.dp, bottom = 14.dp),
                    remember(source) { CalendarStepper(source, calendarState, periodState) }, { showPicker = true },
                    { calendar = source.today() }, source::isComplete, source::hasSleep, source::hasData, source::label)
                val content: @Composable () -> Unit = { showSleepContent(source, period, calendar, travel) }
                // weight(1f) gives the refresh area all the height left under the tabs and the
                // date row. Inside it, content re-reads period and calendar on each recomposition.
                PullRefreshScreen.showPullRefresh(refreshing, onRefresh, Modifier.weight(1f), rememberComposableLambda(-976298203, true, content), currentComposer, 0, 0)
            } else {
                // Without a device, the intro tiles are shown and all of them go to /ble/connect (BleConnectAction).
                showIntroGrid(onClick = BleConnectAction())
            }
        }
    }
}

/**
 * One category tile. A selected tile gets a 0.2 alpha tint and a 0.7 alpha border; otherwise the
 * tint is lighter and there is no border.
 */
@Composable
fun showSleepEntry(entry: SleepCategory, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val color = Color(entry.color)
    val shape = RoundedCornerShape(14.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(color.copy(alpha = if (selected) 0.2f else 0.101960786f))
            .then(if (selected) Modifier.border(1.5.dp, color.copy(alpha = 0.7f), shape) else Modifier)
            .clickable { onClick() }
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A small bar in the category colour sits above the name as its swatch.
        Box(Modifier.size(20.dp, 5.dp).clip(RoundedCornerShape(2.5.dp)).background(color))
        val colors = LocalThemeColors.current
        Text(
            text = entry.name,
            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().padding(top = 8.dp),
            color = colors.text,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 17.sp,
        )
        // Minutes are split into hours and minutes. For example, 95 gives "1h 35m", 120 gives
        // "2h", 45 gives "45m" and 0 gives "0m".
        val hours = entry.minutes / 60
        val minutes = entry.minutes % 60
        val duration = if (hours == 0) "${minutes}m" else if (minutes == 0) "${hours}h" else "${hours}h ${minutes}m"
        Text(duration, Modifier.padding(top = 3.dp), color = colors.textMuted, fontSize = 12.sp)
    }
}

/**
 * Entry point of the screen. It loads the device flag, sleep records and travel intervals, wires
 * refresh, and passes everything to showCalendar.
 */
@Composable
fun showSleepScreen(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The initial flag is computed once; a missing DeviceSupport service counts as no device.
    var hasDevice by remember {
        val service = LRouter.getByJava(DeviceSupport::class.java)
        mutableStateOf(if (service != null) service.getScannedDevices(context).isNotEmpty() else false)
    }
    // Re-runs the same check whenever the context changes. Nothing is registered, so onDispose has
    // nothing to undo.
    DisposableEffect(context) {
        val service = LRouter.getByJava(DeviceSupport::class.java)
        hasDevice = if (service != null) service.getScannedDevices(context).isNotEmpty() else false
        onDispose { }
    }
    // Starts from an empty SleepCalendar and reloads through realSource each time context or
    // hasDevice changes.
    val records by produceState(SleepCalendar(emptyList()), context, hasDevice) {
        realSource(context, this)
    }
    val refreshingState = remember { mutableStateOf(false) }
    var refreshing by refreshingState
    val scope = rememberCoroutineScope()
    // refreshing is set to true before the continuation runs, and the continuation receives the
    // same state holder.
    val onRefresh: () -> Unit = {
        scope.launch { refreshing = true; SleepPullRefreshContinuation(refreshingState, null)(this) }
    }
    // Travel intervals start empty and are loaded once per context.
    val travel by produceState(emptyList<TravelInterval>(), context) {
        TravelSampleLoader(context)(this)
    }
    // The location dialog is composed beside the calendar on every composition and decides itself
    // whether to show.
    showTravelPermissionDialog()
    // Keyed on whether any nights exist. When records go from empty to non-empty, showCalendar's
    // remembered period, date and picker state are rebuilt from the new source.
    key(records.nights.isNotEmpty()) {
        showCalendar(records, hasDevice, refreshing, onRefresh, travel)
    }
}

/** The sleep screen in the form MainActivityContent's second kind calls it, with the action its caller hands in. */
@Composable
fun SleepScreen(onShare: () -> Unit) {
    showSleepScreen()
}

/**
 * One stage row. The start time sits in a fixed 46 dp column so names line up, followed by a dot
 * in the stage colour.
 */
@Composable
fun showPieceRow(piece: SleepStage) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val colors = LocalThemeColors.current
        Text(piece.start, Modifier.width(46.dp), color = colors.textMuted, fontSize = 13.sp)
        Box(
            Modifier.padding(start = 4.dp, end = 12.dp).size(9.dp).clip(CircleShape).background(Color(piece.color))
        )
        Text(piece.name, Modifier.weight(1f), color = colors.text, fontSize = 14.sp)
        // Rows with isNode set show no duration; the others use the same h/m formatting as
        // showSleepEntry.
        if (!piece.isNode) {
            val hours = piece.minutes / 60
            val minutes = piece.minutes % 60
            val duration = if (hours == 0) "${minutes}m" else if (minutes == 0) "${hours}h" else "${hours}h ${minutes}m"
            Text(duration, color = colors.textMuted, fontSize = 13.sp)
        }
    }
}

/**
 * Lists every stage of every session in session order, with no separator between sessions.
 */
@Composable
fun showPiecesCard(day: SleepDay) {
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        day.pieces.forEach { session ->
            session.stages.forEach { showPieceRow(it) }
        }
    }
}

/**
 * Categories share the row equally through weight(1f). Selection is matched by key, so a null
 * selected marks no tile.
 */
@Composable
fun showCategoriesCard(day: SleepDay, selected: String?, onSelect: (String) -> Unit) {
    val selectedCategory = day.categories.firstOrNull { it.key == selected }
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            day.categories.forEach { category ->
                showSleepEntry(category, category.key == selected, Modifier.weight(1f)) { onSelect(category.key) }
            }
        }
    }
}

/**
 * Feeds the stage chart. It flattens all sessions into one piece list and marks each session that
 * overlaps a trip with that trip's travel mode.
 */
@Composable
fun showTimelineCard(
    day: SleepDay,
    travel: List<TravelInterval>,
    selectedStage: String?,
    selectedIndex: Int,
    onSelectIndex: (Int) -> Unit,
    selectedDetail: Int,
    onSelectDetail: (Int) -> Unit,
    distZoom: DistZoom,
    onDistZoom: (DistZoom) -> Unit,
) {
    val sessions = day.pieces
    // Remembered per sessions, so the flat list is rebuilt only when the night's pieces change.
    val pieces = remember(sessions) { sessions.flatMap { it.stages } }
    // Trip marks are recomputed only when the sessions or the travel list change.
    val segments = remember(sessions, travel) {
        val sessionSpans = sessions.map { session ->
            session.stages.map { TravelSleepSeg(it.startMs, it.endMs, it.minutes, it.category != "awake") }
        }
        val result = ArrayList<TravelMark>()
        // offset is measured in minutes. Sessions are laid end to end by their summed stage
        // minutes, so mark positions follow the chart's minute axis, not clock gaps between
        // sessions.
        var offset = 0
        for (spans in sessionSpans) {
            val end = offset + spans.sumOf { it.minutes }
            val asleep = spans.filter { it.asleep }
            // A trip belongs to a session when it overlaps asleep time by at least one minute,
            // allowing 45 minutes of slack on both ends of the trip.
            val matched = travel.filter { interval ->
                var overlap = 0L
                for (span in asleep) {
                    val from = interval.startMs - 2700000L
                    val to = interval.endMs + 2700000L
                    // Overlap is summed over all asleep spans. Example: asleep 23:00–07:00 and a
                    // trip 07:30–09:00 widen to 06:45–09:45, giving 15 minutes (900000 ms), so the
                    // trip matches.
                    overlap += (minOf(span.endMs, to) - maxOf(span.startMs, from)).coerceAtLeast(0L)
                }
                overlap >= 60000L
            }
            // Flight outranks rail, and rail outranks car. On a tie maxByOrNull keeps the first
            // matching interval.
            val best = matched.maxByOrNull {
                when (it.kind) {
                    SegmentMode.FLIGHT -> 3
                    SegmentMode.RAIL -> 2
                    SegmentMode.CAR -> 1
                }
            }
            val mode = best?.kind
            // A session gets at most one mark and gets none when no trip matches.
            if (mode != null) {
                result.add(TravelMark(mode, offset.toFloat(), end.toFloat()))
            }
            // The offset advances even without a mark, so later sessions keep their positions.
            offset = end
        }
        result
    }
    // Each mark gets the icon and localized label for its mode; both whens cover all three modes.
    val marks = segments.map { segment ->
        val icon = when (segment.kind) {
            SegmentMode.FLIGHT -> R.drawable.ic_travel_flight
            SegmentMode.RAIL -> R.drawable.ic_travel_rail
            SegmentMode.CAR -> R.drawable.ic_travel_car
        }
        val label = when (segment.kind) {
            SegmentMode.FLIGHT -> R.string.main_sleep_travel_flight
            SegmentMode.RAIL -> R.string.main_sleep_travel_rail
            SegmentMode.CAR -> R.string.main_sleep_travel_car
        }
        DistMark(segment.from, segment.to, icon, stringResource(label))
    }
    // The chart is told when the night has more than one session.
    val multipleSessions = sessions.size > 1
    AppCard(Modifier.fillMaxWidth(), PaddingValues(20.dp)) {
        SleepStageChart(
            pieces,
            selectedIndex,
            onSelectIndex,
            marks,
            multipleSessions,
            day,
            selectedDetail,
            onSelectDetail,
            distZoom,
            onDistZoom,
            selectedStage,
        )
    }
}

/**
 * The "Ask AI" action of the day and period cards (the first commit calls it under this name): opens the AI assistant,
 * as its compiled lambda AssistantOpenAction(context) does.
 */
fun showCalendarFor(context: android.content.Context) {
    AiAssistantActivity.AiAssistantLauncher.start(context)
}

/**
 * Shows the travel location dialog until the user has answered it once. Granting fine location
 * starts travel sampling.
 */
@Composable
fun showTravelPermissionDialog() {
    val context = LocalContext.current
    var showDialog by remember { mutableStateOf(false) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        // Checked on every resume, so permission granted or revoked in system settings is noticed
        // when the user returns.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // LocationPermissionObserver (compiled twin): only while never asked (mx_travel/perm_asked) and fine
                // location, which TravelSampler.start needs, is still missing.
                if (!context.getSharedPreferences("mx_travel", 0).getBoolean("perm_asked", false)) showDialog =
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED
            }
        }
        // Keyed on the lifecycle, so a new owner gets a fresh observer and the old one is removed
        // in onDispose.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    // Registered before the early return below, so the launcher is kept on every composition
    // whether or not the dialog shows.
    // LocationPermissionResultHandler: sampling starts (with the application context) once fine location is granted.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { r ->
        if (r[Manifest.permission.ACCESS_FINE_LOCATION] == true) TravelSampler.start(context.applicationContext)
    }
    // Nothing is drawn while showDialog is false. The launcher above is still registered.
    if (!showDialog) return
    val title = stringResource(R.string.main_sleep_travel_perm_title)
    val message = stringResource(R.string.main_sleep_travel_perm_message)
    val confirmText = stringResource(R.string.main_sleep_travel_perm_continue)
    val laterText = stringResource(R.string.main_sleep_travel_perm_later)
    // The arguments are, in order: title, confirm text, confirm action, later action, message and
    // later text.
    ConfirmDialog(
        title,
        confirmText,
        {
            // LocationPermissionRequester: the asked flag is stored and the dialog hidden before the system prompt
            // opens; either answer keeps it from coming back.
            context.getSharedPreferences("mx_travel", 0).edit().putBoolean("perm_asked", true).apply()
            showDialog = false
            // Coarse location is requested along with fine, but only the fine result starts
            // sampling.
            launcher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        },
        { context.getSharedPreferences("mx_travel", 0).edit().putBoolean("perm_asked", true).apply(); showDialog = false },
        message,
        laterText,
    )
}

/**
 * The whole full-width box inside the card is the click target for onClick.
 */
@Composable
fun showToolbar(onClick: () -> Unit) {
    AppCard(Modifier.fillMaxWidth()) {
        Box(Modifier.fillMaxWidth().clickable { onClick() })
    }
}

/**
 * Five bands by lower bound: 90, 80, 70, 60 and below. For example, 75 lands in the 70 band.
 * Values above 100 still take the top colour, and any negative value takes the lowest.
 */
fun scoreColor(score: Int): Color {
    return when {
        score >= 90 -> Color(0xFF2E9E5B)
        score >= 80 -> Color(0xFF1FB6A3)
        score >= 70 -> Color(0xFFF2C94C)
        score >= 60 -> Color(0xFFF5A623)
        else -> Color(0xFFE9573F)
    }
}
