@file:JvmName("ChartLabelsKt")

package chart

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalThemeColors
import kotlin.math.roundToInt

/*
 * The paired range-bar chart (ChartLabelsKt). Its Java twin ChartLabelsKt.java (with ChartRenderer, the draw lambda,
 * and ChartContent, the restart block) stays out of the build; the tap/drag selection is vitalRangeBarJob /
 * vitalRangeBarAltJob.
 */

/** Bar slots of the range chart: plot left/right, first bar centre, step between bars, bar width, pair offset. */
class ChartData(
    @JvmField val left: Float,
    @JvmField val right: Float,
    @JvmField val firstCenter: Float,
    @JvmField val step: Float,
    @JvmField val barWidth: Float,
    @JvmField val extra: Float,
)

/**
 * Draws the value chart on a canvas. The selection index is held in remembered state and is
 * reset whenever the series or ranges key changes, so an old index never points into new data.
 */
@Composable
fun drawChartLabels(
    color: Long,
    series: ArrayList<FloatArray?>,
    labels: List<String>,
    yAxis: YAxis,
    modifier: Modifier,
    ranges: List<FloatArray?>?,
    highlight: Boolean,
    refBand: RefBand?,
    notes: List<String>?,
) {
    val size = series.size
    val hasRanges = ranges != null
    val seriesKey = series.joinToString("|") { if (it == null) "" else it[0].toString() + "," + it[1] }
    val rangesKey = ranges?.joinToString("|") { if (it == null) "" else it[0].toString() + "," + it[1] }
    val key = seriesKey + (rangesKey ?: "")
    val selection = remember(key) { mutableIntStateOf(-1) }
    val colors = LocalThemeColors.current
    val fillColor = colors.accentDark.copy(alpha = 0.13f)
    val trackColor = colors.chartTrack
    val modifierA = modifier.pointerInput(size, key) {
        vitalRangeBarJob(size, highlight, hasRanges, series, ranges, selection)
    }
    val modifierA2 = modifierA.pointerInput(size, key) {
        vitalRangeBarAltJob(size, highlight, hasRanges, series, ranges, selection)
    }
    Canvas(modifierA2) {
        drawRangeBars(size, highlight, hasRanges, yAxis, color, refBand, fillColor, trackColor, series, ranges, labels,
            notes, selection)
    }
}

/**
 * This maps a value linearly so that yAxis.min lands at top + height and yAxis.min + span
 * lands at top. A span of zero divides by zero.
 */
fun valueToPosition(top: Float, height: Float, yAxis: YAxis, span: Float, value: Float): Float =
    top + (1.0f - (value - yAxis.min) / span) * height

/**
 * Returns the slot nearest x, clamped to 0..count-1. It returns -1 when count is 0, or when
 * neither series nor ranges has a non-null entry at that slot.
 */
fun findHitIndex(count: Int, series: ArrayList<FloatArray?>, ranges: List<FloatArray?>?, x: Float, chartData: ChartData): Int {
    if (count != 0) {
        val step = chartData.step
        var index = 0
        if (step > 0.0f) {
            index = ((x - chartData.firstCenter) / step).roundToInt().coerceIn(0, count - 1)
        }
        if (series.getOrNull(index) != null || ranges?.getOrNull(index) != null) {
            return index
        }
    }
    return -1
}

/**
 * Leaves a 30-unit left gutter and a 2-unit right margin, and treats fewer than two points as
 * one gap.
 */
fun computeLayout(density: Density, width: Float, count: Int, large: Boolean, padded: Boolean): ChartData = with(density) {
    val left = 30.dp.toPx()
    val right = width - 2.dp.toPx()
    val gaps = maxOf(count - 1, 1)
    val pitch = (right - left) / gaps
    val barWidth = minOf((if (large) 12 else 7).dp.toPx(), pitch * 0.5f)
    val extra = if (padded) minOf(3.2f.dp.toPx(), 0.45f * barWidth) else 0.0f
    val inset = 1.dp.toPx() + (barWidth / 2 + extra)
    val firstCenter = left + inset
    ChartData(left, right, firstCenter, (right - inset - firstCenter) / gaps, barWidth, extra)
}

/**
 * range must hold at least two entries. If both ends format to the same text, a single value
 * is shown.
 */
fun formatRange(range: FloatArray, decimals: Int): String {
    val start = formatValue(decimals, range[0])
    val end = formatValue(decimals, range[1])
    return if (start == end) start else start + "\u2013" + end
}

fun formatValue(decimals: Int, value: Float): String =
    // When decimals is zero or negative, the value is shown as a whole number.
    if (decimals > 0) String.format("%." + decimals + "f", value) else value.roundToInt().toString()

/**
 * Draws a paired range-bar chart in this order: reference band, horizontal grid with value labels,
 * optional vertical guides, series A and B bars, x labels, then the selection highlight and tooltip.
 */
private fun DrawScope.drawRangeBars(
    count: Int, showGuides: Boolean, showAverage: Boolean, yAxis: YAxis, lineColorValue: Long, bounds: RefBand?,
    gridColor: Color, guideColor: Color, seriesA: ArrayList<FloatArray?>, seriesB: List<FloatArray?>?,
    labels: List<String>, subLabels: List<String>?, selectedIndex: MutableIntState,
) {
    // An empty chart draws nothing, not even the grid.
    if (count == 0) return
    val canvas = drawContext.canvas.nativeCanvas
    val labelHeight = 11.sp.toPx()
    val margin = 10.dp.toPx()
    val bottomInset = margin + labelHeight
    val top = margin
    val geometry = computeLayout(this, size.width, count, showGuides, showAverage)
    val step = geometry.step
    val firstX = geometry.firstCenter
    val left = geometry.left
    val right = geometry.right
    val plotHeight = size.height - bottomInset - top
    // Nothing is drawn when margins and the label row use up all the height.
    if (plotHeight <= 0.0f) return
    val max = yAxis.max
    val decimals = yAxis.decimals
    val min = yAxis.min
    val range = max - min
    // A flat or inverted axis falls back to a span of 1 for positioning.
    val valueSpan = if (range > 0.0001f) range else 1.0f
    val strokeWidth = geometry.barWidth
    val pairOffset = geometry.extra
    val lineColor = Color(lineColorValue.toULong())
    // Darker shade of the line color for the second series
    val secondaryColor = Color(lineColor.red * 0.55f, lineColor.green * 0.55f, lineColor.blue * 0.55f, 1.0f)
    fun y(value: Float) = valueToPosition(top, plotHeight, yAxis, valueSpan, value)
    if (bounds != null) {
        val bottom = top + plotHeight
        // The band is clamped to the plot area. A band thinner than 1 px after clamping is skipped.
        val bandTop = y(bounds.max).coerceIn(top, bottom)
        val bandHeight = y(bounds.min).coerceIn(top, bottom) - bandTop
        if (bandHeight >= 1.0f) {
            drawRect(lineColor.copy(alpha = 0.101960786f), Offset(left, bandTop), Size(right - left, bandHeight))
        }
    }
    val axisPaint = Paint(1)
    axisPaint.color = -7629682
    axisPaint.textSize = 10.5.sp.toPx()
    axisPaint.textAlign = Paint.Align.RIGHT
    // At least two ticks are kept, so the divisor tickCount - 1 is never zero.
    val tickCount = maxOf(yAxis.ticks, 2)
    for (tick in 0 until tickCount) {
        val fraction = tick.toFloat() / (tickCount - 1)
        val yTick = plotHeight * fraction + top
        drawLine(gridColor, Offset(left, yTick), Offset(right, yTick), 1.dp.toPx())
        // Tick 0 sits at the top and is labeled max; the last tick is at the bottom and labeled min.
        val tickValue = max - fraction * range
        canvas.drawText(if (decimals > 0) String.format("%." + decimals + "f", tickValue) else tickValue.roundToInt().toString(),
            left - 6.dp.toPx(), 3.5f.dp.toPx() + yTick, axisPaint)
    }
    if (showGuides) {
        for (item in 0 until count) {
            val x = item * step + firstX
            drawLine(guideColor, Offset(x, y(max)), Offset(x, y(min)), strokeWidth * 1.15f, StrokeCap.Round)
        }
    }
    for (item in 0 until count) {
        // Null entries leave an empty slot. Series A sits pairOffset left of the centre, series B right.
        val bar = seriesA[item]
        if (bar != null) {
            val x = item * step + firstX - pairOffset
            drawLine(lineColor, Offset(x, y(bar[1])), Offset(x, y(bar[0])), strokeWidth, StrokeCap.Round)
        }
    }
    if (seriesB != null) {
        for (item in 0 until count) {
            val bar = seriesB.getOrNull(item)
            if (bar != null) {
                val x = item * step + firstX + pairOffset
                drawLine(secondaryColor, Offset(x, y(bar[1])), Offset(x, y(bar[0])), strokeWidth, StrokeCap.Round)
            }
        }
    }
    val labelPaint = Paint(1)
    labelPaint.color = -9735314
    labelPaint.textSize = 11.sp.toPx()
    labelPaint.textAlign = Paint.Align.CENTER
    val labelY = size.height - 3.dp.toPx()
    for (item in labels.indices) {
        val label = labels.getOrNull(item)
        // Blank labels are skipped. Each centre is clamped so the text stays inside the canvas.
        if (label != null && label.isNotBlank()) {
            val halfWidth = labelPaint.measureText(label) / 2
            canvas.drawText(label, (item * step + firstX).coerceIn(2.dp.toPx() + halfWidth, size.width - halfWidth - 2.dp.toPx()),
                labelY, labelPaint)
        }
    }
    val selected = selectedIndex.intValue
    // Out-of-range selections, including -1, draw no highlight.
    if (selected >= 0 && selected < count) {
        val primary = seriesA.getOrNull(selected)
        val secondary = seriesB?.getOrNull(selected)
        val x = selected * step + firstX
        drawLine(lineColor.copy(alpha = 0.35f), Offset(x, top), Offset(x, top + plotHeight), 1.dp.toPx())
        // The selected bars are redrawn 1.7 times thicker over the normal ones.
        if (primary != null) {
            drawLine(lineColor, Offset(x - pairOffset, y(primary[1])), Offset(x - pairOffset, y(primary[0])), strokeWidth * 1.7f,
                StrokeCap.Round)
        }
        if (secondary != null) {
            drawLine(secondaryColor, Offset(x + pairOffset, y(secondary[1])), Offset(x + pairOffset, y(secondary[0])),
                strokeWidth * 1.7f, StrokeCap.Round)
        }
        // The tooltip is anchored at the higher top of the two bars.
        val highest = maxOf(primary?.get(1) ?: -Float.MAX_VALUE, secondary?.get(1) ?: -Float.MAX_VALUE)
        // Only the ranges present are joined, with " / " between them.
        val valueText = listOfNotNull(primary?.let { formatRange(it, decimals) }, secondary?.let { formatRange(it, decimals) })
            .joinToString(" / ")
        // Prefer a non-blank sub label, else fall back to the non-blank axis label
        val title = subLabels?.getOrNull(selected)?.takeIf { it.isNotBlank() }
            ?: labels.getOrNull(selected)?.takeIf { it.isNotBlank() }
        if (primary != null || secondary != null) {
            drawChartTooltip(x, y(highest), valueText, title, lineColorValue, false)
        }
    }
}
