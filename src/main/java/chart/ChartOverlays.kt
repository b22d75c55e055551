@file:JvmName("ChartOverlays")

package chart

import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeArgbCache

/**
 * Draws a vertical guide at x from top to bottom, then two marks at (x, y). The 6 mark in the
 * primary colour goes first and the 4 mark in color goes over it.
 */
fun DrawScope.drawChartGuide(x: Float, y: Float, top: Float, bottom: Float, color: Long) {
    val c = Color(color.toULong())
    drawLine(c.copy(alpha = 0.35f), Offset(x, top), Offset(x, bottom), 1.dp.toPx())
    drawCircle(Color(ThemeArgbCache.primaryArgb), 6.dp.toPx(), Offset(x, y))
    drawCircle(c, 4.dp.toPx(), Offset(x, y))
}

/**
 * The bubble width is the wider text plus padding on both sides, and a null or empty secondary
 * line is dropped. keepAbove keeps the bubble above y even when there is no room.
 */
fun DrawScope.drawChartTooltip(x: Float, y: Float, primary: String, secondary: String?, color: Long, keepAbove: Boolean) {
    val canvas = drawContext.canvas.nativeCanvas
    val paint = Paint(1)
    paint.color = Color(color.toULong()).toArgb()
    paint.textSize = 13.sp.toPx()
    paint.typeface = Typeface.DEFAULT_BOLD
    paint.textAlign = Paint.Align.CENTER
    val secondaryPaint = Paint(1)
    secondaryPaint.color = ThemeArgbCache.secondaryArgb
    secondaryPaint.textSize = 10.5.sp.toPx()
    secondaryPaint.textAlign = Paint.Align.CENTER
    val paddingX = 10.dp.toPx()
    val paddingY = 7.dp.toPx()
    val lineGap = 3.dp.toPx()
    val noSecondary = secondary == null || secondary.isEmpty()
    val textWidth = maxOf(paint.measureText(primary), if (!noSecondary) secondaryPaint.measureText(secondary) else 0f)
    val textSize = paint.textSize
    val secondaryHeight = if (!noSecondary) secondaryPaint.textSize + lineGap else 0f
    val arrow = 5.dp.toPx()
    val halfWidth = (paddingX * 2 + textWidth) / 2
    val minCenterX = 4.dp.toPx() + halfWidth
    val centerX = x.coerceIn(minCenterX, maxOf(minCenterX, size.width - halfWidth - 4.dp.toPx()))
    val height = paddingY * 2 + (textSize + secondaryHeight)
    val gap = 8.dp.toPx()
    // Flip below the point when there is no room above it
    val below = !keepAbove && y - height - arrow - gap < 0f
    val top: Float
    val bottom: Float
    if (below) {
        top = y + arrow + gap
        bottom = top + height
    } else {
        bottom = y - arrow - gap
        top = bottom - height
    }
    val radius = 10.dp.toPx()
    val left = centerX - halfWidth
    val right = centerX + halfWidth
    val arrowX = x.coerceIn(left + arrow, right - arrow)
    val arrowLeft = arrowX - arrow
    val leftRadius = (arrowLeft - left).coerceIn(0f, radius)
    val rightRadius = (right - arrowX - arrow).coerceIn(0f, radius)
    // Corners next to the arrow shrink so the arrow stays attached to the bubble
    val radii = if (below) floatArrayOf(leftRadius, leftRadius, rightRadius, rightRadius, radius, radius, radius, radius)
    else floatArrayOf(radius, radius, radius, radius, rightRadius, rightRadius, leftRadius, leftRadius)
    val background = Paint(1)
    background.color = ThemeArgbCache.primaryArgb
    background.setShadowLayer(gap, 0f, 2.dp.toPx(), 855638016)
    val path = Path()
    path.addRoundRect(left, top, right, bottom, radii, Path.Direction.CW)
    canvas.drawPath(path, background)
    background.clearShadowLayer()
    val arrowPath = Path()
    if (below) {
        arrowPath.moveTo(arrowLeft, top)
        arrowPath.lineTo(arrowX + arrow, top)
        arrowPath.lineTo(arrowX, top - arrow)
    } else {
        arrowPath.moveTo(arrowLeft, bottom)
        arrowPath.lineTo(arrowX + arrow, bottom)
        arrowPath.lineTo(arrowX, bottom + arrow)
    }
    arrowPath.close()
    canvas.drawPath(arrowPath, background)
    val baseline = textSize * 0.8f + (top + paddingY)
    canvas.drawText(primary, centerX, baseline, paint)
    if (!noSecondary) {
        canvas.drawText(secondary!!, centerX, secondaryPaint.textSize + lineGap + baseline, secondaryPaint)
    }
}
