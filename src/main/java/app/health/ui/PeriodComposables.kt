package app.health.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.Period
import com.oblanex.app.R
import java.util.Calendar
import theme.LocalThemeColors

/**
 * PeriodComposables.PeriodNavigation (the Java form, left out): a previous arrow (onShift(-1)), the centered label
 * (onLabelClick) with a back-to-current chip (onToday) when the period is not the current one, and a next arrow
 * (onShift(1)). An arrow that cannot be used stays at 30% alpha and does not click.
 */
@Composable
fun PeriodNavigation(
    period: Period,
    cal: Calendar,
    modifier: Modifier,
    onShift: (Int) -> Unit,
    onLabelClick: (() -> Unit)?,
    onToday: (() -> Unit)?,
    canPrevOf: (Period, Calendar) -> Boolean,
    canNextOf: (Period, Calendar) -> Boolean,
    isTodayOf: (Period, Calendar) -> Boolean,
    labelOf: (Period, Calendar) -> String,
) {
    val canPrev = canPrevOf(period, cal)
    val canNext = canNextOf(period, cal)
    val showToday = onToday != null && !isTodayOf(period, cal)
    val colors = LocalThemeColors.current
    Row(modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("\u2039", Modifier.alpha(if (canPrev) 1f else 0.3f).clickable(canPrev) { onShift(-1) }.padding(16.dp, 4.dp),
            color = colors.text, fontSize = 24.sp, textAlign = TextAlign.Center)
        Row(Modifier.weight(1f), Arrangement.Center, Alignment.CenterVertically) {
            Text(labelOf(period, cal), Modifier.weight(1f).then(if (onLabelClick != null) Modifier.clickable { onLabelClick() } else Modifier)
                .padding(vertical = 4.dp), color = colors.text, fontSize = 17.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center, maxLines = 1)
            if (showToday) {
                val back = when (period) {
                    Period.DAY -> R.string.main_detail_back_today
                    Period.WEEK -> R.string.main_detail_back_week
                    Period.MONTH -> R.string.main_detail_back_month
                }
                Text(stringResource(back), Modifier.padding(start = 8.dp).clip(RoundedCornerShape(999.dp))
                    .background(colors.accent.copy(alpha = 0.15f)).clickable { onToday!!() }.padding(10.dp, 4.dp),
                    color = colors.text, fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1)
            }
        }
        Text("\u203a", Modifier.alpha(if (canNext) 1f else 0.3f).clickable(canNext) { onShift(1) }.padding(16.dp, 4.dp),
            color = colors.text, fontSize = 24.sp, textAlign = TextAlign.Center)
    }
}
