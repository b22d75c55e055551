@file:JvmName("SleepChartKt")

package chart

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.SleepDay
import app.activity.SleepStage
import app.cache.activity.MxStrings
import app.health2.SleepSessionKind
import com.oblanex.app.R
import theme.LocalThemeColors

/*
 * The sleep-time distribution chart (SleepChartKt). Its Java twin, SleepChartKt.java, holds the same
 * composable as decompiled Compose code with its handlers in TouchSelectHandler (tap), SelectionStateUpdater and
 * SelectionHandler (drag), DonutChartDrawer (draw) and SegmentSelectHandler (restart); those stay out of the build.
 * The pinch zoom is sleepDistBarJob (SleepDistBarJob.kt).
 *
 * Several constants are aliases. Changing CHART_PADDING also moves LABEL_OFFSET, MAX_PIECE_WIDTH
 * and EDGE_WIDTH. Changing SMALL_SPACING moves LABEL_PADDING and COMPACT_LABEL_WIDTH, and
 * SPACING_UNIT moves BAR_SPACING.
 */
const val ROW_HEIGHT = 22f
const val CHART_PADDING = 20f
const val LINE_HEIGHT = 26f
const val TEXT_SIZE = 16f
const val SMALL_SPACING = 6f
const val CORNER_RADIUS = 13f
const val SEGMENT_GAP = 8f
const val LABEL_OFFSET = CHART_PADDING
const val STROKE_WIDTH = 1.5f
const val SPACING_UNIT = 3f
const val BAR_SPACING = SPACING_UNIT
const val DIVIDER_WIDTH = 2f
const val LABEL_PADDING = SMALL_SPACING
const val LABEL_GAP = 4f
const val COMPACT_LABEL_WIDTH = LABEL_PADDING
const val LABEL_ROW_HEIGHT = 24f
const val MAX_PIECE_WIDTH = LABEL_OFFSET
const val EDGE_WIDTH = MAX_PIECE_WIDTH

// The drawer's names for the sizes above (the drawer reads them under these names).
private const val trackPadding = SMALL_SPACING
private const val extraBottomInset = ROW_HEIGHT
private const val minSegmentWidth = DIVIDER_WIDTH
private const val fadeWidth = EDGE_WIDTH
private const val separatorGap = BAR_SPACING
private const val dashLength = SPACING_UNIT
private const val separatorStroke = STROKE_WIDTH
private const val labelSpacing = LABEL_PADDING
private const val markerWidth = LINE_HEIGHT
private const val markerHeight = TEXT_SIZE
private const val markerLineHeight = DIVIDER_WIDTH
private const val markerLift = CHART_PADDING
private const val markerIconSize = CORNER_RADIUS

/**
 * Sleep time distribution block of the sleep tab: a title, the distribution chart, and, only when the day has a
 * single session, a row with the start and end of that session. (Its Java twin: app.main.ui2.SleepInsightsContent.)
 */
@Composable
fun SleepStageChart(
    stages: List<SleepStage>,
    selectedIndex: Int,
    onSelectIndex: (Int) -> Unit,
    marks: List<DistMark>,
    multipleSessions: Boolean,
    day: SleepDay,
    selectedDetail: Int,
    onSelectDetail: (Int) -> Unit,
    distZoom: DistZoom,
    onDistZoom: (DistZoom) -> Unit,
    selectedStage: String?,
) {
    val pieces = day.pieces
    val colors = LocalThemeColors.current
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.main_sleep_time_dist), color = colors.text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        val segments = ArrayList<DistSeg>(stages.size)
        for (stage in stages) {
            // segments outside the highlighted category are dimmed
            val dimmed = selectedStage != null && stage.category != selectedStage
            segments.add(DistSeg(stage.start, stage.end, stage.name, stage.minutes, Color(stage.color).value.toLong(), dimmed))
        }
        // Height is 88, plus CHART_PADDING with travel marks, plus ROW_HEIGHT for the session labels.
        val chartHeight = if (marks.isEmpty()) 88f else 88f + CHART_PADDING
        // Every kind other than NIGHT is flagged as a nap.
        val pieceItems = if (!multipleSessions) emptyList() else pieces.map {
            DistPiece(it.start, it.stages.size, it.kind != SleepSessionKind.NIGHT, it.end)
        }
        StageChart(segments, selectedIndex, onSelectIndex,
            Modifier.fillMaxWidth().height((chartHeight + if (multipleSessions) ROW_HEIGHT else 0f).dp).padding(top = 12.dp),
            marks, pieceItems, selectedDetail, onSelectDetail, distZoom, onDistZoom)
        if (!multipleSessions) {
            val piece = pieces.first()
            Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Text(piece.start, Modifier.weight(1f), color = colors.textMuted, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                Text(piece.end, Modifier.weight(1f), color = colors.textMuted, fontSize = 13.sp, fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End)
            }
        }
    }
}

/** rememberUpdatedState as a MutableState (the gesture blocks take MutableStates). */
@Composable
private fun <T> updatedState(value: T): MutableState<T> = remember { mutableStateOf(value) }.apply { this.value = value }

@Composable
fun StageChart(
    segments: ArrayList<DistSeg>,
    selected: Int,
    onSel: (Int) -> Unit,
    modifier: Modifier,
    marks: List<DistMark>,
    pieces: List<DistPiece>,
    selectedPiece: Int,
    onPieceSelected: (Int) -> Unit,
    zoom: DistZoom,
    onFocusChange: (DistZoom) -> Unit,
) {
    val onSelState = updatedState(onSel)
    val onPieceSelectedState = updatedState(onPieceSelected)
    val onFocusChangeState = updatedState(onFocusChange)
    val selectedState = updatedState(selected)
    // A single piece counts the same as no pieces. Only two or more pieces enable piece
    // focus, per-piece animations and label sizing.
    val hasPieces = pieces.size > 1
    // focused is -1 unless pieces are enabled and selectedPiece is a valid index.
    val focused = if (hasPieces && selectedPiece >= 0 && selectedPiece < pieces.size) selectedPiece else -1
    val focusedState = updatedState(focused)
    // With fewer than two pieces the lone piece 0 is active. Otherwise activePiece follows
    // focused and can be -1, which forces the overview below.
    val activePiece = if (hasPieces) focused else 0
    // Without a focused piece the chart always shows the overview.
    val effectiveZoom = if (activePiece < 0) DistZoom.DEFAULT else zoom
    val zoomState = updatedState(effectiveZoom)
    val activePieceState = updatedState(activePiece)
    val animCount = if (hasPieces) pieces.size else 0
    // Each piece gets a target of 1.0 if it is focused and 0.0 otherwise.
    val focusAnims = ArrayList<State<Float>>(animCount)
    for (index in 0 until animCount) {
        focusAnims.add(animateFloatAsState(if (index == focused) 1.0f else 0.0f, tween(250), label = "sleepDistFocus"))
    }
    val focusAnimsState = updatedState<List<State<Float>>>(focusAnims)
    // segMinutes keeps the segment order, so index i matches segments[i].
    val segMinutes = remember(segments) { segments.map { it.minutes } }
    val pieceSizes = remember(pieces) { if (hasPieces) pieces.map { it.segCount } else emptyList() }
    val colors = LocalThemeColors.current
    val trackColor = colors.chartTrack
    val textColor = colors.text
    val dimColor = textColor.copy(alpha = if (colors.isDark) 0.3f else 0.34f)
    val labelColor = colors.text.copy(alpha = 0.6f)
    val outlineColor = if (colors.isDark) Color.White else Color.White.copy(alpha = 0.9f)
    val markFill = colors.accent
    val markTint = Color.White
    val markIcons = marks.map { painterResource(it.icon) }
    val description = marks.map { it.desc }.distinct().joinToString()
    val textMeasurer = rememberTextMeasurer(8)
    val labelStyle = TextStyle(color = colors.text, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    // Three widths are measured per piece: start label, end label, and both joined by an en dash.
    val labelWidths = remember(pieces, textMeasurer, labelStyle) {
        if (!hasPieces) {
            emptyList()
        } else {
            pieces.map { piece ->
                PieceLabel(
                    textMeasurer.measure(piece.start, labelStyle).size.width.toFloat(),
                    textMeasurer.measure(piece.end, labelStyle).size.width.toFloat(),
                    textMeasurer.measure(piece.start + "\u2013" + piece.end, labelStyle).size.width.toFloat(),
                    piece.small,
                )
            }
        }
    }
    // The semantics modifier is added only when there is at least one mark.
    val semanticsModifier = if (marks.isEmpty()) Modifier else Modifier.semantics { contentDescription = description }
    val chartModifier = modifier.then(semanticsModifier)
    // Gesture layers stack in this order: tap wraps chartModifier, drag wraps tap, and
    // transform wraps drag.
    val tapModifier = chartModifier.pointerInput(segments, pieceSizes, labelWidths) {
        detectTapGestures(onTap = { offset ->
            val layout = computeLayoutFromState(this, segMinutes, pieceSizes, labelWidths, zoomState, activePieceState,
                focusAnimsState, size.width.toFloat())
            val x = offset.x
            val current = focusedState.value
            // With one piece every tap picks a segment. With several, the first tap on an unfocused
            // piece focuses that piece, and only a tap inside the focused piece picks a segment.
            if (!layout.isMultiSegment) {
                val index = layout.indexAt(x)
                // a tap on a dimmed segment clears the selection
                onSelState.value(if (index < 0 || !segments[index].dim) index else -1)
            } else {
                val piece = layout.findSegment(x)
                if (piece >= 0 && piece == current) {
                    val index = layout.indexInSegment(piece, x)
                    onSelState.value(if (index < 0 || !segments[index].dim) index else -1)
                } else {
                    // Choosing a new piece, or a tap outside every piece, clears the segment and
                    // resets the zoom.
                    onSelState.value(-1)
                    onPieceSelectedState.value(if (piece < 0) -1 else piece)
                    onFocusChangeState.value(DistZoom.DEFAULT)
                }
            }
        })
    }
    val dragModifier = tapModifier.pointerInput(segments, pieceSizes, labelWidths) {
        var tapInSelection = true
        var zoomRef = DistZoom.DEFAULT
        detectHorizontalDragGestures(
            onDragStart = { offset ->
                // Records whether the drag starts in the focused piece (always true with none focused)
                // and copies the current zoom.
                val current = focusedState.value
                tapInSelection = current < 0 || computeLayoutFromState(this, segMinutes, pieceSizes, labelWidths,
                    zoomState, activePieceState, focusAnimsState, size.width.toFloat()).findSegment(offset.x) == current
                zoomRef = zoomState.value
            },
            onHorizontalDrag = { change, dragAmount ->
                // Drags do nothing when they started outside the focused piece.
                if (tapInSelection) {
                    val width = size.width.toFloat()
                    if (zoomRef.scale > 1.0f) {
                        // Zoomed in: the drag pans the visible window. Pixels become piece fractions
                        // through the piece width.
                        val index = focusedState.value
                        val shift = dragAmount / computeLayoutFromState(this, segMinutes, pieceSizes, labelWidths,
                            zoomState, focusedState, focusAnimsState, width).widths[index]
                        // The window is 1/scale wide, so the offset stays within [0, 1 - 1/scale].
                        val newStart = (zoomRef.start - shift / zoomRef.scale).coerceIn(0.0f, 1.0f - 1.0f / zoomRef.scale)
                        zoomRef = DistZoom(zoomRef.scale, newStart)
                        onFocusChangeState.value(zoomRef)
                        reportUnplacedSegment(this, segments, selectedState, segMinutes, pieceSizes, labelWidths,
                            focusAnimsState, onSelState, width, zoomRef, index)
                    } else {
                        // Not zoomed: the drag selects the segment under the pointer
                        val layout = computeLayoutFromState(this, segMinutes, pieceSizes, labelWidths, zoomState,
                            focusedState, focusAnimsState, width)
                        val x = change.position.x
                        val current = activePieceState.value
                        val hit = if (layout.isMultiSegment && current >= 0 && current < layout.positions.size) {
                            layout.indexInSegment(current, x)
                        } else {
                            layout.indexAt(x)
                        }
                        onSelState.value(if (hit >= 0 && segments[hit].dim) -1 else hit)
                    }
                }
            },
        )
    }
    val gestureModifier = dragModifier.pointerInput(segments, pieceSizes, labelWidths) {
        sleepDistBarJob(segments, hasPieces, focusedState, segMinutes, pieceSizes, labelWidths, zoomState,
            activePieceState, focusAnimsState, onSelState, onPieceSelectedState, onFocusChangeState, selectedState)
    }
    Canvas(gestureModifier) {
        drawStageChart(segments, hasPieces, effectiveZoom, activePiece, trackColor, labelColor, pieces, textMeasurer,
            labelStyle, marks, markTint, selected, outlineColor, segMinutes, pieceSizes, labelWidths, zoomState,
            activePieceState, focusAnimsState, dimColor, markFill, markIcons)
    }
}

/**
 * Draws one segment. Inner edges are trimmed by gap / 2 each, so neighbours end up gap apart.
 */
fun drawLabel(top: Float, height: Float, gap: Float, radius: Float, index: Int, fallbackColor: Long,
        segments: ArrayList<DistSeg>, drawScope: DrawScope, layout: ChartLayout, firstSegments: IntArray,
        lastSegments: IntArray) {
    val segment = segments[index]
    val piece = layout.segmentOf(index)
    var start = layout.itemStart(index)
    val end = layout.itemEnd(index)
    // Leaves a gap between neighbouring segments, but not at the outer edges of a piece.
    if (index != 0 && (piece <= 0 || index != firstSegments[piece])) {
        start += gap / 2
    }
    val right = if (index != segments.size - 1 &&
        (piece >= layout.positions.size - 1 || index != lastSegments[piece])) end - gap / 2 else end
    val color = if (segment.dim) fallbackColor else segment.color
    val width = right - start
    // The width never drops below 1, so a very short segment still draws.
    drawScope.drawRoundRect(Color(color.toULong()), Offset(start, top), Size(if (width < 1.0f) 1.0f else width, height),
        CornerRadius(radius, radius))
}

/**
 * The argument order here is radius, then gap. drawLabel takes gap, then radius, so the call
 * below swaps them back.
 */
fun drawPiece(top: Float, height: Float, radius: Float, gap: Float, piece: Int, fallbackColor: Long,
        segments: ArrayList<DistSeg>, drawScope: DrawScope, layout: ChartLayout, firstSegments: IntArray,
        lastSegments: IntArray) {
    val pieceStarts = layout.positions
    // Segment corners inside a piece are cut to the piece outline.
    val clip = Path()
    clip.addRoundRect(RoundRect(pieceStarts[piece], top, layout.segmentEnd(piece), top + height, CornerRadius(radius, radius)))
    drawScope.clipPath(clip) {
        for (segment in layout.segmentIndices(piece)) {
            // Only segments that overlap the piece horizontally are drawn.
            if (layout.itemEnd(segment) >= pieceStarts[piece] && layout.itemStart(segment) <= layout.segmentEnd(piece)) {
                drawLabel(top, height, gap, radius, segment, fallbackColor, segments, this, layout, firstSegments,
                    lastSegments)
            }
        }
    }
}

/**
 * Builds the layout for the given width. It falls back to one piece when the piece sizes
 * cannot split the segments.
 */
fun computeLayout(density: Density, segMinutes: List<Int>, pieceSizes: List<Int>, labels: List<PieceLabel>,
        focusAnims: State<List<State<Float>>>, width: Float, zoom: DistZoom, focusedPiece: Int): ChartLayout {
    val animCount = focusAnims.value.size
    val focus = FloatArray(animCount) { focusAnims.value[it].value }
    val inset = with(density) { SEGMENT_GAP.dp.toPx() }
    val insets = 2 * inset
    val available = width - insets
    val minWidth = with(density) { LABEL_OFFSET.dp.toPx() }
    val labelGap = with(density) { LABEL_GAP.dp.toPx() }
    val compactWidth = with(density) { COMPACT_LABEL_WIDTH.dp.toPx() }
    val maxWidth = with(density) { MAX_PIECE_WIDTH.dp.toPx() }
    val labelRowHeight = with(density) { LABEL_ROW_HEIGHT.dp.toPx() }
    val segmentCount = segMinutes.size
    // segmentStarts holds running minute offsets. Minutes [30, 45, 20] give starts [0, 30, 75].
    val segmentStarts = IntArray(segmentCount)
    var total = 0
    for (index in 0 until segmentCount) {
        segmentStarts[index] = total
        total += segMinutes[index]
    }
    val safeTotal = if (total < 1) 1 else total
    val minutes = segMinutes.toIntArray()
    val totalWidth = insets + available
    if (pieceSizes.size > 1 && pieceSizes.all { it > 0 } && pieceSizes.sum() == segmentCount) {
        val pieceCount = pieceSizes.size
        // pieceBounds holds cumulative segment indices. Sizes [2, 3] give [0, 2, 5].
        val pieceBounds = IntArray(pieceCount + 1)
        val pieceMinutes = IntArray(pieceCount)
        for (piece in 0 until pieceCount) {
            val end = pieceSizes[piece] + pieceBounds[piece]
            pieceBounds[piece + 1] = end
            for (segment in pieceBounds[piece] until end) {
                pieceMinutes[piece] += minutes[segment]
            }
        }
        val pieceStartMinutes = IntArray(pieceCount) {
            val first = pieceBounds[it]
            if (first < segmentCount) segmentStarts[first] else total
        }
        // Labels are dropped entirely when their count differs from pieceCount.
        val pieceLabels = if (labels.size != pieceCount) emptyList() else labels
        val pieceFocus = FloatArray(pieceCount) { (if (it < animCount) focus[it] else 0.0f).coerceIn(0.0f, 1.0f) }
        val focusSum = pieceFocus.sum()
        if (focusSum > 1.0f) {
            for (piece in 0 until pieceCount) pieceFocus[piece] /= focusSum
        }
        val labelMinWidths = FloatArray(pieceCount) { piece ->
            val label = pieceLabels.getOrNull(piece)
            when {
                label == null -> 0.0f
                label.small -> compactWidth
                // A full label needs the wider of both labels plus a gap, or the joined range.
                else -> maxOf(label.startW + label.endW + labelGap, label.mergedW)
            }
        }
        var sizing = ChartLayout.SegmentDistributor.distribute(pieceMinutes, available, minWidth, labelMinWidths)
        val baseWidths = sizing.first
        val totalFocus = pieceFocus.sum()
        // Blends the plain widths with the widths each focused piece would get on its own.
        if (totalFocus > 0.0f) {
            // In a focused layout the other pieces keep their base width, but never more than maxWidth.
            val cappedWidths = FloatArray(pieceCount) { minOf(baseWidths[it], maxWidth) }
            val blended = FloatArray(pieceCount) { (1 - totalFocus) * baseWidths[it] }
            var blendedGap = (1 - totalFocus) * sizing.second
            for (piece in 0 until pieceCount) {
                if (pieceFocus[piece] > 0.0f) {
                    val onlyThis = IntArray(pieceCount) { if (it == piece) 1 else 0 }
                    val focusedSizing = ChartLayout.SegmentDistributor.distribute(onlyThis, available, minWidth, cappedWidths)
                    for (other in 0 until pieceCount) {
                        blended[other] = pieceFocus[piece] * focusedSizing.first[other] + blended[other]
                    }
                    blendedGap = pieceFocus[piece] * focusedSizing.second + blendedGap
                }
            }
            sizing = Pair(blended, blendedGap)
        }
        val widths = sizing.first
        val gap = sizing.second
        // Starts accumulate from the left inset.
        val starts = FloatArray(pieceCount)
        var x = inset
        for (piece in 0 until pieceCount) {
            starts[piece] = x
            x += widths[piece] + gap
        }
        val safeMinutes = IntArray(pieceCount) { maxOf(pieceMinutes[it], 1) }
        val focusedIndex = if (focusedPiece < 0 || focusedPiece >= pieceCount) -1 else focusedPiece
        return ChartLayout(segmentStarts, minutes, pieceBounds, pieceStartMinutes, safeMinutes, starts, widths, inset,
            totalWidth, safeTotal, pieceLabels, labelGap, labelRowHeight, pieceFocus, zoom, focusedIndex)
    }
    // One piece spanning every segment.
    return ChartLayout(segmentStarts, minutes, intArrayOf(0, segmentCount), intArrayOf(0), intArrayOf(safeTotal),
        floatArrayOf(inset), floatArrayOf(available), inset, totalWidth, safeTotal, emptyList<PieceLabel>(), 0.0f, 0.0f,
        FloatArray(1), zoom, if (focusedPiece == 0) 0 else -1)
}

/**
 * Reads the current zoom and focused index, so each call lays out with the latest values.
 */
fun computeLayoutFromState(density: Density, segMinutes: List<Int>, pieceSizes: List<Int>, labels: List<PieceLabel>,
        zoomState: State<DistZoom>, focusedState: State<Int>, focusAnims: State<List<State<Float>>>, width: Float): ChartLayout =
    computeLayout(density, segMinutes, pieceSizes, labels, focusAnims, width, zoomState.value, focusedState.value)

/**
 * Clears the selection (onSel(-1)) when the selected segment is valid but the layout cannot place it.
 */
fun reportUnplacedSegment(density: Density, segments: ArrayList<DistSeg>, selectedState: State<Int>,
        segMinutes: List<Int>, pieceSizes: List<Int>, labels: List<PieceLabel>, focusAnimsState: State<List<State<Float>>>,
        onSelState: State<(Int) -> Unit>, width: Float, zoom: DistZoom, focusedPiece: Int) {
    val selected = selectedState.value
    if (selected >= 0 && selected < segments.size && computeLayout(density, segMinutes, pieceSizes, labels,
            focusAnimsState, width, zoom, focusedPiece).itemRange(selected) == null) {
        onSelState.value(-1)
    }
}

/** The chart's Canvas: track, segments per piece, dashed separators, time labels, travel marks, selection. */
private fun DrawScope.drawStageChart(
    segments: ArrayList<DistSeg>, highlight: Boolean, zoom: DistZoom, selectedIndex: Int, trackColor: Color,
    lineColor: Color, labels: List<DistPiece>, textMeasurer: TextMeasurer, textFont: TextStyle, legendItems: List<DistMark>,
    legendColor: Color, highlightedIndex: Int, highlightColor: Color, segMinutes: List<Int>, pieceSizes: List<Int>,
    labelWidths: List<PieceLabel>, zoomState: State<DistZoom>, activePieceState: State<Int>,
    focusAnimsState: State<List<State<Float>>>, ringColor: Color, selectionColor: Color, legendRenderers: List<Painter>,
) {
    // With no segments nothing is drawn, not even the track.
    if (segments.isEmpty()) return
    val trackHeight = 60.dp.toPx()
    val padding = trackPadding.dp.toPx()
    val strokeWidth = 2.dp.toPx()
    val cornerRadius = 5.dp.toPx()
    // The track sits at the bottom of the canvas. With pieces it is raised by the label row.
    val trackTop = size.height - trackHeight - (if (highlight) extraBottomInset.dp.toPx() else 0.0f)
    val barTop = trackTop + padding
    val barHeight = trackHeight - padding * 2
    val layout = computeLayoutFromState(this, segMinutes, pieceSizes, labelWidths, zoomState, activePieceState,
        focusAnimsState, size.width)
    // A piece counts as selected only while zoomed in (scale > 1).
    val selected = if (zoom.scale > 1.0f) selectedIndex else -1
    val fallback = ringColor.value.toLong()
    drawRoundRect(trackColor, Offset(0.0f, trackTop), Size(size.width, trackHeight), CornerRadius(16.dp.toPx(), 16.dp.toPx()))
    val minVisibleWidth = minSegmentWidth.dp.toPx()
    // The first and the last segment of each piece that is wide enough
    val firstVisible = IntArray(layout.positions.size) { group ->
        layout.segmentIndices(group).firstOrNull { layout.itemEnd(it) - layout.itemStart(it) >= minVisibleWidth }
            ?: layout.segmentIndices(group).first
    }
    val lastVisible = IntArray(layout.positions.size) { group ->
        layout.segmentIndices(group).lastOrNull { layout.itemEnd(it) - layout.itemStart(it) >= minVisibleWidth }
            ?: layout.segmentIndices(group).last
    }
    if (!layout.isMultiSegment) {
        if (selected == 0) {
            drawPiece(barTop, barHeight, cornerRadius, strokeWidth, 0, fallback, segments, this, layout, firstVisible, lastVisible)
        } else {
            for (index in segments.indices) {
                drawLabel(barTop, barHeight, strokeWidth, cornerRadius, index, fallback, segments, this, layout,
                    firstVisible, lastVisible)
            }
        }
    } else {
        for (group in layout.positions.indices) {
            val value = layout.segmentEnd(group) - layout.positions[group]
            // The narrower a piece, the fainter and thinner its segments
            val clamped = ((value - fadeWidth.dp.toPx()) / fadeWidth.dp.toPx()).coerceIn(0.0f, 1.0f)
            if (group == selected) {
                drawPiece(barTop, barHeight, cornerRadius, strokeWidth, group, fallback, segments, this, layout,
                    firstVisible, lastVisible)
            } else if (clamped >= 1.0f) {
                for (index in firstVisible[group]..lastVisible[group]) {
                    drawLabel(barTop, barHeight, strokeWidth, cornerRadius, index, fallback, segments, this, layout,
                        firstVisible, lastVisible)
                }
            } else {
                val clip = Path()
                clip.addRoundRect(RoundRect(layout.positions[group], barTop, layout.segmentEnd(group), barTop + barHeight,
                    CornerRadius(cornerRadius, cornerRadius)))
                clipPath(clip) {
                    for (index in layout.segmentIndices(group)) {
                        drawLabel(barTop, barHeight, strokeWidth * clamped, cornerRadius * clamped, index, fallback,
                            segments, this, layout, firstVisible, lastVisible)
                    }
                }
            }
        }
    }
    // Dashed lines between pieces
    if (layout.isMultiSegment) {
        val lineY = barHeight / 2 + barTop
        val gap = separatorGap.dp.toPx()
        val dash = PathEffect.dashPathEffect(floatArrayOf(dashLength.dp.toPx(), dashLength.dp.toPx()))
        for (group in 0 until layout.positions.size - 1) {
            drawLine(lineColor, Offset(layout.segmentEnd(group) + gap, lineY), Offset(layout.positions[group + 1] - gap, lineY),
                separatorStroke.dp.toPx(), pathEffect = dash)
        }
    }
    // Time labels under the track
    if (layout.isMultiSegment) {
        val labelY = labelSpacing.dp.toPx() + (trackTop + trackHeight)
        labels.forEachIndexed { index, piece ->
            val weights = layout.weights
            val pieceLabel = layout.labels.getOrNull(index)
            val alpha = when {
                pieceLabel == null -> 0.0f
                !pieceLabel.small -> (1.0f - (weights.sum() - weights[index])).coerceIn(0.0f, 1.0f)
                // Small labels fade in above weight 0.5.
                else -> ((weights[index] - 0.5f) / 0.5f).coerceIn(0.0f, 1.0f)
            }
            val overhang = layout.minWidth
            val labelPlan = if (pieceLabel == null || pieceLabel.small && weights[index] < 0.5f) {
                null
            } else {
                // Only the first piece reaches left by minWidth, and only the last reaches right.
                val left = if (index == 0) layout.positions[index] - overhang else layout.positions[index]
                val right = if (index == layout.positions.size - 1) layout.segmentEnd(index) + overhang else layout.segmentEnd(index)
                if (right - left >= pieceLabel.startW + pieceLabel.endW + layout.scaleMin) {
                    TimeLabel(TimeLabelMode.SPLIT, left, right)
                } else {
                    val mergedW = pieceLabel.mergedW
                    var mergedStart = (left + right) / 2 - mergedW / 2
                    val maxStart = layout.maxWidth - mergedW
                    if (mergedStart > maxStart) mergedStart = maxStart
                    if (mergedStart < 0.0f) mergedStart = 0.0f
                    TimeLabel(TimeLabelMode.MERGED, mergedStart, mergedW + mergedStart)
                }
            }
            if (alpha > 0.0f && labelPlan != null) {
                when (labelPlan.mode) {
                    TimeLabelMode.SPLIT -> {
                        val endLayout = textMeasurer.measure(piece.end, textFont)
                        drawText(textMeasurer.measure(piece.start, textFont), topLeft = Offset(labelPlan.x0, labelY), alpha = alpha)
                        drawText(endLayout, topLeft = Offset(labelPlan.x1 - endLayout.size.width, labelY), alpha = alpha)
                    }
                    TimeLabelMode.MERGED -> drawText(textMeasurer.measure(piece.start + "\u2013" + piece.end, textFont),
                        topLeft = Offset(labelPlan.x0, labelY), alpha = alpha)
                }
            }
        }
    }
    // Travel marks above the track
    if (legendItems.isNotEmpty()) {
        val mWidth = markerWidth.dp.toPx()
        val mHeight = markerHeight.dp.toPx()
        val lineHeight = markerLineHeight.dp.toPx()
        val markerTop = trackTop - markerLift.dp.toPx()
        val markerRadius = mHeight / 2
        val markerCenterY = markerTop + markerRadius
        val iconSize = markerIconSize.dp.toPx()
        val tint = ColorFilter.tint(legendColor, BlendMode.SrcIn)
        legendItems.forEachIndexed { index, mark ->
            // The marker span is clamped to [0, canvas width].
            val left = maxOf(layout.unitToPixel(mark.from, false), 0.0f)
            val right = minOf(layout.unitToPixel(mark.to, true), size.width)
            // While a piece is selected, an empty or inverted span skips the marker.
            if (selected < 0 || right > left) {
                if (right > left) {
                    // The line fades from transparent at both ends to solid between 0.45 and 0.55.
                    val gradient = Brush.linearGradient(
                        0.0f to selectionColor.copy(alpha = 0.0f), 0.45f to selectionColor, 0.55f to selectionColor,
                        1.0f to selectionColor.copy(alpha = 0.0f), start = Offset(left, 0.0f), end = Offset(right, 0.0f))
                    val corner = lineHeight / 2
                    drawRoundRect(gradient, Offset(left, markerCenterY - corner), Size(right - left, lineHeight),
                        CornerRadius(corner, corner))
                }
                // The marker is centred on the span; the right clamp comes before the left.
                var markerLeft = minOf((left + right) / 2 - mWidth / 2, size.width - mWidth)
                if (markerLeft < 0.0f) markerLeft = 0.0f
                drawRoundRect(selectionColor, Offset(markerLeft, markerTop), Size(mWidth, mHeight),
                    CornerRadius(markerRadius, markerRadius))
                val iconX = (mWidth - iconSize) / 2 + markerLeft
                val iconY = (mHeight - iconSize) / 2 + markerTop
                translate(iconX, iconY) {
                    with(legendRenderers[index]) { draw(Size(iconSize, iconSize), 1.0f, tint) }
                }
            }
        }
    }
    // Outline and tooltip of the selected segment
    val bounds = if (highlightedIndex >= 0 && highlightedIndex < segments.size && !segments[highlightedIndex].dim) {
        layout.itemRange(highlightedIndex)
    } else {
        null
    }
    if (bounds != null) {
        val seg = segments[highlightedIndex]
        val start = bounds.start
        val end = bounds.endInclusive
        val width = end - start
        drawRoundRect(highlightColor, Offset(start, barTop), Size(if (width < 1.0f) 1.0f else width, barHeight),
            CornerRadius(5.dp.toPx(), 5.dp.toPx()), style = Stroke(2.dp.toPx()))
        // The detail line reads "from–to · minutes unit".
        val unit = MxStrings.getString2(R.string.main_unit_minutes)
        drawChartTooltip((start + end) / 2, trackTop, seg.name, seg.start + "\u2013" + seg.end + " · " + seg.minutes + " " + unit,
            seg.color, true)
    }
}
