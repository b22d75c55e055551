/*
 * StageChart turns a list of stage segments, optionally grouped into pieces, into a chart whose
 * modifier chain carries semantics, three gesture handlers and a drawer. computeLayout maps
 * per-segment minutes and per-piece segment counts to pixel starts and widths, blending in
 * per-piece focus animations; computeLayoutFromState and reportUnplacedSegment call it with values
 * read from state holders. drawPiece clips to one piece and calls drawLabel for each overlapping
 * segment. The callbacks, selection, focus, zoom and animation list are each wrapped by c0.d0_2.k,
 * and those holders are shared among ChartTapInput, ChartDragInput, ChartTransformInput and
 * ChartDrawer.
 */
package chart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.b4_2;
import s0.c4_2;

import theme.ThemeColors;
import theme.ThemeProvider;

public final class SleepChartKt {
    public static final float ROW_HEIGHT = 22;
    public static final float CHART_PADDING = (float) 20;
    public static final float LINE_HEIGHT = 26;
    public static final float TEXT_SIZE = 16;
    public static final float SMALL_SPACING = 6;
    public static final float CORNER_RADIUS = (float) 13;
    public static final float SEGMENT_GAP = (float) 8;
    /**
     * Several constants alias others, so changing CHART_PADDING also moves LABEL_OFFSET,
     * MAX_PIECE_WIDTH and EDGE_WIDTH, and changing SMALL_SPACING moves LABEL_PADDING and
     * COMPACT_LABEL_WIDTH. computeLayout passes six of these through density.I0 before using them.
     */
    public static final float LABEL_OFFSET = CHART_PADDING;
    public static final float STROKE_WIDTH = (float) 1.5;
    public static final float SPACING_UNIT = (float) 3;
    public static final float BAR_SPACING = SPACING_UNIT;
    public static final float DIVIDER_WIDTH = (float) 2;
    public static final float LABEL_PADDING = SMALL_SPACING;
    public static final float LABEL_GAP = (float) 4;
    public static final float COMPACT_LABEL_WIDTH = LABEL_PADDING;
    public static final float LABEL_ROW_HEIGHT = (float) 24;
    public static final float MAX_PIECE_WIDTH = LABEL_OFFSET;
    public static final float EDGE_WIDTH = MAX_PIECE_WIDTH;

    /**
     * selected is a segment index and selectedPiece a piece index; both may be out of range, and
     * then they count as no selection. zoom is only a request: it is replaced by OVERVIEW whenever
     * no piece can be active. changed carries the caller's flag bits and is merged with one bit
     * pair per parameter.
     */
    public static final void StageChart(ArrayList segments, int selected, Function1 onSel, e1.h_2 modifier, List marks,
            List pieces, int selectedPiece, Function1 onPieceSelected, DistZoom zoom, Function1 onFocusChange,
            s0.m_2 parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(onSel, "onSel");
        s0.p_2 composer = parentComposer.r(-237904932);
        // Each parameter adds one of two bits depending on whether its check reports a change. For
        // example, segments adds 4 on a change and 2 otherwise, and selected adds 32 or 16; later
        // tests on dirty rely on these exact positions.
        int dirtyBase = changed | (composer.l(segments) ? 4 : 2) | (composer.i(selected) ? 32 : 16)
                | (composer.l(onSel) ? 256 : 128) | (composer.I(modifier) ? 2048 : 1024)
                | (composer.l(marks) ? 16384 : 8192) | (composer.l(pieces) ? 131072 : 65536)
                | (composer.i(selectedPiece) ? 1048576 : 524288)
                | (composer.l(onPieceSelected) ? 8388608 : 4194304);
        DistZoom effectiveZoom = zoom;
        int dirty = dirtyBase | (composer.I(zoom) ? 67108864 : 33554432)
                | (composer.l(onFocusChange) ? 536870912 : 268435456);
        // When the masked bits match and composer.u() is true, only w() runs, so no holder, cache,
        // handler or drawer is touched in that pass.
        if ((dirty & 0x12492493) == 306783378 && composer.u()) {
            composer.w();
        } else {
            composer.p0();
            if ((changed & 1) != 0 && !composer.a0()) {
                composer.w();
            }
            composer.U();
            s0.s1_2 onSelState = c0.d0_2.k(onSel, composer);
            s0.s1_2 onPieceSelectedState = c0.d0_2.k(onPieceSelected, composer);
            s0.s1_2 onFocusChangeState = c0.d0_2.k(onFocusChange, composer);
            s0.s1_2 selectedState = c0.d0_2.k(selected, composer);
            // A single piece is treated like no split at all. In that case piece focus,
            // animations, sizes and label widths all stay empty.
            boolean hasPieces = pieces.size() > 1;
            int focused;
            // With 3 pieces, selectedPiece 1 gives focused 1, while selectedPiece 5 or -2 gives
            // -1. With one piece, focused is always -1.
            if (hasPieces && selectedPiece >= 0 && selectedPiece < pieces.size()) {
                focused = selectedPiece;
            } else {
                focused = -1;
            }
            s0.s1_2 focusedState = c0.d0_2.k(focused, composer);
            int activePiece;
            // Without pieces the whole chart acts as piece 0, so activePiece stays 0 and the
            // requested zoom is kept. With pieces but no valid focus it becomes -1, which forces
            // OVERVIEW below.
            if (hasPieces) {
                activePiece = focused;
            } else {
                activePiece = 0;
            }
            // Without a focused piece the chart always shows the overview.
            if (activePiece < 0) {
                effectiveZoom = DistZoom.OVERVIEW;
            }
            s0.s1_2 zoomState = c0.d0_2.k(effectiveZoom, composer);
            s0.s1_2 activePieceState = c0.d0_2.k(activePiece, composer);
            composer.J(-993340144);
            int animCount;
            if (hasPieces) {
                animCount = pieces.size();
            } else {
                animCount = 0;
            }
            // One animated value per piece, aimed at 1.0 for the focused piece and 0.0 for the
            // rest; computeLayout reads them as the piece focus weights. The count follows
            // pieces.size() only when there is more than one piece.
            ArrayList focusAnims = new ArrayList<>(animCount);
            for (int index = 0; index < animCount; index++) {
                focusAnims.add(t.g_2.b(index == focused ? 1.0F : 0.0F, t.m_2.d(250, 6, null), "sleepDistFocus",
                        composer, 3120, 20));
            }
            composer.T(false);
            s0.s1_2 focusAnimsState = c0.d0_2.k(focusAnims, composer);
            boolean segmentsChanged = composer.I(segments);
            Object minutesCache = composer.g();
            s0.m_2.a_2.a empty = s0.m_2.a_2.a;
            // The minutes list is rebuilt only when the segments check reports a change or the
            // read value is the empty marker; otherwise the stored list from an earlier pass is
            // reused.
            if (segmentsChanged || minutesCache == empty) {
                ArrayList minutesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
                minutesCache = minutesList;
                int segmentCount = segments.size();
                int position = 0;
                while (position < segmentCount) {
                    Object segment = segments.get(position);
                    position++;
                    minutesList.add(Integer.valueOf(((StageSegment) segment).minutes));
                }
                composer.C(minutesCache);
            }
            List segMinutes = (List) minutesCache;
            boolean piecesChanged = composer.I(pieces);
            Object sizesCache = composer.g();
            wf.w_2 emptyList = CollectionsKt.emptyList();
            // Each piece contributes its segmentCount. Without pieces the empty list is used,
            // which sends computeLayout to its single-piece fallback.
            if (piecesChanged || sizesCache == empty) {
                if (hasPieces) {
                    ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces, 10));
                    Iterator pieceIterator = pieces.iterator();
                    while (pieceIterator.hasNext()) {
                        sizes.add(Integer.valueOf(((FloorPiece) pieceIterator.next()).segmentCount));
                    }
                    sizesCache = sizes;
                } else {
                    sizesCache = emptyList;
                }
                composer.C(sizesCache);
            }
            List pieceSizes = (List) sizesCache;
            c4_2 colorsLocal = ThemeProvider.colorsLocal;
            long primaryColor = ((ThemeColors) composer.n(colorsLocal)).primary;
            long textColor = ((ThemeColors) composer.n(colorsLocal)).onSurface;
            // The dim colour is derived from textColor with factor 0.3 on dark themes and 0.34
            // otherwise. The label colour uses 0.6 of onSurface.
            long dimColor = l1.z0_2.b(((ThemeColors) composer.n(colorsLocal)).dark ? 0.3F : 0.34F, textColor);
            long labelColor = l1.z0_2.b(0.6F, ((ThemeColors) composer.n(colorsLocal)).onSurface);
            long markColor;
            if (((ThemeColors) composer.n(colorsLocal)).dark) {
                markColor = l1.z0_2.c;
            } else {
                markColor = l1.z0_2.b(0.9F, l1.z0_2.c);
            }
            long highlightColor;
            if (((ThemeColors) composer.n(colorsLocal)).dark) {
                // Each branch opens its own J key; the single T(false) after the if closes
                // whichever one ran, so a new branch needs its own J call to stay balanced.
                composer.J(-993303806);
                highlightColor = ((ThemeColors) composer.n(colorsLocal)).highlightOnDark;
            } else {
                composer.J(-993302938);
                highlightColor = ((ThemeColors) composer.n(colorsLocal)).highlightOnLight;
            }
            composer.T(false);
            long gridColor = ((ThemeColors) composer.n(colorsLocal)).gridLine;
            composer.J(-993300036);
            // One icon per mark, in mark order, loaded inside its own J/T pair; ChartDrawer
            // receives this list together with marks.
            ArrayList markIcons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(marks, 10));
            Iterator markIterator = marks.iterator();
            while (markIterator.hasNext()) {
                markIcons.add(i2.d_2.a(((DistMark) markIterator.next()).iconRes, 0, composer));
            }
            composer.T(false);
            ArrayList markDescriptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(marks, 10));
            Iterator descriptionIterator = marks.iterator();
            while (descriptionIterator.hasNext()) {
                markDescriptions.add(((DistMark) descriptionIterator.next()).description);
            }
            // The joined description only reaches the chart through TagSemanticsSetter when there
            // is at least one mark.
            String description = wf.u_2.M(wf.u_2.C(markDescriptions), null, null, null, null, 63);
            r2.f_2.a_2 fontResolver = (r2.f_2.a_2) composer.n(e2.v1_2.i_2);
            y2.b_2 density = (y2.b_2) composer.n(e2.v1_2.f_3);
            y2.l_2 layoutDirection = (y2.l_2) composer.n(e2.v1_2.l_3);
            // The text measurer is rebuilt when the font resolver, density or layout direction
            // changes, so measured label widths follow those settings.
            boolean measurerChanged = composer.I(fontResolver) | composer.I(density) | composer.I(layoutDirection)
                    | composer.i(8);
            Object measurerCache = composer.g();
            if (measurerChanged || measurerCache == empty) {
                measurerCache = new m2.d0_2(fontResolver, density, layoutDirection);
                composer.C(measurerCache);
            }
            m2.d0_2 textMeasurer = (m2.d0_2) measurerCache;
            long fontSize = c0.l1_2.c(12);
            r2.p_2 fontWeight = r2.p_2.k;
            long styleColor = ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).onSurface;
            // The label style is built anew on every pass from onSurface and size 12, and it is
            // also part of the check that decides whether label widths are measured again.
            m2.g0_2 labelStyle = new m2.g0_2(styleColor, fontSize, fontWeight, 0L, 0, 0L, 16777208);
            boolean widthsChanged = composer.I(pieces) | composer.I(textMeasurer) | composer.I(labelStyle);
            Object widthsCache = composer.g();
            if (widthsChanged || widthsCache == empty) {
                if (!hasPieces) {
                    widthsCache = emptyList;
                } else {
                    ArrayList widths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces, 10));
                    widthsCache = widths;
                    for (FloorPiece piece : (List<FloorPiece>) pieces) {
                        String startLabel = piece.startLabel;
                        String endLabel = piece.endLabel;
                        // Each width keeps the upper 32 bits of the measured value's c field, cast
                        // to int and then to float. The range label joins start and end labels
                        // with an en dash.
                        float startWidth = (int) (m2.d0_2.a(textMeasurer, startLabel, labelStyle).c >> 32);
                        float endWidth = (int) (m2.d0_2.a(textMeasurer, endLabel, labelStyle).c >> 32);
                        float rangeWidth = (int) (m2.d0_2.a(textMeasurer,
                                piece.startLabel + "\u2013" + endLabel, labelStyle).c >> 32);
                        boolean compact = piece.compact;
                        // The compact flag is copied so computeLayout can give compact pieces the
                        // fixed COMPACT_LABEL_WIDTH instead of measured text widths.
                        widths.add(new LabelWidths(startWidth, endWidth, rangeWidth, compact));
                    }
                }
                composer.C(widthsCache);
            }
            List labelWidths = (List) widthsCache;
            boolean noMarks = marks.isEmpty();
            e1.h_2 semanticsModifier = e1.h_2.a_2.a;
            // Without marks the semantics modifier stays the empty base modifier; with marks a
            // TagSemanticsSetter is created, reused while the description is unchanged, and
            // attached through k2.o_2.a.
            if (noMarks) {
                composer.J(-993260764);
            } else {
                composer.J(-993259993);
                boolean descriptionChanged = composer.I(description);
                Object semantics = composer.g();
                if (descriptionChanged || semantics == empty) {
                    semantics = new TagSemanticsSetter(description);
                    composer.C(semantics);
                }
                semanticsModifier = k2.o_2.a(semanticsModifier, false, (Function1) semantics);
            }
            composer.T(false);
            e1.h_2 chartModifier = modifier.t(semanticsModifier);
            // All three gesture handlers use the same three lists as keys. Each handler object is
            // replaced only when one of the values or holders it captures is reported changed.
            Object[] tapKeys = {segments, pieceSizes, labelWidths};
            boolean tapChanged = composer.l(segments) | composer.I(zoomState) | composer.I(activePieceState)
                    | composer.l(segMinutes) | composer.l(pieceSizes) | composer.l(labelWidths)
                    | composer.I(focusAnimsState) | composer.I(focusedState) | composer.I(onSelState)
                    | composer.I(onPieceSelectedState) | composer.I(onFocusChangeState);
            Object tapHandler = composer.g();
            boolean selectedKnown;
            if (!tapChanged && tapHandler != empty) {
                selectedKnown = true;
            } else {
                selectedKnown = true;
                tapHandler = new ChartTapInput(segments, segMinutes, pieceSizes, labelWidths, zoomState,
                        activePieceState, focusAnimsState, focusedState, onSelState, onPieceSelectedState,
                        onFocusChangeState, null);
                composer.C(tapHandler);
            }
            // The order of wrapping is tap, then drag, then transform, each applied to the
            // modifier returned by the previous step; reordering changes which handler sits
            // outermost.
            e1.h_2 tapModifier = x1.g0_2.c(chartModifier, tapKeys, (jg.o_2) tapHandler);
            Object[] dragKeys = {segments, pieceSizes, labelWidths};
            boolean dragChanged = composer.l(segments) | composer.I(focusedState) | composer.I(zoomState)
                    | composer.I(activePieceState) | composer.l(segMinutes) | composer.l(pieceSizes)
                    | composer.l(labelWidths) | composer.I(focusAnimsState) | composer.I(onFocusChangeState)
                    | composer.I(selectedState) | composer.I(onSelState);
            Object dragHandler = composer.g();
            if (dragChanged || dragHandler == empty) {
                dragHandler = new ChartDragInput(segments, segMinutes, pieceSizes, labelWidths, focusedState,
                        zoomState, activePieceState, focusAnimsState, onFocusChangeState, selectedState, onSelState,
                        null);
                composer.C(dragHandler);
            }
            e1.h_2 dragModifier = x1.g0_2.c(tapModifier, dragKeys, (jg.o_2) dragHandler);
            Object[] transformKeys = {segments, pieceSizes, labelWidths};
            boolean transformChanged = composer.l(segments) | composer.c(hasPieces) | composer.I(focusedState)
                    | composer.I(zoomState) | composer.I(activePieceState) | composer.l(segMinutes)
                    | composer.l(pieceSizes) | composer.l(labelWidths) | composer.I(focusAnimsState)
                    | composer.I(onSelState) | composer.I(onPieceSelectedState) | composer.I(onFocusChangeState)
                    | composer.I(selectedState);
            Object transformHandler = composer.g();
            if (transformChanged || transformHandler == empty) {
                transformHandler = new ChartTransformInput(segments, segMinutes, pieceSizes, labelWidths,
                        focusedState, zoomState, activePieceState, focusAnimsState, onSelState, onPieceSelectedState,
                        onFocusChangeState, selectedState, null, hasPieces);
                composer.C(transformHandler);
            }
            e1.h_2 gestureModifier = x1.g0_2.c(dragModifier, transformKeys, (jg.o_2) transformHandler);
            boolean drawInputsChanged = composer.l(segments) | composer.c(hasPieces) | composer.I(zoomState)
                    | composer.I(activePieceState) | composer.l(segMinutes) | composer.l(pieceSizes)
                    | composer.l(labelWidths) | composer.I(focusAnimsState) | composer.I(effectiveZoom)
                    | composer.i(activePiece) | composer.j(primaryColor) | composer.j(dimColor)
                    | composer.j(labelColor) | composer.l(pieces);
            boolean drawerChanged = composer.I(textMeasurer) | drawInputsChanged | composer.I(labelStyle)
                    | composer.l(marks) | composer.j(gridColor) | composer.j(highlightColor) | composer.l(markIcons)
                    | ((dirty & 0x70) != 32 ? false : selectedKnown) | composer.j(markColor);
            Object drawer = composer.g();
            if (drawerChanged || drawer == empty) {
                drawer = new ChartDrawer(segments, hasPieces, effectiveZoom, activePiece, primaryColor, labelColor,
                        pieces, textMeasurer, labelStyle, marks, gridColor, selected, markColor, segMinutes,
                        pieceSizes, labelWidths, zoomState, activePieceState, focusAnimsState, dimColor,
                        highlightColor, markIcons);
                composer.C(drawer);
            }
            // The fully chained modifier and the drawer are handed together to u.t_2.a.
            u.t_2.a(gestureModifier, (Function1) drawer, composer, 0);
        }
        s0.m2_2 scope = composer.V();
        if (scope != null) {
            // The restart holds the original arguments, including the requested zoom rather than
            // effectiveZoom, so a rerun repeats the same focus and zoom decisions.
            scope.d = new StageChartRestart(segments, selected, onSel, modifier, marks, pieces, selectedPiece,
                    onPieceSelected, zoom, onFocusChange, changed);
        }
    }

    /**
     * Draws one segment as a rounded rectangle spanning the x range reported by layout.
     * firstSegments and lastSegments are indexed by piece number and mark where each piece begins
     * and ends.
     */
    public static final void drawLabel(float top, float height, float gap, float radius, int index, long fallbackColor,
            ArrayList segments, n1.e_2 drawScope, ChartLayout layout, int[] firstSegments, int[] lastSegments) {
        StageSegment segment = (StageSegment) segments.get(index);
        int piece = layout.pieceOf(index);
        float start = layout.segmentStart(index);
        float end = layout.segmentEnd(index);
        // Leaves a gap between neighbouring segments, but not at the outer edges of a piece.
        if (index != 0 && (piece <= 0 || index != firstSegments[piece])) {
            start += gap / 2;
        }
        float right = index != segments.size() - 1
                && (piece >= layout.pieceStarts.length - 1 || index != lastSegments[piece]) ? end - gap / 2 : end;
        // Segments flagged useFallbackColor take the caller's colour instead of their own.
        long color = segment.useFallbackColor ? fallbackColor : segment.color;
        long topLeft = v1.c_2.a(start, top);
        float width = right - start;
        // Width is floored at 1, so a segment narrowed to zero or less by the gaps still leaves a
        // visible sliver.
        n1.e_2.g0(drawScope, color, topLeft, a3.b_2.a(width < 1.0F ? 1.0F : width, height),
                k1.b_2.a(radius, radius), null, 240);
    }

    /**
     * Here radius comes before gap, while drawLabel takes gap before radius; the call below swaps
     * them back, so callers must keep this order.
     */
    public static final void drawPiece(float top, float height, float radius, float gap, int piece, long fallbackColor,
            ArrayList segments, n1.e_2 drawScope, ChartLayout layout, int[] firstSegments, int[] lastSegments) {
        l1.j0_2 clip = l1.m0_2.a();
        float[] pieceStarts = layout.pieceStarts;
        // The clip is the piece's rounded rectangle from pieceStarts[piece] to pieceEnd(piece), so
        // segment corners inside a piece are cut to the piece outline.
        clip.k(a3.a_2.b(pieceStarts[piece], top, layout.pieceEnd(piece), top + height, k1.b_2.a(radius, radius)));
        n1.a_2.b drawContext = drawScope.M0();
        // The value of d() is taken before h() is called and is handed back with drawContext to
        // u.o_2.a in finally, which runs even if drawing a segment throws.
        long previousSize = drawContext.d();
        drawContext.a().h();
        try {
            drawContext.a.a(clip);
            Iterator iterator = layout.segmentsOf(piece).iterator();
            while (((pg.h_2) iterator).h) {
                int segment = ((wf.a0_2) iterator).nextInt();
                // Only segments whose range overlaps the piece range are drawn, with both ends
                // inclusive, so a segment touching the piece edge still counts.
                if (layout.segmentEnd(segment) >= pieceStarts[piece]
                        && layout.segmentStart(segment) <= layout.pieceEnd(piece)) {
                    drawLabel(top, height, gap, radius, segment, fallbackColor, segments, drawScope, layout,
                            firstSegments, lastSegments);
                }
            }
        } finally {
            u.o_2.a(drawContext, previousSize);
        }
    }

    /**
     * Returns the layout for the given width; when the piece data is unusable, it returns a single
     * piece spanning every segment. focusAnims is read once at entry, so later animation frames
     * need a new call.
     */
    public static final ChartLayout computeLayout(y2.b_2 density, List segMinutes, List pieceSizes, List labels,
            b4_2 focusAnims, float width, DistZoom zoom, int focusedPiece) {
        int animCount = ((List) focusAnims.getValue()).size();
        float[] focus = new float[animCount];
        for (int index = 0; index < animCount; index++) {
            focus[index] = ((Number) ((b4_2) ((List) focusAnims.getValue()).get(index)).getValue()).floatValue();
        }
        // The inset applies on both sides. With width 300 and an inset of 8 px, available is 284
        // and totalWidth comes back to 300.
        float inset = density.I0(SEGMENT_GAP);
        float insets = 2 * inset;
        float available = width - insets;
        float minWidth = density.I0(LABEL_OFFSET);
        float labelGap = density.I0(LABEL_GAP);
        float compactWidth = density.I0(COMPACT_LABEL_WIDTH);
        float maxWidth = density.I0(MAX_PIECE_WIDTH);
        float labelRowHeight = density.I0(LABEL_ROW_HEIGHT);
        Intrinsics.checkNotNullParameter(segMinutes, "segMinutes");
        Intrinsics.checkNotNullParameter(pieceSizes, "pieceSizes");
        List pieceLabels = labels;
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(zoom, "zoom");
        int segmentCount = segMinutes.size();
        int[] segmentStarts = new int[segmentCount];
        int total = 0;
        // Prefix sums of the minutes: with [30, 45, 20], segmentStarts is [0, 30, 75] and total is
        // 95.
        for (int index = 0; index < segmentCount; index++) {
            segmentStarts[index] = total;
            total = ((Number) segMinutes.get(index)).intValue() + total;
        }
        int safeTotal;
        // safeTotal is at least 1, so an empty segment list or all-zero minutes still yields 1.
        if (total < 1) {
            safeTotal = 1;
        } else {
            safeTotal = total;
        }
        int[] minutes = wf.u_2.h0(segMinutes);
        float totalWidth = insets + available;
        wf.w_2 emptyList = CollectionsKt.emptyList();
        split: {
            // The split path needs more than one piece, no piece size of zero or less, and
            // wf.u_2.d0(pieceSizes) equal to the segment count. Any failure falls through to the
            // single-piece layout at the end.
            if (pieceSizes.size() > 1) {
                if (!pieceSizes.isEmpty()) {
                    Iterator iterator = pieceSizes.iterator();
                    while (iterator.hasNext()) {
                        if (((Number) iterator.next()).intValue() <= 0) {
                            break split;
                        }
                    }
                }
                if (wf.u_2.d0(pieceSizes) == segmentCount) {
                    int pieceCount = pieceSizes.size();
                    // pieceBounds holds running segment offsets: sizes [2, 1] give [0, 2, 3], and
                    // with minutes [30, 45, 20] pieceMinutes becomes [75, 20].
                    int[] pieceBounds = new int[pieceCount + 1];
                    int[] pieceMinutes = new int[pieceCount];
                    for (int piece = 0; piece < pieceCount; piece++) {
                        int first = pieceBounds[piece];
                        int end = pieceBounds[piece + 1] = ((Number) pieceSizes.get(piece)).intValue() + first;
                        for (int segment = pieceBounds[piece]; segment < end; segment++) {
                            pieceMinutes[piece] += minutes[segment];
                        }
                    }
                    int[] pieceStartMinutes = new int[pieceCount];
                    for (int piece = 0; piece < pieceCount; piece++) {
                        int first = pieceBounds[piece];
                        // Each piece starts at the start minute of its first segment, giving [0,
                        // 75] in the example; a first index at or past the segment count uses
                        // total.
                        pieceStartMinutes[piece] = first < segmentCount ? segmentStarts[first] : total;
                    }
                    // Labels are used only if there is exactly one per piece; otherwise every
                    // label width below becomes 0.
                    if (labels.size() != pieceCount) {
                        pieceLabels = emptyList;
                    }
                    float[] pieceFocus = new float[pieceCount];
                    for (int piece = 0; piece < pieceCount; piece++) {
                        float value;
                        // Pieces without an animation entry get focus 0. After pg.m_2.b, the
                        // weights are divided by wf.o_2.F of the array whenever that exceeds 1.
                        if (piece >= 0 && piece < animCount) {
                            value = focus[piece];
                        } else {
                            value = 0.0F;
                        }
                        pieceFocus[piece] = pg.m_2.b(value, 0.0F, 1.0F);
                    }
                    float focusSum = wf.o_2.F(pieceFocus);
                    if (focusSum > 1.0F) {
                        for (int piece = 0; piece < pieceCount; piece++) {
                            pieceFocus[piece] /= focusSum;
                        }
                    }
                    float[] labelMinWidths = new float[pieceCount];
                    // A null entry needs 0, a compact label needs compactWidth, and otherwise the
                    // larger of start plus end plus labelGap and the range width. For example, 40
                    // + 38 + 4 = 82 beats a range width of 75.
                    for (int piece = 0; piece < pieceCount; piece++) {
                        LabelWidths label = (LabelWidths) wf.u_2.J(piece, pieceLabels);
                        float labelWidth;
                        if (label == null) {
                            labelWidth = 0.0F;
                        } else if (label.compact) {
                            labelWidth = compactWidth;
                        } else {
                            labelWidth = Math.max(label.startWidth + label.endWidth + labelGap, label.rangeWidth);
                        }
                        labelMinWidths[piece] = labelWidth;
                    }
                    // distribute receives per-piece minutes, the available width, the minimum
                    // width and the label minimums; its f is used as the float[] widths and its g
                    // as the gap between pieces.
                    vf.k_2 sizing = ChartLayout.Companion.distribute(pieceMinutes, available, minWidth, labelMinWidths);
                    Object baseWidths = sizing.f;
                    float totalFocus = wf.o_2.F(pieceFocus);
                    // Blends the plain widths with the widths each focused piece would get on its own.
                    if (!(totalFocus <= 0.0F)) {
                        float[] cappedWidths = new float[pieceCount];
                        for (int piece = 0; piece < pieceCount; piece++) {
                            cappedWidths[piece] = Math.min(((float[]) baseWidths)[piece], maxWidth);
                        }
                        float[] blended = new float[pieceCount];
                        for (int piece = 0; piece < pieceCount; piece++) {
                            // The unfocused widths and gap are weighted by 1 minus totalFocus. For
                            // each piece with focus, a second distribution that gives that piece
                            // all the weight, using minimum widths capped at maxWidth, is added in
                            // proportion to that piece's focus.
                            blended[piece] = (1 - totalFocus) * ((float[]) baseWidths)[piece];
                        }
                        float blendedGap = (1 - totalFocus) * ((Number) sizing.g).floatValue();
                        for (int piece = 0; piece < pieceCount; piece++) {
                            if (!(pieceFocus[piece] <= 0.0F)) {
                                int[] onlyThis = new int[pieceCount];
                                for (int other = 0; other < pieceCount; other++) {
                                    onlyThis[other] = other == piece ? 1 : 0;
                                }
                                vf.k_2 focusedSizing = ChartLayout.Companion.distribute(onlyThis, available, minWidth,
                                        cappedWidths);
                                float[] focusedWidths = (float[]) focusedSizing.f;
                                float focusedGap = ((Number) focusedSizing.g).floatValue();
                                for (int other = 0; other < pieceCount; other++) {
                                    float previous = blended[other];
                                    blended[other] = pieceFocus[piece] * focusedWidths[other] + previous;
                                }
                                blendedGap = pieceFocus[piece] * focusedGap + blendedGap;
                            }
                        }
                        Float gapValue = blendedGap;
                        sizing = new vf.k_2<>(blended, gapValue);
                    }
                    float[] widths = (float[]) sizing.f;
                    float gap = ((Number) sizing.g).floatValue();
                    float[] starts = new float[pieceCount];
                    // Starts accumulate from the left inset: widths [180, 90], gap 14 and inset 8
                    // give starts [8, 202].
                    float x = inset;
                    for (int piece = 0; piece < pieceCount; piece++) {
                        starts[piece] = x;
                        x += widths[piece] + gap;
                    }
                    // Piece minutes are stored as at least 1 each, so a piece whose segments total
                    // 0 minutes still reports 1.
                    int[] safeMinutes = new int[pieceCount];
                    for (int piece = 0; piece < pieceCount; piece++) {
                        int value = pieceMinutes[piece];
                        if (value < 1) {
                            value = 1;
                        }
                        safeMinutes[piece] = value;
                    }
                    // A focused index outside the piece range is stored as -1.
                    if (focusedPiece < 0 || focusedPiece >= pieceCount) {
                        focusedPiece = -1;
                    }
                    return new ChartLayout(segmentStarts, minutes, pieceBounds, pieceStartMinutes, safeMinutes, starts,
                            widths, inset, totalWidth, safeTotal, pieceLabels, labelGap, labelRowHeight, pieceFocus,
                            zoom, focusedPiece);
                }
            }
        }
        // One piece spanning every segment.
        return new ChartLayout(segmentStarts, minutes, new int[]{0, segmentCount}, new int[]{0}, new int[]{safeTotal},
                new float[]{inset}, new float[]{available}, inset, totalWidth, safeTotal, emptyList, 0.0F, 0.0F,
                new float[1], zoom, focusedPiece == 0 ? 0 : -1);
    }

    /**
     * It reads the zoom and the focused index from their holders at call time and otherwise
     * matches computeLayout.
     */
    public static ChartLayout computeLayoutFromState(y2.b_2 density, List segMinutes, List pieceSizes, List labels,
            b4_2 zoomState, b4_2 focusedState, b4_2 focusAnims, float width) {
        return computeLayout(density, segMinutes, pieceSizes, labels, focusAnims, width,
                (DistZoom) zoomState.getValue(), ((Number) focusedState.getValue()).intValue());
    }

    /**
     * Calls onSel with -1 when the selected index is in range but the freshly computed layout
     * gives it no bounds. An out-of-range or negative selection is left untouched, and a full
     * layout is computed on every qualifying call.
     */
    public static final void reportUnplacedSegment(y2.b_2 density, ArrayList segments, s0.s1_2 selectedState,
            List segMinutes, List pieceSizes, List labels, s0.s1_2 focusAnimsState, s0.s1_2 onSelState, float width,
            DistZoom zoom, int focusedPiece) {
        int selected = ((Number) selectedState.getValue()).intValue();
        if (selected >= 0 && selected < segments.size() && computeLayout(density, segMinutes, pieceSizes, labels,
                focusAnimsState, width, zoom, focusedPiece).boundsOf(selected) == null) {
            ((Function1) onSelState.getValue()).invoke(-1);
        }
    }
}
