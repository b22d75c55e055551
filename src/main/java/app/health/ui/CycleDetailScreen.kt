/*
 * Renders the cycle detail screen from the view model's nullable cycle summary. CycleDetailScreen
 * collects that state and keeps the UI state that must outlive recomposition: the month on display
 * and the date waiting for removal. It passes both down to ScaffoldContent as values plus setter
 * callbacks. ScaffoldContent stacks a summary panel, the month calendar, a stats panel, the length
 * steppers and an about row. A calendar tap on a day with an active entry opens a confirm dialog
 * that removes it, while any other tap logs a menstruation day at once; cycleDayState decides each
 * day's colour.
 */
package app.health.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity.createDateFormat
import app.activity.formatShortDate
import app.cycleday.CycleDayState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.lifecycle.viewModelScope
import android.content.Context
import app.health.ui2.SetStartAction
import chart.MonthCalendar
import kotlinx.coroutines.launch
import theme.LocalThemeColors
import app.activity.CycleUtils
import app.cycle.CycleSummaryData
import app.dialog.AppDismissableDialog
import app.dialog.Components
import app.health.ui2.HealthViewModel
import chart.ChartColors
import theme.ThemeProvider
import com.oblanex.app.R
import java.util.Calendar

@Composable
fun BackIconButton(onClick: () -> Unit) {
    // The clickable modifier sits on the full-width panel, so the whole panel is the tap target
    // and not just the 18dp arrow canvas.
    Components.Panel(Modifier.fillMaxWidth().clickable(onClick = onClick), PaddingValues(18.dp)) {
        val colors = LocalThemeColors.current
        Canvas(modifier = Modifier.size(18.dp)) {
            val arrowWidth = 5.dp.toPx()
            // The two strokes meet at 18% of the width and half the height, and run to 60% of the
            // width at the top and bottom edges. On the 18dp canvas that is about (10.8, 0) to
            // (3.2, 9) to (10.8, 18), a left-pointing chevron drawn with 5dp round-capped lines.
            drawLine(colors.text, Offset(size.width * 0.60f, 0f), Offset(size.width * 0.18f, size.height * 0.5f), arrowWidth, StrokeCap.Round)
            drawLine(colors.text, Offset(size.width * 0.18f, size.height * 0.5f), Offset(size.width * 0.60f, size.height), arrowWidth, StrokeCap.Round)
        }
    }
}

@Composable
fun CycleDetailScreen(onBack: () -> Unit) {
    // The context is captured here because ScaffoldContent needs it to start the about activity
    // from a click lambda.
    val context = LocalContext.current
    val viewModel = viewModel<HealthViewModel>()
    // state stays null until the view model has a summary; every panel below falls back to default
    // numbers or "--" in that case.
    val state by viewModel.healthState.collectAsState()

    val snackbarHostState = remember { SnackbarHostState() }
    // The displayed month is always the first day of a month at midnight. Month navigation adds
    // whole months to this value, so the day field never needs clamping.
    var displayMonth by remember {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH)
        // Year and month are read from one instance, then set on a cleared one. This drops the
        // day, hour, minute and millisecond fields, so on 17 March at 14:05 the value becomes 1
        // March 00:00:00.000.
        mutableStateOf(Calendar.getInstance().apply { clear(); set(year, month, 1) })
    }
    // A non-null value means the removal dialog is showing for that date; both confirm and dismiss
    // set it back to null.
    var removing by remember { mutableStateOf<Calendar?>(null) }
    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves. showSnackbar suspends until the snackbar goes away, so later events wait
    // their turn.
    LaunchedEffect(Unit) {
        viewModel.refreshEvents.collect { snackbarHostState.showSnackbar(it) }
    }

    Components.FillBox {
        ScaffoldContent(
            snackbarHostState = snackbarHostState,
            context = context,
            onBack = onBack,
            viewModel = viewModel,
            state = state,
            displayMonth = displayMonth,
            onDisplayMonthChange = { displayMonth = it },
            onRemoveRequest = { removing = it },
        )
    }

    // The dialog is composed after the page, so it draws over it; the message embeds the tapped
    // date in short form.
    removing?.let { date ->
        AppDismissableDialog(
            title = stringResource(R.string.main_cycle_detail_remove_title),
            message = stringResource(R.string.main_cycle_detail_remove_msg, date.formatShortDate()),
            confirmText = stringResource(R.string.main_cycle_detail_remove_confirm),
            dismissText = stringResource(R.string.main_cycle_detail_dialog_cancel),
            onConfirm = { viewModel.removeMenstruationDay(date); removing = null },
            onDismiss = { removing = null },
        )
    }
}

@Composable
fun CalendarPicker(
    summary: CycleSummaryData?,
    displayMonth: Calendar,
    onDisplayMonthChange: (Int) -> Unit,
    onToggle: (Calendar) -> Unit,
) {
    // Today is built once with its time fields cleared. It can then equal calendar days by
    // timeInMillis and be compared with after(). Because it is remembered, it keeps the date of
    // first composition for as long as this composable stays on screen.
    val today = remember {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH)
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        Calendar.getInstance().apply { clear(); set(year, month, day) }
    }
    Components.Panel(Modifier.fillMaxWidth(), PaddingValues(16.dp)) {
        // onNavigate receives a month delta of -1 or +1, which ScaffoldContent turns into a new
        // Calendar.
        CycleCalendarComposable(
            displayMonth = displayMonth,
            summary = summary,
            today = today,
            onToggle = onToggle,
            onNavigate = onDisplayMonthChange,
        )
    }
}

@Composable
fun ItemHeader(summary: CycleSummaryData?) {
    Components.Panel(Modifier.fillMaxWidth(), PaddingValues(18.dp)) {
        val colors = LocalThemeColors.current
        // lastStartMs drives the "last period" label and also gates the fertility window label
        // further down.
        val lastStartMs = summary?.lastStartMs
        Column(verticalArrangement = Arrangement.spacedBy(18.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = Alignment.Top) {
                // When there is no summary, the labels show 5 period days and a 28-day cycle;
                // CycleInfo uses the same fallbacks, so both panels agree.
                InfoRow(Modifier.weight(1f), stringResource(R.string.main_cycle_detail_period_length, summary?.periodLength ?: 5), PERIOD_COLOR)
                InfoRow(Modifier.weight(1f), stringResource(R.string.main_cycle_detail_cycle_length, summary?.cycleLength ?: 28), colors.accent)
                // Weight 2 gives the date label twice the width of each length label, since a
                // formatted date is longer than a day count.
                InfoRow(Modifier.weight(2f), stringResource(
                    R.string.main_cycle_detail_last_period, lastStartMs?.let { CycleUtils.dateFormat.format(it) } ?: "--"),
                    colors.textMuted)
            }
            Components.Divider()
            Row(horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = Alignment.Top) {
                TitledText(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.main_cycle_detail_next_expected),
                    subtitle = summary?.nextStartMs?.let { CycleUtils.dateFormat.format(it) } ?: "--",
                )
                // The window shows "--" when there is no last start, even if fertile bounds exist.
                // When there is a last start, windowLabel still returns "--" if either bound is
                // missing.
                TitledText(
                    modifier = Modifier.weight(1f),
                    title = stringResource(R.string.main_health_cycle_fertility_window),
                    subtitle = if (summary == null || lastStartMs == null) "--" else windowLabel(summary),
                )
            }
        }
    }
}

@Composable
fun InfoRow(modifier: Modifier, label: String, dotColor: Color) {
    val colors = LocalThemeColors.current
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(10.dp).clip(CircleShape).background(dotColor))
        Spacer(Modifier.width(4.dp))
        // maxLines = 2 lets a label wrap inside the narrow quarter-width slots of the calendar
        // legend.
        Text(text = label, color = colors.textMuted, fontSize = 11.sp, lineHeight = 13.sp, maxLines = 2)
    }
}

@Composable
fun TitledText(modifier: Modifier, title: String, subtitle: String) {
    val colors = LocalThemeColors.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = title, color = colors.textMuted, fontSize = 11.sp)
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = subtitle, color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun CycleLengthLabel(summary: CycleSummaryData?) {
    // Nothing is shown until a period start is known.
    val lastStartMs = summary?.lastStartMs ?: return
    // This line is reached only when summary?.lastStartMs was non-null, so summary is smart-cast
    // to non-null for CycleDetailContent.
    Components.Panel(Modifier.fillMaxWidth(), PaddingValues(16.dp)) {
        CycleDetailContent(lastStartMs, summary)
    }
}

@Composable
fun CycleInfo(summary: CycleSummaryData?, viewModel: HealthViewModel) {
    // With no summary, the steppers show and step from 28 and 5, so the first press saves 27/29 or
    // 4/6.
    val cycleLength = summary?.cycleLength ?: 28
    val periodLength = summary?.periodLength ?: 5
    Components.Panel(Modifier.fillMaxWidth(), PaddingValues(16.dp)) {
        CycleDetailContent2(cycleLength, viewModel, periodLength)
    }
}

@Composable
fun StepperField(label: String, value: String, onDec: () -> Unit, onInc: () -> Unit) {
    val colors = LocalThemeColors.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The label takes all remaining width, and the value keeps at least 56dp, so the buttons
        // don't shift as the number gains or loses digits.
        Text(text = label, color = colors.textMuted, fontSize = 14.sp, modifier = Modifier.weight(1f))
        StepperButton("\u2212", onDec)
        Text(
            text = value, color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center, maxLines = 1,
            modifier = Modifier.widthIn(min = 56.dp).padding(horizontal = 4.dp),
        )
        StepperButton("+", onInc)
    }
}

@Composable
fun StepperButton(label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(Color(ChartColors.primaryColor.toULong()).copy(alpha = 0.12f))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = label, color = Color(ChartColors.primaryColor.toULong()), fontSize = 17.sp, fontWeight = FontWeight.Bold)
    }
}

// The menstrual colour of the calendar and its legend (ChartColors' PERIOD colour).
val PERIOD_COLOR: Color get() = Color(ChartColors.colorOf(CycleDayState.PERIOD).toULong())

/** The fertile window as "start - end" in the cycle date format ("--" while a bound is unknown). */
fun windowLabel(summary: CycleSummaryData): String {
    // Either bound being null gives "--", so a half-known window is never printed.
    val start = summary.fertileStartMs ?: return "--"
    val end = summary.fertileEndMs ?: return "--"
    return CycleUtils.dateFormat.format(start) + " - " + CycleUtils.dateFormat.format(end)
}

/**
 * The page under a Scaffold with the snackbar host (ScaffoldContent / MetricCycleScreen, the compiled twins): top bar,
 * the cycle summary, the calendar (a day with a logged start asks to remove it, any other day logs a start: the
 * DaySelectedCallback), the stats, the settings, and the "about" action.
 */
@Composable
fun ScaffoldContent(
    snackbarHostState: SnackbarHostState,
    context: Context,
    onBack: () -> Unit,
    viewModel: HealthViewModel,
    state: CycleSummaryData?,
    displayMonth: Calendar,
    onDisplayMonthChange: (Calendar) -> Unit,
    onRemoveRequest: (Calendar) -> Unit,
) {
    // The transparent container lets whatever is drawn behind the Scaffold show through.
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }, containerColor = Color.Transparent) { innerPadding ->
        Column(
            Modifier.padding(innerPadding).verticalScroll(rememberScrollState()).padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            Components.TopBar(stringResource(R.string.main_metric_cycle), onBack, description = stringResource(R.string.main_common_back))
            CycleLengthLabel(state)
            CalendarPicker(
                state,
                displayMonth,
                { delta -> onDisplayMonthChange((displayMonth.clone() as Calendar).apply { add(Calendar.MONTH, delta) }) },
                { day ->
                    if (CycleUtils.hasActiveEntry(state, CycleUtils.formatDate(day))) onRemoveRequest(day)
                    else viewModel.setMenstruationDay(day)
                },
            )
            ItemHeader(state)
            CycleInfo(state, viewModel)
            CycleInfoButton {
                // This explicit intent names the target activity by class string and passes
                // metric_key "cycle" so that activity knows which metric's text to show.
                context.startActivity(android.content.Intent().setClassName(context, "com.oblanex.ai.main.ui.health.VitalAboutActivity").putExtra("metric_key", "cycle"))
            }
        }
    }
}

/** "About" row that opens the cycle's about text (CycleInfoOrDatabaseThunk kind 0: VitalAbout with metric_key cycle). */
@Composable
fun CycleInfoButton(onClick: () -> Unit) {
    val colors = LocalThemeColors.current
    Components.Panel(Modifier.fillMaxWidth().clickable(onClick = onClick), PaddingValues(18.dp)) {
        Text(stringResource(R.string.main_detail_about_title, stringResource(R.string.main_metric_cycle)), color = colors.text, fontSize = 15.sp)
    }
}

/**
 * The month calendar (CycleCalendarComposable, its compiled twin): ‹ month › header, the month grid coloured by cycle
 * day state (CycleStateResolver), the legend and the hint. Days after today are disabled.
 */
@Composable
fun CycleCalendarComposable(
    displayMonth: Calendar,
    summary: CycleSummaryData?,
    today: Calendar,
    onToggle: (Calendar) -> Unit,
    onNavigate: (Int) -> Unit,
) {
    val colors = LocalThemeColors.current
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The single-angle quote marks act as the previous and next buttons, sending -1 and
            // +1; padding enlarges their tap area.
            Text("\u2039", Modifier.clickable { onNavigate(-1) }.padding(12.dp, 4.dp), color = colors.text, fontSize = 22.sp)
            // The "yMMMM" pattern shows the full month name with the year for the displayed
            // month's first day.
            Text("yMMMM".createDateFormat().format(displayMonth.time), Modifier.weight(1f), color = colors.text, fontSize = 17.sp,
                fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text("\u203a", Modifier.clickable { onNavigate(1) }.padding(12.dp, 4.dp), color = colors.text, fontSize = 22.sp)
        }
        Spacer(Modifier.height(6.dp))
        // Per day, the lambdas give the colour state, whether an active entry exists, whether the
        // day is not after today, and whether its millis match today exactly. The exact-millis
        // check works only because both sides are midnight values.
        MonthCalendar(
            displayMonth,
            { day -> cycleDayState(summary, day) },
            { day -> CycleUtils.hasActiveEntry(summary, CycleUtils.formatDate(day)) },
            { day -> !day.after(today) },
            { day -> day.timeInMillis == today.timeInMillis },
            onToggle,
            null,
        )
        Spacer(Modifier.height(8.dp))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The legend looks up colours through the same ChartColors.colorOf calls as the grid,
            // so the dots match the cells; the first one is the same colour as PERIOD_COLOR.
            InfoRow(Modifier.weight(1f), stringResource(R.string.main_cycle_phase_menstrual), Color(ChartColors.colorOf(CycleDayState.PERIOD).toULong()))
            InfoRow(Modifier.weight(1f), stringResource(R.string.main_cycle_detail_legend_predicted), Color(ChartColors.colorOf(CycleDayState.PREDICTED).toULong()))
            InfoRow(Modifier.weight(1f), stringResource(R.string.main_cycle_detail_legend_ovulation), Color(ChartColors.colorOf(CycleDayState.OVULATION).toULong()))
            InfoRow(Modifier.weight(1f), stringResource(R.string.main_cycle_detail_legend_fertile), Color(ChartColors.colorOf(CycleDayState.FERTILE).toULong()))
        }
        Spacer(Modifier.height(8.dp))
        Text(stringResource(R.string.main_cycle_detail_calendar_hint), color = colors.textMuted, fontSize = 12.sp)
    }
}

/** CycleStateResolver kind 0: a logged period (first valid start whose window holds the day), else the predicted period, else ovulation day, else the fertile window. */
fun cycleDayState(summary: CycleSummaryData?, cal: Calendar): CycleDayState {
    // A null summary makes every day NONE, so the grid draws no cycle colours.
    if (summary == null) return CycleDayState.NONE
    // The day's millis are used directly, so callers are expected to pass midnight values like the
    // ones the calendar builds.
    val startOfDay = cal.timeInMillis
    val period = summary.periodLength
    for (record in summary.records as List<app.cycle.CycleRecordData>) {
        if (record.valid) {
            // diff counts days from the record's start to this day, and days 0 to period-1 are
            // PERIOD. With a start on 3 May and a period of 5, 3–7 May match and 8 May does not.
            // Days before the start give a negative diff and fall through.
            val diff = CycleUtils.daysBetween(record.startMs, startOfDay)
            if (diff >= 0 && diff < period) return CycleDayState.PERIOD
        }
    }
    // The predicted period uses the same periodLength window, measured from nextStartMs. Because
    // logged records were checked first, a logged day keeps PERIOD even where the two windows
    // overlap.
    summary.nextStartMs?.let {
        val diff = CycleUtils.daysBetween(it, startOfDay)
        if (diff >= 0 && diff < period) return CycleDayState.PREDICTED
    }
    val ovulation = summary.ovulationMs
    // Ovulation matches only the exact day, and it is tested before the fertile window. An
    // ovulation date inside the window is therefore shown as OVULATION.
    if (ovulation != null && CycleUtils.daysBetween(ovulation, startOfDay) == 0) return CycleDayState.OVULATION
    val fs = summary.fertileStartMs
    val fe = summary.fertileEndMs
    // Both ends are inclusive: the day must be on or after fs and fe must be on or after the day.
    // With fs on the 10th and fe on the 15th, days 10 to 15 are FERTILE. A missing bound disables
    // the check.
    if (fs != null && fe != null && CycleUtils.daysBetween(fs, startOfDay) >= 0 && CycleUtils.daysBetween(startOfDay, fe) >= 0) {
        return CycleDayState.FERTILE
    }
    return CycleDayState.NONE
}

/** One row of three equal-width labelled values: the last start, the predicted next start, the period length. */
@Composable
fun CycleDetailContent(lastStartMs: Long, summary: CycleSummaryData) {
    // Three columns of equal weight split the row into thirds, whatever the length of each value.
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
        TitledText(Modifier.weight(1f), stringResource(R.string.main_cycle_detail_last), CycleUtils.dateFormat.format(lastStartMs))
        TitledText(Modifier.weight(1f), stringResource(R.string.main_cycle_detail_next),
            summary.nextStartMs?.let { CycleUtils.dateFormat.format(it) } ?: "--")
        TitledText(Modifier.weight(1f), stringResource(R.string.main_cycle_detail_period_days),
            stringResource(R.string.main_cycle_detail_days_value, summary.periodLength))
    }
}

/** Settings: a bold heading, then the cycle-length and period-days steppers (each press saves value -/+ 1 through HealthViewModel.load). */
@Composable
fun CycleDetailContent2(cycleLength: Int, viewModel: HealthViewModel, periodLength: Int) {
    val colors = LocalThemeColors.current
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Each press computes the new value from the number on display, so 28 becomes 27 or 29.
        // The other length is passed as null; the trailing 2 goes with a cycle-length change and 1
        // with a period change. Any range limit is left to load.
        Text(stringResource(R.string.main_cycle_detail_settings), color = colors.text, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        StepperField(
            stringResource(R.string.main_cycle_detail_cycle_length),
            stringResource(R.string.main_cycle_detail_days_value, cycleLength),
            { HealthViewModel.load(viewModel, cycleLength - 1, null, 2) },
            { HealthViewModel.load(viewModel, cycleLength + 1, null, 2) },
        )
        // The period stepper mirrors the cycle one, with the non-null argument moved to the second
        // slot.
        StepperField(
            stringResource(R.string.main_cycle_detail_period_days),
            stringResource(R.string.main_cycle_detail_days_value, periodLength),
            { HealthViewModel.load(viewModel, null, periodLength - 1, 1) },
            { HealthViewModel.load(viewModel, null, periodLength + 1, 1) },
        )
    }
}
