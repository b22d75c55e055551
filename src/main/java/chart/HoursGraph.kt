@file:JvmName("HoursGraphKt")

package chart

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import theme.ThemeColors
import theme.ThemeProvider

// HoursGraphKt.java (with its draw callback HoursGradientDraw and restart block HoursGraphContent) is the
// decompiled twin of this file.

/**
 * The density argument is ignored; the draw callback always gets 0.58. The theme text colour becomes the base
 * colour for the grid and labels. lineColor is a packed Color.
 */
@Composable
fun HoursGraph(
    values: List<Float>,
    lineColor: Long,
    modifier: Modifier,
    showHighlight: Boolean,
    showGradient: Boolean,
    density: Float,
    fractions: List<Float>?,
) {
    val textColor = (ThemeProvider.colorsLocal.current as ThemeColors).text
    val draw = remember(values, lineColor, textColor, fractions) {
        { scope: DrawScope -> scope.drawHours(values, showGradient, textColor, fractions, 0.58f, lineColor, showHighlight) }
    }
    Canvas(modifier, draw)
}

fun pointY(inset: Float, height: Float, values: List<Float>, flat: Boolean, minValue: Float, range: Float, index: Int): Float {
    val value = values[index]
    val t = if (flat) 0.5f else (value - minValue) / range
    return inset + (1.0f - t) * (height - 2 * inset)
}

/**
 * With showGradient: an hour grid, one dot per value and the 00:00 and 24:00 labels; otherwise a smoothed line with
 * an optional fill under it.
 */
private fun DrawScope.drawHours(
    list: List<Float>, showGradient: Boolean, baseColor: Long, fractionsIn: List<Float>?, density: Float,
    lineColorPacked: Long, showHighlight: Boolean,
) {
    val n = list.size
    if (n < 1) return
    val two = 2f
    val strokeWidth = two.dp.toPx()
    val three = 3f
    val inset = three.dp.toPx() + strokeWidth
    val width = size.width
    val height = size.height
    val minValue = list.min()
    var range = list.max() - minValue
    val flat = range <= 0.0001f
    if (flat) range = 1.0f
    val lineColor = Color(lineColorPacked.toULong())
    val base = Color(baseColor.toULong())
    if (showGradient) {
        val labelHeight = 11.sp.toPx()
        val sidePadding = two.dp.toPx()
        val topPadding = three.dp.toPx()
        val plotBottom = height - labelHeight
        val gridColor = base.copy(alpha = 0.0627451f)
        for (hour in 0 until 25) {
            val gridX = (width - two * sidePadding) * (hour / 24.0f) + sidePadding
            drawLine(gridColor, Offset(gridX, topPadding), Offset(gridX, plotBottom), 1.4f.dp.toPx())
        }
        val fractions = fractionsIn?.takeIf { it.size == n }
        val steps = (density * 24.0f).toInt()
        val stepCount = if (steps < 1) 1 else steps
        for (index in 0 until n) {
            val slot = if (fractions != null) fractions[index].coerceIn(0.0f, 1.0f)
            else (if (n > 1) (index.toFloat() / (n - 1) * stepCount).roundToInt() else 0) / 24.0f
            val x = (width - two * sidePadding) * slot + sidePadding
            val value = list[index]
            val t = if (flat) 0.5f else (value - minValue) / range
            val y = topPadding + (1.0f - t) * (plotBottom - topPadding)
            drawCircle(lineColor, 1.5f.dp.toPx(), Offset(x, y))
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = base.copy(alpha = 0.6666667f).toArgb()
        paint.textSize = 8.5f.sp.toPx()
        val canvas = drawContext.canvas.nativeCanvas
        paint.textAlign = Paint.Align.LEFT
        val one = 1f
        canvas.drawText("00:00", sidePadding, height - one.dp.toPx(), paint)
        paint.textAlign = Paint.Align.RIGHT
        canvas.drawText("24:00", width - sidePadding, height - one.dp.toPx(), paint)
        return
    }
    if (n < 2) return
    val lastIndex = n - 1
    val lastIndexF = lastIndex.toFloat()
    val step = width / lastIndexF
    val linePath = Path()
    val startX = 0 * step
    linePath.moveTo(startX, pointY(inset, height, list, flat, minValue, range, 0))
    val fillPath = Path()
    fillPath.moveTo(startX, height)
    fillPath.lineTo(startX, pointY(inset, height, list, flat, minValue, range, 0))
    for (index in 1 until n) {
        val prevIndex = index - 1
        val prevX = prevIndex * step
        val prevY = pointY(inset, height, list, flat, minValue, range, prevIndex)
        val x = index * step
        val y = pointY(inset, height, list, flat, minValue, range, index)
        val midX = (prevX + x) / two
        val midY = (prevY + y) / two
        linePath.quadraticTo(midX, prevY, midX, midY)
        linePath.quadraticTo(midX, y, x, y)
        fillPath.lineTo(x, y)
    }
    val lastX = lastIndexF * step
    fillPath.lineTo(lastX, height)
    fillPath.close()
    if (showHighlight) {
        drawPath(fillPath, Brush.verticalGradient(listOf(lineColor.copy(alpha = 0.3529412f), lineColor.copy(alpha = 0.0f)), 0.0f, height))
    }
    drawPath(linePath, lineColor, style = Stroke(strokeWidth, cap = StrokeCap.Round, join = StrokeJoin.Round))
    drawCircle(lineColor, 1.dp.toPx() + strokeWidth, Offset(lastX, pointY(inset, height, list, flat, minValue, range, lastIndex)))
}
