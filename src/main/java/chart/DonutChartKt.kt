package chart

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import w.k1_2
import kotlin.math.min

@Composable
fun DonutChartBase(
    items: ArrayList<ChartItem>,
    modifier: Modifier,
    spacing: Float,
    showLabels: Boolean = false
) {
    Canvas(
        modifier = modifier,
        onDraw = remember(items, showLabels) {
            DistBarRenderer(1.0f, items, showLabels)
        }
    )
}

@Composable
fun ChartLegend(
    list: List<ChartItem>,
    modifier: Modifier
) {
    Canvas(
        modifier = modifier,
        onDraw = remember(list) { DistPieRenderer(list) }
    )
}

@Composable
fun DonutChartWithSelection(
    list: List<ChartItem>,
    modifier: Modifier,
    spacing: Float,
    outlined: Boolean = false,
    onSelect: ((Int) -> Unit)? = null
) {
    var totalSum = 0.0
    for (item in list) {
        totalSum += item.value.toDouble()
    }
    val total = totalSum.toFloat()

    // The pointer block restarts only when list, outlined or spacing change, so it reads the
    // latest onSelect through this state instead.
    val currentOnSelect = rememberUpdatedState(onSelect)
    var finalModifier: Modifier = Modifier
    if (onSelect != null) {
        finalModifier = finalModifier.pointerInput(list, outlined, spacing) {
            // A zero or negative total leaves taps unhandled.
            if (total <= 0f) return@pointerInput

            val strokePx = spacing.dp.toPx()
            val hitStroke = strokePx
            // The hit ring is inset a further 2 dp from the edge.
            val extra = 2.dp.toPx()

            val gm = arcBounds(size.width.toFloat(), size.height.toFloat(), hitStroke, extra, outlined)

            k1_2.d(this, null, SegmentTapHandler(gm, list, total, hitStroke, currentOnSelect))
        }
    }

    val finalModifier2 = modifier.then(finalModifier)

    Canvas(
        modifier = finalModifier2,
        onDraw = remember(total, outlined, list) {
            DistRingRenderer(total, spacing, outlined, list)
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
    // The padding keeps the whole stroke inside the area. For example, stroke 20 and inset 4 give
    // pad 14, so a full ring in 200×100 has radius 100/2 − 14 = 36.
    val pad = strokeWidth / 2f + inset
    return if (outlined) {
        val cx = width / 2f
        val startAngle = 180f
        val sweepAngle = 180f
        // The center sits pad above the bottom edge. The radius is bounded by half the width and
        // by the height.
        RingGeometry(cx, height - pad, min(cx, height) - pad, startAngle, sweepAngle)
    } else {
        val size = minOf(width, height)
        val radius = size / 2f - pad
        val startAngle = -90f
        val sweepAngle = 360f
        RingGeometry(width / 2f, height / 2f, radius, startAngle, sweepAngle)
    }
}
