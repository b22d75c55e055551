@file:JvmName("DistBars")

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
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalThemeColors
import kotlin.math.ceil

/*
 * The stacked sleep-hours bar chart (DistBars.barChart). Its Java twin DistBars.java (with BarChartDrawer, the draw
 * lambda, SegmentPicker/BarHitSelector, the tap/drag handlers, and BarChartBlock, the restart block) stays out of
 * the build; StackedBarChartSuspendLambda1/2.kt are the compiled form of the two pointer blocks below.
 */

/**
 * cornerRadius is not used for drawing. The drawer always receives 8 (the dashed 8-hour line).
 */
@Composable
fun barChart(bars: ArrayList<List<StackSegment>>, labels: List<String>, modifier: Modifier, details: List<String>, cornerRadius: Float) {
    // The selection state is remembered per bars instance. A new bars list resets it to -1.
    val selection = remember(bars) { mutableIntStateOf(-1) }
    val n = bars.size
    val accent = LocalThemeColors.current.accentDark
    val strongTint = accent.copy(alpha = 0.4f)
    val lightTint = accent.copy(alpha = 0.1f)
    // 30 dp is reserved on the left for the axis and the rest is split per bar.
    val modifierPointer = modifier.pointerInput(n, bars) {
        if (n != 0) {
            val left = 30.dp.toPx()
            val slot = (size.width - left) / n
            detectTapGestures(onTap = { selection.intValue = barIndexAt(n, bars, it.x, left, slot) })
        }
    }
    val modifierDrag = modifierPointer.pointerInput(n, bars) {
        if (n != 0) {
            val left = 30.dp.toPx()
            val slot = (size.width - left) / n
            detectDragGestures { change, _ -> selection.intValue = barIndexAt(n, bars, change.position.x, left, slot) }
        }
    }
    Canvas(modifierDrag) {
        drawStackedBars(n, bars, 8.0f, lightTint, strongTint, accent, details, labels, selection)
    }
}

/**
 * The x position maps to a bar by stride, clamped to 0..n-1. Returns -1 when the bar's summed hours do not exceed
 * 0.01, so empty bars cannot be selected.
 */
fun barIndexAt(n: Int, bars: ArrayList<List<StackSegment>>, x: Float, left: Float, step: Float): Int {
    val idx = ((x - left) / step).toInt().coerceIn(0, n - 1)
    val sum = bars[idx].sumOf { it.hours.toDouble() }
    return if (sum > 0.01) idx else -1
}

private fun DrawScope.drawStackedBars(
    groupCount: Int, stacks: ArrayList<List<StackSegment>>, minTotal: Float, axisColor: Color, segmentColor: Color,
    accentDark: Color, labels: List<String>, secondaryLabels: List<String>, selection: MutableIntState,
) {
    if (groupCount == 0) return
    val canvas = drawContext.canvas.nativeCanvas
    val paint = Paint(1)
    paint.color = -9735314
    paint.textSize = 11.sp.toPx()
    paint.textAlign = Paint.Align.CENTER
    val fontMetrics = paint.fontMetrics
    val labelHeight = fontMetrics.descent - fontMetrics.ascent + 8.dp.toPx()
    val top = 6.dp.toPx()
    val chartHeight = size.height - labelHeight - top
    val left = 30.dp.toPx()
    val chartWidth = size.width - left
    val maxTotal = stacks.maxOf { group -> group.sumOf { it.hours.toDouble() }.toFloat() }
    // The scale reaches at least half an hour above the target line, in whole-hour ticks of at most 5 steps.
    val max = maxOf(maxTotal, minTotal + 0.5f)
    val tickCount = maxOf(ceil(max / 5.0f).toInt(), 1)
    val steps = ceil(max / tickCount).toInt()
    val scaleMax = (tickCount * steps).toFloat()
    val slot = chartWidth / groupCount
    val barWidth = 0.5f * slot
    val axisPaint = Paint(1)
    axisPaint.color = -7629682
    axisPaint.textSize = 10.5.sp.toPx()
    axisPaint.textAlign = Paint.Align.RIGHT
    for (step in 0..steps) {
        val y = step * chartHeight / steps + top
        drawLine(axisColor, Offset(left, y), Offset(left + chartWidth, y), 1.dp.toPx())
        canvas.drawText(((steps - step) * tickCount).toString() + "h", left - 6.dp.toPx(), 3.5f.dp.toPx() + y, axisPaint)
    }
    // Dashed target line at minTotal hours
    val targetY = (1.0f - minTotal / scaleMax) * chartHeight + top
    drawLine(segmentColor, Offset(left, targetY), Offset(left + chartWidth, targetY), 1.2f.dp.toPx(),
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(5.dp.toPx(), 4.dp.toPx())))
    stacks.forEachIndexed { index, group ->
        val centerX = slot / 2.0f + (index * slot + left)
        val total = group.sumOf { it.hours.toDouble() }.toFloat()
        var bottom = top + chartHeight
        val barLeft = centerX - barWidth / 2.0f
        val radius = 6.dp.toPx()
        // The stack is clipped to one rounded bar; segments are stacked from the bottom.
        val clip = Path()
        clip.addRoundRect(RoundRect(barLeft, (1.0f - total / scaleMax) * chartHeight + top, centerX + barWidth / 2.0f, bottom,
            CornerRadius(radius, radius)))
        clipPath(clip) {
            for (segment in group) {
                val segmentHeight = segment.hours / scaleMax * chartHeight
                bottom -= segmentHeight
                drawRect(Color(segment.color.toULong()), Offset(barLeft, bottom), Size(barWidth, segmentHeight))
            }
        }
        if (index < secondaryLabels.size && secondaryLabels[index].isNotBlank()) {
            val halfText = paint.measureText(secondaryLabels[index]) / 2.0f
            val textX = centerX.coerceIn(2.dp.toPx() + (left + halfText), size.width - halfText - 2.dp.toPx())
            canvas.drawText(secondaryLabels[index], textX, size.height - fontMetrics.descent, paint)
        }
    }
    val selected = selection.intValue
    if (selected >= 0 && selected < stacks.size) {
        val selectedGroup = stacks[selected]
        val selectedX = slot / 2 + (selected * slot + left)
        val hours = selectedGroup.sumOf { it.hours.toDouble() }.toFloat()
        val topY = (1.0f - hours / scaleMax) * chartHeight + top
        val guideColor = selectedGroup.lastOrNull()?.color ?: accentDark.value.toLong()
        val title = labels.getOrNull(selected)?.takeIf { it.isNotBlank() }
            ?: secondaryLabels.getOrNull(selected)?.takeIf { it.isNotBlank() }
        val minutes = (hours * 60).toInt()
        val duration = (minutes / 60).toString() + "h" + (minutes % 60).toString().padStart(2, '0') + "m"
        drawChartGuide(selectedX, topY, top, top + chartHeight, guideColor)
        drawChartTooltip(selectedX, topY, duration, title, guideColor, false)
    }
}
