package app.health.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.activity.ActivityFormat
import chart.DonutChartBase
import chart.RingData
import com.oblanex.app.R
import java.text.SimpleDateFormat
import java.util.Locale

// Pieces ActivityDetailScreen.kt names that the tree holds under other names.

/** One ring's progress (0..1) and colour: chart.RingData. */
fun RingProgress(progress: Float, color: Color): RingData = RingData(progress, color.value.toLong())

/** The activity rings (steps/duration/calories...): chart.DonutChartBase's concentric half rings; compact drops the labels. */
@Composable
fun ActivityRings(rings: List<RingData>, modifier: Modifier, compact: Boolean = false) {
    DonutChartBase(ArrayList(rings), modifier, 1.0f, !compact)
}

/** ActivityFormat.COLORS (metric key -> ARGB). */
@Suppress("UNCHECKED_CAST")
val activityColors: Map<String, Int> get() = ActivityFormat.COLORS as Map<String, Int>

/** The metric icons (ic_m_*) by metric key. */
fun metricIconRes(key: String): Int = when (key) {
    "steps" -> R.drawable.ic_m_steps
    "calories" -> R.drawable.ic_m_flame
    "distance" -> R.drawable.ic_m_ruler
    "duration" -> R.drawable.ic_m_clock
    else -> R.drawable.ic_target
}

/** Intraday sample time labels. */
object ActivityCurves {
    @JvmField val TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.US)
}
