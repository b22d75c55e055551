/*
 * Renders a date-picker page in Compose. For DAY and WEEK it shows a weekday header and one month
 * grid per entry in months; for every other Period it shows one year grid per entry in years. Each
 * choice goes to onSelect with the Period and a Calendar. Cells and weeks can be tapped only where
 * the hasData predicate finds records, and the current selection is drawn in the theme accent.
 * Month and weekday labels come from DateFormatSymbols for the app language, through a localized
 * context cached in MxStrings and rebuilt whenever its stored language key no longer matches.
 */
package app.health.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.DateFormatSymbols
import java.util.Calendar
import app.cache.activity.LanguageManager
import app.cache.activity.MxStrings
import app.activity.getMonthDays
import app.activity.weekStart
import theme.LocalThemeColors
import app.activity.Period
import theme.ThemeProvider
import app.dialog.Components

/** 单个日期格子：有记录时显示小圆点，选中时用点缀色做底。 */
@Composable
fun RowScope.DayCell(day: Int?, hasData: Boolean, selected: Boolean, enabled: Boolean, background: Color, onClick: () -> Unit) {
    // Weight gives each cell an equal seventh of the row. The click handler is attached only when
    // enabled, so in week mode taps on disabled cells reach the row's own clickable instead.
    Box(
        Modifier
            .weight(1f)
            .height(46.dp)
            .then(if (enabled) Modifier.clickable { onClick() } else Modifier),
        contentAlignment = Alignment.Center
    ) {
        // A null day marks a padding cell from a neighbouring month. It keeps its width but draws
        // nothing.
        if (day != null) {
            Box(
                Modifier.size(40.dp).clip(RoundedCornerShape(13.dp)).background(if (selected) background else Color.Transparent),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Text colour has three levels: white on the accent when selected, normal text
                    // when the day has records, and faded muted text otherwise.
                    Text(
                        day.toString(),
                        color = if (selected) Color.White
                        else if (hasData) LocalThemeColors.current.text
                        else LocalThemeColors.current.textMuted.copy(alpha = 0.45f),
                        fontSize = 15.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                    )
                    // 记录标记点
                    Box(
                        Modifier.padding(top = 3.dp).size(5.dp).clip(CircleShape)
                            .background(if (!hasData) Color.Transparent else if (selected) Color.White else background)
                    )
                }
            }
        }
    }
}

/** 日期选择页：日 / 周模式显示月视图，其它模式显示年视图。 */
@Composable
fun YearMonthPicker(
    period: Period,
    anchor: Calendar,
    hasData: (Calendar) -> Boolean,
    onSelect: (Period, Calendar) -> Unit,
    onPeriod: (Period) -> Unit,
    onBack: () -> Unit,
    months: List<Calendar>,
    years: List<Int>
) {
    Components.Page(null) {
        Column(Modifier.fillMaxWidth()) {
            // Only DAY and WEEK use the month layout, so years is ignored for them and months is
            // ignored for every other period.
            if (period == Period.DAY || period == Period.WEEK) {
                WeekdayHeader()
                months.forEach { month -> MonthGrid(month, period, anchor, hasData, onSelect) }
            } else {
                years.forEach { year -> YearGrid(year, anchor, hasData, onSelect) }
            }
        }
    }
}

/** 单月视图：按周分行；周模式下整行可点，日模式下单日可点。 */
@Composable
fun MonthGrid(
    month: Calendar, period: Period, selected: Calendar, hasData: (Calendar) -> Boolean,
    onSelect: (Period, Calendar) -> Unit
) {
    val accent = LocalThemeColors.current.accent
    val titleColor = LocalThemeColors.current.text
    val weekHighlight = accent.copy(alpha = 0.15f)
    // This is the 0-based Calendar month, used below to tell in-month cells from spill-over days.
    val m = month.get(Calendar.MONTH)
    val selectedWeekStart = selected.weekStart()
    Column(Modifier.fillMaxWidth()) {
        Text(monthName(m), Modifier.padding(bottom = 4.dp), color = titleColor, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        // The month end is derived from the first element of getMonthDays: forward one month, then
        // back one day. For example, a first-of-month value becomes that month's last day.
        val monthEnd = getMonthDays(month).first()
        monthEnd.add(Calendar.MONTH, 1); monthEnd.add(Calendar.DAY_OF_MONTH, -1)
        // Rows start at the month's weekStart, so the first row can begin in the previous month.
        var cur = month.weekStart()
        // Rows keep coming while a row begins on or before the month end, so the last row may run
        // into the next month.
        while (cur.timeInMillis <= monthEnd.timeInMillis) {
            // Each day is a clone of cur shifted by 0 to 6 days, which leaves cur itself
            // unmodified.
            val week = (0 until 7).map { (cur.clone() as Calendar).also { c -> c.add(Calendar.DAY_OF_MONTH, it) } }
            // This is an exact millisecond comparison, so it matches only if both week starts
            // carry the same time of day.
            val isCurrent = period == Period.WEEK && cur.timeInMillis == selectedWeekStart.timeInMillis
            val weekHasData = period == Period.WEEK && week.any { hasData(it) }
            // The click lambda needs its own copy of the row start, because cur is reassigned
            // after each row.
            val start = cur.clone() as Calendar
            // In WEEK mode the whole row is clipped, highlighted when current, and clickable only
            // if any of its seven days has data. Those days can include ones outside this month.
            Row(
                Modifier.fillMaxWidth()
                    .then(
                        if (period == Period.WEEK) Modifier.clip(RoundedCornerShape(16.dp))
                            .background(if (isCurrent) weekHighlight else Color.Transparent)
                            .clickable(enabled = weekHasData) { onSelect(Period.WEEK, start) }
                        else Modifier
                    )
                    .padding(vertical = 1.dp)
            ) {
                week.forEach { cell ->
                    val inMonth = cell.get(Calendar.MONTH) == m
                    val day = if (inMonth) cell.get(Calendar.DAY_OF_MONTH) else null
                    // Out-of-month cells never show a dot, even if hasData would be true for them.
                    val cellHasData = inMonth && hasData(cell)
                    // Day selection also compares exact milliseconds, so selected must share its
                    // time of day with the generated cells.
                    val isSelected = period == Period.DAY && inMonth && cell.timeInMillis == selected.timeInMillis
                    // Cells are tappable only in DAY mode. In WEEK mode they stay inert so that
                    // the row handles the tap.
                    val enabled = period == Period.DAY && inMonth && hasData(cell)
                    DayCell(day, cellHasData, isSelected, enabled, accent) {
                        onSelect(Period.DAY, cell)
                    }
                }
            }
            // cur is replaced by a new clone seven days later rather than mutated, which keeps the
            // copies captured for this row intact.
            cur = (cur.clone() as Calendar).also { it.add(Calendar.DAY_OF_MONTH, 7) }
        }
    }
}

/** 单个月份格子：有记录时显示小圆点，选中时用点缀色做底。 */
@Composable
fun RowScope.MonthCell(month: Int, hasData: Boolean, selected: Boolean, enabled: Boolean, background: Color, onClick: () -> Unit) {
    // This matches DayCell but uses a fixed 64 by 48 dp tile that is always drawn, because every
    // month in a year exists.
    Box(
        Modifier
            .weight(1f)
            .height(56.dp)
            .then(if (enabled) Modifier.clickable { onClick() } else Modifier),
        contentAlignment = Alignment.Center
    ) {
        Box(
            Modifier.size(64.dp, 48.dp).clip(RoundedCornerShape(16.dp)).background(if (selected) background else Color.Transparent),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    monthName(month),
                    color = if (selected) Color.White
                    else if (hasData) LocalThemeColors.current.text
                    else LocalThemeColors.current.textMuted.copy(alpha = 0.45f),
                    fontSize = 15.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
                // 记录标记点
                Box(
                    Modifier.padding(top = 3.dp).size(5.dp).clip(CircleShape)
                        .background(if (!hasData) Color.Transparent else if (selected) Color.White else background)
                )
            }
        }
    }
}

/** 星期表头（按当前语言，周一开头、周日在末）。 */
@Composable
fun WeekdayHeader() {
    Row(Modifier.fillMaxWidth().padding(top = 2.dp)) {
        // This throws IllegalStateException if MxStrings.application was never set, so it must be
        // installed before composing.
        val app = MxStrings.application
            ?: throw IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate")
        val lang = LanguageManager.getCurrentLanguage(app)
        // The cached context is reused only while configKey equals the current language. Otherwise
        // a new wrapped context and its key are stored, and monthName shares this same cache.
        val ctx = MxStrings.appContext?.takeIf { MxStrings.configKey == lang }
            ?: run { val c = LanguageManager.wrapContext(app); MxStrings.appContext = c; MxStrings.configKey = lang; c }
        val locale = LanguageManager.codeToLocale(LanguageManager.getCurrentLanguage(ctx))
        val shortWeekdays = DateFormatSymbols(locale).shortWeekdays
        // In DateFormatSymbols, shortWeekdays indices 1 to 7 run from Sunday to Saturday. Taking 2
        // through 7 and then 1 gives a Monday-first header.
        listOf(
            shortWeekdays[2], shortWeekdays[3], shortWeekdays[4], shortWeekdays[5],
            shortWeekdays[6], shortWeekdays[7], shortWeekdays[1]
        ).forEach { label ->
            Text(
                label, Modifier.weight(1f),
                color = LocalThemeColors.current.textMuted, fontSize = 12.sp, textAlign = TextAlign.Center
            )
        }
    }
}

/** 年视图：12 个月按每行 4 个排列，有记录的月份可点。 */
@Composable
fun YearGrid(
    year: Int, selected: Calendar, hasData: (Calendar) -> Boolean,
    onSelect: (Period, Calendar) -> Unit
) {
    val accent = LocalThemeColors.current.accent
    val titleColor = LocalThemeColors.current.text
    // Year and month are packed as year times 12 plus month, which is unique because month is 0 to
    // 11. For example, year 10 month 11 gives 131, and the next January gives 132.
    val selectedYm = selected.get(Calendar.YEAR) * 12 + selected.get(Calendar.MONTH)
    Column(Modifier.fillMaxWidth()) {
        Text(year.toString(), Modifier.padding(bottom = 4.dp), color = titleColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        (0..11).chunked(4).forEach { months ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                months.forEach { m ->
                    val cal = Calendar.getInstance().apply { clear(); set(year, m, 1) }
                    // A month counts as having data if hasData is true for any day getMonthDays
                    // returns for it. It is evaluated on each composition.
                    val monthHasData = getMonthDays(cal).any { hasData(it) }
                    val isSelected = selectedYm == year * 12 + m
                    // The same flag drives both the dot and whether the month can be tapped.
                    MonthCell(m, monthHasData, isSelected, monthHasData, accent) { onSelect(Period.MONTH, cal) }
                }
            }
        }
    }
}

/** 月份缩写（按当前语言），下标越界时回退为数字。 */
fun monthName(month: Int): String {
    // This follows the same MxStrings context-caching path as WeekdayHeader and throws the same
    // way if no application is installed.
    val app = MxStrings.application
        ?: throw IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate")
    val lang = LanguageManager.getCurrentLanguage(app)
    val ctx = MxStrings.appContext?.takeIf { MxStrings.configKey == lang }
        ?: run { val c = LanguageManager.wrapContext(app); MxStrings.appContext = c; MxStrings.configKey = lang; c }
    val locale = LanguageManager.codeToLocale(LanguageManager.getCurrentLanguage(ctx))
    val shortMonths = DateFormatSymbols(locale).shortMonths
    // An in-range 0-based index returns the locale's abbreviation. Anything else returns the
    // 1-based number, so -1 yields "0".
    return if (month >= 0 && month < shortMonths.size) shortMonths[month] else (month + 1).toString()
}
