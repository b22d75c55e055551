@file:JvmName("LineChartKt2")

package chart

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalThemeColors
import kotlin.math.abs
import kotlin.math.roundToInt

/*
 * The value line chart (LineChartKt2). Its Java twin LineChartKt2.java (with XPositionMapper/YValueMapper, the
 * x/y function references, and ChartDrawAction, the restart block) stays out of the build. Its draw lambda
 * (LineChartDrawer) is absent from the tree: drawValueLine below is written from the helpers the twin holds
 * (smoothPath, xAt, yAt, valueRange, drawXLabels, drawSelection) and in the style of the range-bar chart.
 */

@Composable
fun LineChart(
    yValues: List<Float>,
    lineColor: Long,
    modifier: Modifier,
    rangeValues: List<String>?,
    lowerRangeValues: List<Float>?,
    gridLines: Boolean,
    yAxis: YAxis?,
    refBand: RefBand?,
    tooltipSuffix: String?,
    scrollXValues: List<Float>?,
    labels: List<String>?,
) {
    // A new values list resets the selection to -1, so a stale index never points into different data.
    val selectedIndex = remember(yValues) { mutableIntStateOf(-1) }
    val size = yValues.size
    val hasAxis = yAxis != null
    // Scroll x values act as x fractions only when there is exactly one per value.
    val xFractions = if (scrollXValues != null && scrollXValues.size == size) scrollXValues else null
    val bandColor = LocalThemeColors.current.accentDark.copy(alpha = 0.13f)
    val tapModifier = modifier.pointerInput(size, xFractions) {
        if (size >= 1) {
            // Charts with an axis start 30 in from the left; the right end keeps a 2 margin.
            val startX = if (hasAxis) 30.dp.toPx() else 0f
            val endX = this.size.width - 2.dp.toPx()
            detectTapGestures(onTap = { selectedIndex.intValue = nearestIndex(it.x, startX, endX, size, xFractions) })
        }
    }
    val chartModifier = tapModifier.pointerInput(size, xFractions) {
        lineChartJob(size, hasAxis, xFractions, selectedIndex)
    }
    Canvas(chartModifier) {
        drawValueLine(size, rangeValues, hasAxis, yAxis, yValues, lowerRangeValues, refBand, bandColor, lineColor, gridLines,
            labels, xFractions, selectedIndex)
    }
}

// Smooth path through the points, with cubic segments meeting at the x midpoints.
fun smoothPath(count: Int, origin: Float, span: Float, xFractions: List<Float>?, yForIndex: (Int) -> Float): Path {
    val path = Path()
    // Reads index 0 unconditionally, so count must be at least 1.
    path.moveTo(xAt(origin, span, xFractions, count, 0), yForIndex(0))
    for (index in 1 until count) {
        val prev = index - 1
        val midX = (xAt(origin, span, xFractions, count, index) + xAt(origin, span, xFractions, count, prev)) / 2
        // Both control points share midX, so the curve is level at every data point.
        path.cubicTo(midX, yForIndex(prev), midX, yForIndex(index), xAt(origin, span, xFractions, count, index), yForIndex(index))
    }
    return path
}

fun xAt(origin: Float, span: Float, xFractions: List<Float>?, count: Int, index: Int): Float =
    // Fractions take priority. Without them points spread evenly, and a single point sits at the centre.
    span * (xFractions?.get(index) ?: if (count > 1) index.toFloat() / (count - 1) else 0.5f) + origin

fun yAt(top: Float, height: Float, min: Float, range: Float, value: Float): Float = (1.0f - (value - min) / range) * height + top

// Index of the point closest to the horizontal position x.
fun nearestIndex(x: Float, left: Float, right: Float, count: Int, xFractions: List<Float>?): Int {
    val width = right - left
    // A zero or negative width always selects index 0.
    if (width <= 0.0f) return 0
    val fraction = (x - left) / width
    if (xFractions == null) {
        val last = count - 1
        return (fraction * last).roundToInt().coerceIn(0, last)
    }
    var bestDistance = Float.MAX_VALUE
    var bestIndex = 0
    // On equal distances the earlier index wins because of the strict comparison.
    for (index in 0 until count) {
        val distance = abs(xFractions[index] - fraction)
        if (distance < bestDistance) {
            bestDistance = distance
            bestIndex = index
        }
    }
    return bestIndex
}

fun drawSelection(drawScope: DrawScope, index: Int, count: Int, values: List<Float>, lowerValues: List<Float>?,
        xForIndex: (Int) -> Float, yForValue: (Float) -> Float, top: Float, height: Float, color: Long, labels: List<String>?) {
    // An index out of range, including -1 for no selection, draws nothing.
    if (index in 0 until count) {
        val x = xForIndex(index)
        // When the lower series has an entry at this index, the text shows both values as "upper/lower".
        val text = if (lowerValues != null && index < lowerValues.size) {
            formatValue(values[index]) + "/" + formatValue(lowerValues[index])
        } else {
            formatValue(values[index])
        }
        val label = labels?.getOrNull(index)?.takeIf { it.isNotBlank() }
        drawScope.drawChartGuide(x, yForValue(values[index]), top, top + height, color)
        drawScope.drawChartTooltip(x, yForValue(values[index]), text, label, color, false)
    }
}

fun drawXLabels(drawScope: DrawScope, canvas: Canvas, labels: List<String>, left: Float, right: Float) = with(drawScope) {
    if (labels.isNotEmpty()) {
        val paint = Paint(1)
        paint.color = -9735314
        paint.textSize = 11.sp.toPx()
        paint.textAlign = Paint.Align.CENTER
        val baseline = size.height - 5.dp.toPx()
        for (index in labels.indices) {
            if (labels[index].isNotBlank()) {
                // Labels spread evenly from left to right; a single label sits at left.
                val xPosition = (right - left) * index / maxOf(labels.size - 1, 1) + left
                val halfWidth = paint.measureText(labels[index]) / 2
                // keep the label inside the canvas edges
                canvas.drawText(labels[index], xPosition.coerceIn(2.dp.toPx() + halfWidth, size.width - halfWidth - 2.dp.toPx()),
                    baseline, paint)
            }
        }
    }
}

fun formatValue(value: Float): String =
    // Values within 0.05 of a whole number print in whole form; others with one decimal.
    if (abs(value - value.roundToInt()) < 0.05f) value.roundToInt().toString() else String.format("%.1f", value)

// Value range covering both series and the reference band, padded by 8% on each side.
fun valueRange(yValues: List<Float>, secondarySeries: List<Float>?, refBand: RefBand?): Pair<Float, Float> {
    var min = yValues.min()
    var max = yValues.max()
    // The secondary series widens the range only when it is non-empty.
    if (secondarySeries != null && secondarySeries.isNotEmpty()) {
        min = minOf(min, secondarySeries.min())
        max = maxOf(max, secondarySeries.max())
    }
    if (refBand != null) {
        min = minOf(min, refBand.min)
        max = maxOf(max, refBand.max)
    }
    val padding = (max - min) * 0.08f
    return Pair(min - padding, max + padding)
}

/**
 * Reference band, horizontal grid (with value labels when there is an axis), optional vertical guides at the points,
 * the lower and the main series as smooth lines, x labels, then the selection guide and tooltip.
 */
private fun DrawScope.drawValueLine(
    count: Int, xLabels: List<String>?, hasAxis: Boolean, yAxis: YAxis?, values: List<Float>, lower: List<Float>?,
    band: RefBand?, gridColor: Color, lineColorValue: Long, gridLines: Boolean, pointLabels: List<String>?,
    xFractions: List<Float>?, selectedIndex: MutableIntState,
) {
    if (count == 0) return
    val canvas = drawContext.canvas.nativeCanvas
    val lineColor = Color(lineColorValue.toULong())
    val top = 10.dp.toPx()
    val plotHeight = size.height - (10.dp.toPx() + 11.sp.toPx()) - top
    if (plotHeight <= 0.0f) return
    val left = if (hasAxis) 30.dp.toPx() else 0.0f
    val right = size.width - 2.dp.toPx()
    val span = right - left
    val min: Float
    val range: Float
    if (yAxis != null) {
        min = yAxis.min
        range = (yAxis.max - yAxis.min).takeIf { it > 0.0001f } ?: 1.0f
    } else {
        val bounds = valueRange(values, lower, band)
        min = bounds.first
        range = (bounds.second - bounds.first).takeIf { it > 0.0001f } ?: 1.0f
    }
    fun y(value: Float) = yAt(top, plotHeight, min, range, value)
    if (band != null) {
        val bottom = top + plotHeight
        val bandTop = y(band.max).coerceIn(top, bottom)
        val bandHeight = y(band.min).coerceIn(top, bottom) - bandTop
        if (bandHeight >= 1.0f) {
            drawRect(lineColor.copy(alpha = 0.101960786f), Offset(left, bandTop), Size(span, bandHeight))
        }
    }
    val tickCount = maxOf(yAxis?.ticks ?: 4, 2)
    val axisPaint = Paint(1)
    axisPaint.color = -7629682
    axisPaint.textSize = 10.5.sp.toPx()
    axisPaint.textAlign = Paint.Align.RIGHT
    for (tick in 0 until tickCount) {
        val fraction = tick.toFloat() / (tickCount - 1)
        val yTick = plotHeight * fraction + top
        drawLine(gridColor, Offset(left, yTick), Offset(right, yTick), 1.dp.toPx())
        if (yAxis != null) {
            val tickValue = yAxis.max - fraction * (yAxis.max - yAxis.min)
            canvas.drawText(if (yAxis.decimals > 0) String.format("%." + yAxis.decimals + "f", tickValue) else tickValue.roundToInt().toString(),
                left - 6.dp.toPx(), 3.5f.dp.toPx() + yTick, axisPaint)
        }
    }
    if (gridLines) {
        for (index in 0 until count) {
            val x = xAt(left, span, xFractions, count, index)
            drawLine(gridColor, Offset(x, top), Offset(x, top + plotHeight), 1.dp.toPx())
        }
    }
    val stroke = Stroke(2.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round)
    if (lower != null && lower.size == count) {
        if (count > 1) {
            drawPath(smoothPath(count, left, span, xFractions) { y(lower[it]) }, lineColor.copy(alpha = 0.5f), style = stroke)
        } else {
            drawCircle(lineColor.copy(alpha = 0.5f), 3.dp.toPx(), Offset(xAt(left, span, xFractions, count, 0), y(lower[0])))
        }
    }
    if (count > 1) {
        drawPath(smoothPath(count, left, span, xFractions) { y(values[it]) }, lineColor, style = stroke)
    } else {
        drawCircle(lineColor, 3.dp.toPx(), Offset(xAt(left, span, xFractions, count, 0), y(values[0])))
    }
    if (xLabels != null) drawXLabels(this, canvas, xLabels, left, right)
    drawSelection(this, selectedIndex.intValue, count, values, lower, { xAt(left, span, xFractions, count, it) }, { y(it) },
        top, plotHeight, lineColorValue, pointLabels)
}
