/*
 * Draws ring charts on a Compose Canvas: concentric half or full rings that show per-item
 * progress, and a donut split into proportional segments that can report taps. Segment drawing and
 * tap hit-testing both get center, radius and angles from arcBounds with the same stroke width and
 * 2dp inset, so a tapped index matches its drawn arc; changing one side alone breaks selection.
 * Each Canvas caches its draw lambda with remember, keyed on the inputs it reads.
 */
@file:JvmName("DonutChartKt")

package chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import kotlin.math.min

@Composable
fun DonutChartBase(
    items: ArrayList<RingData>,
    modifier: Modifier,
    spacing: Float = 1.0f,
    showLabels: Boolean = false
) {
    // showLabels becomes the fill flag, which sizes the rings to the canvas instead of using fixed
    // 14dp bars.
    Canvas(
        modifier = modifier,
        onDraw = remember(items, showLabels) {
            { drawHalfRings(1.0f, items, showLabels) }
        }
    )
}

@Composable
fun ChartLegend(
    list: List<RingData>,
    modifier: Modifier
) {
    Canvas(
        modifier = modifier,
        onDraw = remember(list) { { drawRings(list) } }
    )
}

@Composable
fun DonutChartWithSelection(
    list: List<DonutSegment>,
    modifier: Modifier,
    spacing: Float,
    outlined: Boolean = false,
    onSelect: ((Int) -> Unit)? = null
) {
    // Summed in Double and narrowed once, so many small values lose less precision than a Float
    // running sum would.
    var totalSum = 0.0
    for (item in list) {
        totalSum += item.value.toDouble()
    }
    val total = totalSum.toFloat()

    // rememberUpdatedState lets the long-lived tap handler call the latest onSelect without
    // restarting pointerInput, whose keys are only list, outlined and spacing.
    val currentOnSelect = rememberUpdatedState(onSelect)
    var finalModifier: Modifier = Modifier
    if (onSelect != null) {
        finalModifier = finalModifier.pointerInput(list, outlined, spacing) {
            // With no positive total there are no segments to hit, so tap detection is never
            // started.
            if (total <= 0f) return@pointerInput

            val strokePx = spacing.dp.toPx()
            val hitStroke = strokePx
            val extra = 2.dp.toPx()

            // Same stroke and 2dp inset as drawSegments, so the hit geometry matches the drawn
            // ring; hitStroke is also the tolerance given to segmentAt.
            val gm = arcBounds(size.width.toFloat(), size.height.toFloat(), hitStroke, extra, outlined)

            detectTapGestures(onTap = { offset -> segmentAt(gm, list, total, hitStroke, offset)?.let { currentOnSelect.value?.invoke(it) } })
        }
    }

    // The caller's modifier comes first, so pointerInput measures the same area the Canvas draws
    // into.
    val finalModifier2 = modifier.then(finalModifier)

    Canvas(
        modifier = finalModifier2,
        onDraw = remember(total, outlined, list, spacing) {
            { drawSegments(total, spacing, outlined, list) }
        }
    )
}

// Outlined rings are a half ring centered on the bottom edge, otherwise a full ring centered in the area.
fun arcBounds(
    width: Float,
    height: Float,
    strokeWidth: Float,
    inset: Float,
    outlined: Boolean
): RingGeometry {
    // Example: width 200, height 100, stroke 10, inset 2 give pad 7; outlined puts the center at
    // (100, 93) with radius min(100, 93) - 7 = 86, otherwise the center is (100, 50) with radius
    // 43.
    val pad = strokeWidth / 2f + inset
    return if (outlined) {
        val cx = width / 2f
        // drawArc angles start at 3 o'clock and run clockwise, so 180 begins at the left and
        // covers the upper half, and -90 begins at 12 o'clock.
        val startAngle = 180f
        val sweepAngle = 180f
        RingGeometry(cx, height - pad, min(cx, height - pad) - pad, startAngle, sweepAngle)
    } else {
        val size = minOf(width, height)
        val radius = size / 2f - pad
        val startAngle = -90f
        val sweepAngle = 360f
        RingGeometry(width / 2f, height / 2f, radius, startAngle, sweepAngle)
    }
}

// The ring and half-ring drawers below are the Canvas blocks above (DistBarRenderer, DistPieRenderer,
// DistRingRenderer and SegmentTapHandler are their decompiled twins).

// Concentric half rings on the bottom edge, one per item: a 15% track, then the progress arc from the left.
private fun DrawScope.drawHalfRings(scale: Float, rings: ArrayList<RingData>, fill: Boolean) {
    val two = 2f
    if (rings.isEmpty()) return
    val size = rings.size
    val centerX = this.size.width / two
    val bottomPad = two.dp.toPx()
    val barW: Float
    val step: Float
    if (fill) {
        val span = this.size.width / two
        val sidePad = 3.dp.toPx()
        val usableH = this.size.height - bottomPad
        val topPad = 3.dp.toPx()
        // The smaller of half width and usable height is divided by count + 0.5, then each slot is
        // split 60/40 into bar and gap, so barW + step equals slot; at density 1 with span 100,
        // usableH 108 and one item, min(97, 105) / 1.5 ≈ 64.7 gives a bar of about 38.8.
        val slot = min(span - sidePad, usableH - topPad) / (size.toFloat() + 0.5f)
        barW = 0.6f * slot
        step = slot * 0.4f
    } else {
        barW = 14.dp.toPx() * scale
        step = scale * 7.dp.toPx()
    }
    val half = barW / two
    val outerR = 3.dp.toPx() + half
    val baseY = this.size.height - bottomPad
    // Keeps the stroke 2dp from the sides and its round top at least 3dp below the top edge.
    val availR = min((this.size.width / two) - half - two.dp.toPx(), baseY - outerR)
    rings.forEachIndexed { i, ring ->
        val r = availR - ((barW + step) * i.toFloat())
        // Ring i has radius availR - i * (barW + step); rings not wider than half a bar are
        // skipped, so small canvases show only the outer items.
        if (r > barW / 2.0f) {
            val topLeft = Offset(centerX - r, baseY - r)
            val rectSize = Size(r * two, r * two)
            val color = Color(ring.color.toULong())
            drawArc(color.copy(alpha = 0.14901961f), 180.0f, 180.0f, false, topLeft, rectSize, style = Stroke(barW, cap = androidx.compose.ui.graphics.StrokeCap.Round))
            drawArc(color, 180.0f, ring.progress.coerceIn(0.0f, 1.0f) * 180.0f, false, topLeft, rectSize, style = Stroke(barW, cap = androidx.compose.ui.graphics.StrokeCap.Round))
        }
    }
}

// Concentric full rings, one per item from the outside in: a 16% track, then the progress arc from 12 o'clock.
private fun DrawScope.drawRings(slices: List<RingData>) {
    if (slices.isEmpty()) return
    val trackW = 9.dp.toPx()
    val step = trackW + 5.dp.toPx()
    val mainR0 = 1.dp.toPx() + (trackW / 2f)
    val span = min(size.width, size.height) / 2f
    val ox = size.width / 2f
    val oy = size.height / 2f
    slices.forEachIndexed { i, ring ->
        val r = span - (i.toFloat() * step + mainR0)
        if (r > trackW / 2f) {
            val topLeft = Offset(ox - r, oy - r)
            val arcSize = Size(r * 2f, r * 2f)
            val color = Color(ring.color.toULong())
            drawArc(color.copy(alpha = 0.15686275f), 0.0f, 360.0f, false, topLeft, arcSize, style = Stroke(trackW, cap = androidx.compose.ui.graphics.StrokeCap.Round))
            drawArc(color, -90.0f, ring.progress.coerceIn(0.0f, 1.0f) * 360.0f, false, topLeft, arcSize, style = Stroke(trackW, cap = androidx.compose.ui.graphics.StrokeCap.Round))
        }
    }
}

// One arc per segment, in proportion to its share of total, with a small gap between segments.
private fun DrawScope.drawSegments(total: Float, strokeWidth: Float, thick: Boolean, slices: List<DonutSegment>) {
    // A zero or negative total leaves shares undefined, so nothing is drawn.
    if (total <= 0.0f) return
    val px = strokeWidth.dp.toPx()
    val geometry = arcBounds(size.width, size.height, px, 2.0f.dp.toPx(), thick)
    val radius = geometry.radius
    val topLeft = Offset(geometry.centerX - radius, geometry.centerY - radius)
    val arcSize = Size(radius * 2.0f, radius * 2.0f)
    val gap = if (thick) 2.5f else 3.0f
    var cumulative = geometry.startAngle
    for (seg in slices) {
        val angle = geometry.sweepAngle * (seg.value / total)
        // Each arc is inset by half the gap at both ends and kept at least 0.5 degrees, while
        // cumulative advances by the full share; for a full ring with values 1 and 3 and gap 3,
        // arcs start at -88.5 sweeping 87 and at 1.5 sweeping 267.
        val start = cumulative + (gap / 2.0f)
        var sweep = angle - gap
        if (sweep < 0.5f) {
            sweep = 0.5f
        }
        drawArc(Color(seg.color.toULong()), start, sweep, false, topLeft, arcSize, style = Stroke(px, cap = androidx.compose.ui.graphics.StrokeCap.Round))
        cumulative += angle
    }
}

// The index of the segment under a tap within ringTolerance of the ring, or null.
private fun segmentAt(geometry: RingGeometry, segments: List<DonutSegment>, total: Float, ringTolerance: Float, offset: Offset): Int? {
    val x = offset.x
    val y = offset.y
    val distance = Math.hypot((x - geometry.centerX).toDouble(), (y - geometry.centerY).toDouble()).toFloat()
    // Taps farther than ringTolerance from the ring's center line are rejected.
    if (distance < geometry.radius - ringTolerance || distance > geometry.radius + ringTolerance) return null
    // With y growing downward, atan2 gives clockwise degrees like drawArc; subtracting startAngle
    // and wrapping into [0, 360) measures from the first segment, so on the half ring a tap
    // straight above center wraps -270 to 90 and is kept, while one below wraps to 270 and is
    // rejected.
    var angle = Math.toDegrees(Math.atan2((y - geometry.centerY).toDouble(), (x - geometry.centerX).toDouble())).toFloat() - geometry.startAngle
    while (angle < 0.0f) angle += 360.0f
    while (angle >= 360.0f) angle -= 360.0f
    if (angle > geometry.sweepAngle) return null
    var angleEnd = 0.0f
    // The first segment whose running end reaches the tap angle wins; the last index covers float
    // rounding just short of the sweep, and an empty list gives null.
    segments.forEachIndexed { index, entry ->
        angleEnd += entry.value / total * geometry.sweepAngle
        if (angle <= angleEnd) return index
    }
    return if (segments.lastIndex >= 0) segments.lastIndex else null
}
