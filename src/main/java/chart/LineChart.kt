@file:JvmName("LineChartKt")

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
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalThemeColors
import kotlin.math.abs
import kotlin.math.roundToInt

/*
 * The trend chart (LineChartKt): a smooth line over the day or one bar per entry. Its Java twin LineChartKt.java
 * (with TrendChartDrawer, the draw lambda, ChartSelectionHandler, the tap/drag handler, and the restart block) stays
 * out of the build.
 */

@Composable
fun LineChart(
    color: Long,
    modifier: Modifier,
    type: ChartType,
    maxValue: Float?,
    lineValues: List<Float>?,
    barValues: List<TrendBar>?,
    overlayValues: List<String>?,
    smooth: Boolean,
    valueFormatter: ((Int) -> Pair<String, String?>?)?,
    positions: List<Float>?,
    markers: List<String>?,
    labelFormatter: ((Float) -> String)?,
) {
    val lineList = lineValues ?: emptyList()
    val barList = barValues ?: emptyList()
    val overlayList = overlayValues ?: emptyList()
    val isLine = type == ChartType.LINE
    val size = if (isLine) lineList.size else barList.size
    // Positions are used only for a line with exactly one position per value.
    val linePositions = if (positions != null && isLine && positions.size == size) positions else null
    val colors = LocalThemeColors.current
    val accentFill = colors.accentDark.copy(alpha = 0.1f)
    val trackColor = colors.chartTrack
    // index of the selected entry, -1 when nothing is selected
    val selectedIndex = remember(lineList, barList) { mutableIntStateOf(-1) }
    val hasAxis = labelFormatter != null
    val tapModifier = modifier.pointerInput(type, size, linePositions) {
        detectTapGestures(onTap = {
            selectedIndex.intValue = indexAtPosition(it.x, this.size.width.toFloat(), size, isLine, linePositions, hasAxis, this)
        })
    }
    val inputModifier = tapModifier.pointerInput(type, size, linePositions) {
        detectDragGestures { change, _ ->
            selectedIndex.intValue = indexAtPosition(change.position.x, this.size.width.toFloat(), size, isLine, linePositions,
                hasAxis, this)
        }
    }
    Canvas(inputModifier) {
        drawTrend(accentFill, isLine, Color(color.toULong()), lineList, maxValue, linePositions, markers, valueFormatter,
            labelFormatter, barList, overlayList, smooth, trackColor, selectedIndex)
    }
}

/**
 * Returns the data index under x. Bar charts split the width left after a 36 axis inset into
 * count equal slots. Line charts map x onto the span from the axis inset plus 4 of padding to
 * 4 before the right edge.
 */
fun indexAtPosition(x: Float, width: Float, count: Int, isLine: Boolean, positions: List<Float>?, showAxis: Boolean,
        density: Density): Int = with(density) {
    if (!isLine) {
        val axisWidth = if (showAxis) 36.dp.toPx() else 0.0f
        return ((x - axisWidth) / ((width - axisWidth) / count)).toInt().coerceIn(0, count - 1)
    }
    val padding = 4.dp.toPx()
    val start = (if (showAxis) 36.dp.toPx() else 0.0f) + padding
    val span = width - padding - start
    if (span <= 0.0f) return 0
    val fraction = (x - start) / span
    if (positions == null) {
        val last = count - 1
        return (fraction * last).roundToInt().coerceIn(0, last)
    }
    var bestDistance = Float.MAX_VALUE
    var best = 0
    for (index in 0 until count) {
        val distance = abs(positions[index] - fraction)
        if (distance < bestDistance) {
            bestDistance = distance
            best = index
        }
    }
    best
}

fun drawDashedGuide(y: Float, startX: Float, endX: Float, color: Long, drawScope: DrawScope) = with(drawScope) {
    drawLine(Color(color.toULong()).copy(alpha = 0.8f), Offset(startX, y), Offset(endX, y), 1.4f.dp.toPx(),
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(5.dp.toPx(), 4.dp.toPx())))
}

fun xValue(left: Float, width: Float, positions: List<Float>?, count: Int, index: Int): Float =
    width * (positions?.get(index) ?: if (count > 1) index.toFloat() / (count - 1) else 0.5f) + left

fun yValue(top: Float, maxValue: Float, height: Float, value: Float): Float = (1 - value / maxValue) * height + top

fun drawYAxisLabels(drawScope: DrawScope, top: Float, height: Float, axisX: Float, maxValue: Float,
        formatter: (Float) -> String) = with(drawScope) {
    val paint = Paint(1)
    paint.color = -7629682
    paint.textSize = 10.5.sp.toPx()
    paint.textAlign = Paint.Align.RIGHT
    val canvas = drawContext.canvas.nativeCanvas
    for (step in 0 until 4) {
        canvas.drawText(formatter((1 - step / 3.0f) * maxValue), axisX - 6.dp.toPx(), 3.5f.dp.toPx() + (height * step / 3.0f + top), paint)
    }
}

private fun DrawScope.drawTrend(
    gridColor: Color, lineMode: Boolean, color: Color, values: List<Float>, target: Float?, positions: List<Float>?,
    tooltipLabels: List<String>?, tooltipProvider: ((Int) -> Pair<String, String?>?)?, yAxisFormatter: ((Float) -> String)?,
    bars: List<TrendBar>, barLabels: List<String>, sparseLabels: Boolean, emptyBarColor: Color, selectedIndex: MutableIntState,
) {
    val paint = Paint(1)
    paint.color = -9735314
    paint.textSize = 11.sp.toPx()
    paint.textAlign = Paint.Align.CENTER
    val colorValue = color.value.toLong()
    val canvas = drawContext.canvas.nativeCanvas
    if (lineMode) {
        val selected = selectedIndex.intValue
        val size = values.size
        if (size < 1) return
        val top = 8.dp.toPx()
        val left = (if (yAxisFormatter != null) 36.dp.toPx() else 0.0f) + 4.dp.toPx()
        val rightPadding = 4.dp.toPx()
        val width = this.size.width
        val bottom = this.size.height - 21.dp.toPx()
        val plotHeight = bottom - top
        val max = maxOf(maxOf(values.max(), target ?: 0.0f) * 1.08f, 1.0f)
        val plotWidth = width - left - rightPadding
        for (row in 0 until 4) {
            val y = row * plotHeight / 3.0f + top
            drawLine(gridColor, Offset(left, y), Offset(width - rightPadding, y), 1.dp.toPx())
        }
        if (yAxisFormatter != null) drawYAxisLabels(this, top, plotHeight, left, max, yAxisFormatter)
        if (target != null && target > 0.0f) {
            drawDashedGuide(yValue(top, max, plotHeight, target), left, width - rightPadding, colorValue, this)
        }
        fun x(i: Int) = xValue(left, plotWidth, positions, size, i)
        fun y(i: Int) = yValue(top, max, plotHeight, values[i])
        if (size > 1) {
            // Smooth line: cubic segments whose control points share the x midpoint.
            val linePath = Path()
            linePath.moveTo(x(0), y(0))
            for (i in 1 until size) {
                val midX = (x(i) + x(i - 1)) / 2
                linePath.cubicTo(midX, y(i - 1), midX, y(i), x(i), y(i))
            }
            val fillPath = Path()
            fillPath.addPath(linePath)
            fillPath.lineTo(x(size - 1), bottom)
            fillPath.lineTo(x(0), bottom)
            fillPath.close()
            drawPath(fillPath, Brush.verticalGradient(listOf(color.copy(alpha = 0.29f), color.copy(alpha = 0.0f)), top, bottom))
            drawPath(linePath, color, style = Stroke(2.4f.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
        drawCircle(color, 3.dp.toPx(), Offset(x(size - 1), y(size - 1)))
        // Hour labels 0, 6, 12, 18, 24 under the plot
        val labelY = this.size.height - 5.dp.toPx()
        listOf("0", "6", "12", "18", "24").forEachIndexed { labelIndex, label ->
            val halfWidth = paint.measureText(label) / 2.0f
            canvas.drawText(label, (labelIndex * plotWidth / 4.0f + left).coerceIn(2.dp.toPx() + halfWidth, width - halfWidth - 2.dp.toPx()),
                labelY, paint)
        }
        if (selected in 0 until size) {
            val tooltip = tooltipProvider?.invoke(selected) ?: Pair(values[selected].roundToInt().toString(),
                tooltipLabels?.getOrNull(selected)?.takeIf { it.isNotBlank() })
            drawChartGuide(x(selected), y(selected), top, bottom, colorValue)
            drawChartTooltip(x(selected), y(selected), tooltip.first, tooltip.second, colorValue, false)
        }
    } else {
        val selected = selectedIndex.intValue
        val size = bars.size
        if (size == 0) return
        val top = 8.dp.toPx()
        val left = if (yAxisFormatter != null) 36.dp.toPx() else 0.0f
        val width = this.size.width
        val bottom = this.size.height - 21.dp.toPx()
        val plotHeight = bottom - top
        val maxValue = bars.mapNotNull { it.value }.maxOrNull()
        val max = maxOf(maxOf(maxValue ?: 1.0f, target ?: 0.0f) * 1.08f, 1.0f)
        for (row in 0 until 4) {
            val y = row * plotHeight / 3.0f + top
            drawLine(gridColor, Offset(left, y), Offset(width, y), 1.dp.toPx())
        }
        if (yAxisFormatter != null) drawYAxisLabels(this, top, plotHeight, left, max, yAxisFormatter)
        if (target != null && target > 0.0f) {
            drawDashedGuide((1 - target / max) * plotHeight + top, left, width, colorValue, this)
        }
        val slotWidth = (width - left) / size
        val barWidth = minOf(slotWidth * 0.5f, 24.dp.toPx())
        val corner = CornerRadius(barWidth / 2.2f, barWidth / 2.2f)
        bars.forEachIndexed { index, bar ->
            val centerX = slotWidth / 2 + (index * slotWidth + left)
            val value = bar.value
            if (value == null) {
                // An empty day is a short stub at the bottom.
                drawRoundRect(emptyBarColor, Offset(centerX - barWidth / 2, bottom - 6.dp.toPx()), Size(barWidth, 6.dp.toPx()), corner)
            } else {
                val barHeight = maxOf(value / max * plotHeight, 3.dp.toPx())
                val barTop = bottom - barHeight
                if (bar.isToday) {
                    val barLeft = centerX - barWidth / 2
                    drawRoundRect(color.copy(alpha = 0.24f), Offset(barLeft, barTop), Size(barWidth, barHeight), corner)
                    drawRoundRect(color.copy(alpha = 0.6f), Offset(barLeft, barTop), Size(barWidth, barHeight), corner,
                        style = Stroke(1.6f.dp.toPx()))
                } else {
                    drawRoundRect(if (bar.isMax) color else color.copy(alpha = 0.5f), Offset(centerX - barWidth / 2, barTop),
                        Size(barWidth, barHeight), corner)
                }
            }
            if (index < barLabels.size) {
                val label = barLabels[index]
                // Sparse labels keep the first, the last and every fifth (unless it is near the end).
                val milestone = (index + 1) % 5 == 0 && size - 1 - index >= 2
                val hidden = sparseLabels && index != 0 && index != size - 1 && !milestone
                if (label.isNotBlank() && !hidden) {
                    val halfWidth = paint.measureText(label) / 2
                    canvas.drawText(label, centerX.coerceIn(2.dp.toPx() + halfWidth, width - halfWidth - 2.dp.toPx()),
                        this.size.height - 5.dp.toPx(), paint)
                }
            }
        }
        val selectedValue = bars.getOrNull(selected)?.value
        if (selected >= 0 && selected < bars.size && selectedValue != null) {
            val x = slotWidth / 2 + (selected * slotWidth + left)
            val y = bottom - maxOf(selectedValue / max * plotHeight, 3.dp.toPx())
            val tooltip = tooltipProvider?.invoke(selected) ?: Pair(selectedValue.roundToInt().toString(),
                barLabels.getOrNull(selected)?.takeIf { it.isNotBlank() })
            drawChartGuide(x, y, top, bottom, colorValue)
            drawChartTooltip(x, y, tooltip.first, tooltip.second, colorValue, false)
        }
    }
}
