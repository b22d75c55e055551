/*
 * Paints a horizontal distribution timeline into the draw scope passed to invoke, using state
 * captured by the constructor. invoke returns at once when segments is empty. Otherwise
 * SleepChartKt.buildLayout produces a ChartLayout whose group positions, index ranges and pixel
 * bounds feed every later step. Drawing runs in a fixed order so later layers sit on top: rounded
 * track, segments (per group, with fading for narrow groups), dashed separators, time labels under
 * the track, legend markers above it, then the highlighted segment's outline and tooltip. The
 * tooltip step reads and updates the static localized context in MxStrings.
 */
package chart;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import n1.a_2$b;

/**
 * 绘制分布时间轴：底色轨道、各段、段间虚线、时间标签、图例标记与高亮段提示。
 */
public final class DonutChartDrawer implements Function1 {
    /**
     * Elements are cast to DistSeg in the highlight step; when the list is empty, invoke draws
     * nothing.
     */
    public final ArrayList segments;
    public final boolean highlight;
    public final DistZoom zoom;
    /**
     * Takes effect only while zoom.scale is above 1; otherwise invoke treats no group as selected.
     */
    public final int selectedIndex;
    public final long trackColor;
    public final long lineColor;
    /**
     * Elements are cast to DistPiece and matched by position with layout.labels and
     * layout.weights.
     */
    public final List labels;
    public final m2.d0_2 textStyle;
    public final m2.g0_2 textFont;
    public final List legendItems;
    public final long legendColor;
    /**
     * Outlined only when it indexes into segments and that DistSeg is not hidden; any negative
     * value turns the step off.
     */
    public final int highlightedIndex;
    public final long highlightColor;
    public final List segmentBrushes;
    public final List segmentLabels;
    public final List legendKeys;
    public final s0.s1_2 centerBrush;
    public final s0.s1_2 labelBrush;
    public final s0.s1_2 valueBrush;
    public final long ringColor;
    public final long selectionColor;
    /**
     * Read with the same index as legendItems, so it needs an entry for every drawn legend item or
     * get throws.
     */
    public final ArrayList legendRenderers;

    /**
     * Keeps every argument as passed; nothing is copied or checked.
     */
    public DonutChartDrawer(ArrayList segments, boolean highlight, DistZoom zoom, int selectedIndex, long trackColor, long lineColor, List labels, m2.d0_2 textStyle, m2.g0_2 textFont, List legendItems, long legendColor, int highlightedIndex, long highlightColor, List segmentBrushes, List segmentLabels, List legendKeys, s0.s1_2 centerBrush, s0.s1_2 labelBrush, s0.s1_2 valueBrush, long ringColor, long selectionColor, ArrayList legendRenderers) {
        this.segments = segments;
        this.highlight = highlight;
        this.zoom = zoom;
        this.selectedIndex = selectedIndex;
        this.trackColor = trackColor;
        this.lineColor = lineColor;
        this.labels = labels;
        this.textStyle = textStyle;
        this.textFont = textFont;
        this.legendItems = legendItems;
        this.legendColor = legendColor;
        this.highlightedIndex = highlightedIndex;
        this.highlightColor = highlightColor;
        this.segmentBrushes = segmentBrushes;
        this.segmentLabels = segmentLabels;
        this.legendKeys = legendKeys;
        this.centerBrush = centerBrush;
        this.labelBrush = labelBrush;
        this.valueBrush = valueBrush;
        this.ringColor = ringColor;
        this.selectionColor = selectionColor;
        this.legendRenderers = legendRenderers;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList segments = this.segments;
        boolean highlight = this.highlight;
        DistZoom zoom = this.zoom;
        int selectedIndex = this.selectedIndex;
        long trackColor = this.trackColor;
        long lineColor = this.lineColor;
        Iterable labels = this.labels;
        m2.d0_2 textStyle = this.textStyle;
        m2.g0_2 textFont = this.textFont;
        List legendItems = this.legendItems;
        long legendColor = this.legendColor;
        int highlightedIndex = this.highlightedIndex;
        long highlightColor = this.highlightColor;
        List segmentBrushes = this.segmentBrushes;
        List segmentLabels = this.segmentLabels;
        List legendKeys = this.legendKeys;
        s0.s1_2 centerBrush = this.centerBrush;
        s0.s1_2 labelBrush = this.labelBrush;
        s0.s1_2 valueBrush = this.valueBrush;
        long ringColor = this.ringColor;
        long selectionColor = this.selectionColor;
        ArrayList legendRenderers = this.legendRenderers;
        n1.e_2 drawScope = (n1.e_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // An empty list draws nothing at all, not even the track.
        if (segments.isEmpty()) {
            return vf.s_2.a;
        }
        float trackHeight = drawScope.I0(60);
        float trackPadding = drawScope.I0(SleepChartKt.trackPadding);
        float two = 2;
        float strokeWidth = drawScope.I0(two);
        float five = 5;
        float cornerRadius = drawScope.I0(five);
        // The track's top edge sits trackHeight above k1.h_2.b of the scope's j(), raised further
        // by extraBottomInset when highlight is set.
        float trackTop = k1.h_2.b(drawScope.j()) - trackHeight - (highlight ? drawScope.I0(SleepChartKt.extraBottomInset) : 0.0F);
        float barTop = trackTop + trackPadding;
        // The bar is inset by trackPadding at the top and the bottom, so its height is the track
        // height minus twice that padding.
        float barHeight = trackHeight - trackPadding * two;
        ChartLayout layout = SleepChartKt.buildLayout(drawScope, segmentBrushes, segmentLabels, legendKeys, centerBrush, labelBrush, valueBrush, k1.h_2.d(drawScope.j()));
        // At scale 1.0 or less, selected is -1. No group then takes the drawSegmentGroup path, and
        // the single-group branch draws segment by segment.
        int selected = !(zoom.scale > 1.0F) ? -1 : selectedIndex;
        long offset = v1.c_2.a(0.0F, trackTop);
        long size2 = a3.b_2.a(k1.h_2.d(drawScope.j()), trackHeight);
        float trackCorner = drawScope.I0(16);
        // The track is drawn first so that the segments paint over it.
        n1.e_2.g0(drawScope, trackColor, offset, size2, k1.b_2.a(trackCorner, trackCorner), null, 240);
        float minVisibleWidth = drawScope.I0(SleepChartKt.minSegmentWidth);

        // 每组中第一个宽度足够的段
        int[] firstVisible = new int[layout.positions.length];
        // For each group, keeps the first index from rangeOf(group) whose pixel width reaches
        // minVisibleWidth, else rangeOf(group).f. For an iteration yielding 3, 4, 5, 6 with widths
        // 0.5, 4, 4, 1 and a threshold of 2, this stores 4.
        int group = 0;
        while (group < firstVisible.length) {
            Iterator iterator = layout.rangeOf(group).iterator();
            Object found = null;
            while (((pg.h_2) iterator).h) {
                Object next = ((wf.a0_2) iterator).next();
                int intValue = ((Number) next).intValue();
                if (layout.endPixel(intValue) - layout.startPixel(intValue) >= minVisibleWidth) {
                    found = next;
                    break;
                }
            }
            Integer num = (Integer) found;
            firstVisible[group] = num != null ? num.intValue() : layout.rangeOf(group).f;
            ++group;
        }

        // 每组中最后一个宽度足够的段
        int[] lastVisible = new int[layout.positions.length];
        // Same scan without a break, so the last qualifying index wins, with rangeOf(i2).g as the
        // fallback; the example above stores 5.
        for (int i2 = 0; i2 < lastVisible.length; i2++) {
            Iterator iterator = layout.rangeOf(i2).iterator();
            Object found = null;
            while (((pg.h_2) iterator).h) {
                Object next = ((wf.a0_2) iterator).next();
                int intValue2 = ((Number) next).intValue();
                if (layout.endPixel(intValue2) - layout.startPixel(intValue2) >= minVisibleWidth) {
                    found = next;
                }
            }
            Integer num2 = (Integer) found;
            lastVisible[i2] = num2 != null ? num2.intValue() : layout.rangeOf(i2).g;
        }

        // A single group goes through drawSegmentGroup only when it is selected (index 0);
        // otherwise every index from m2.h0_2.e(segments) is drawn on its own.
        if (!layout.isMultiSegment()) {
            if (selected == 0) {
                SleepChartKt.drawSegmentGroup(barTop, barHeight, cornerRadius, strokeWidth, 0, ringColor, segments, drawScope, layout, firstVisible, lastVisible);
            } else {
                Iterator indices = m2.h0_2.e(segments).iterator();
                while (((pg.h_2) indices).h) {
                    SleepChartKt.drawSegment(barTop, barHeight, strokeWidth, cornerRadius, ((wf.a0_2) indices).nextInt(), ringColor, segments, drawScope, layout, firstVisible, lastVisible);
                }
            }
        } else {
            int length = layout.positions.length;
            for (int i3 = 0; i3 < length; i3++) {
                float groupStart = layout.positions[i3];
                float value = layout.segmentEnd(i3) - groupStart;
                // With F = drawScope.I0(fadeWidth), a group F wide passes 0 and one 1.5F wide
                // passes 0.5 to pg.m_2.b with bounds 0 and 1. The result scales stroke width and
                // corner radius below.
                float padding = SleepChartKt.fadeWidth;
                // 组越窄，段越淡、越细
                float clamped = pg.m_2.b((value - drawScope.I0(padding)) / drawScope.I0(padding), 0.0F, 1.0F);
                // The selected group is drawn through drawSegmentGroup whatever its width.
                if (i3 == selected) {
                    SleepChartKt.drawSegmentGroup(barTop, barHeight, cornerRadius, strokeWidth, i3, ringColor, segments, drawScope, layout, firstVisible, lastVisible);
                } else if (clamped >= 1.0F) {
                    Object companion = pg.i.i;
                    Iterator iterator2 = new pg.i(firstVisible[i3], lastVisible[i3], 1).iterator();
                    while (((pg.h_2) iterator2).h) {
                        SleepChartKt.drawSegment(barTop, barHeight, strokeWidth, cornerRadius, ((wf.a0_2) iterator2).nextInt(), ringColor, segments, drawScope, layout, firstVisible, lastVisible);
                    }
                } else {
                    // Narrower groups are clipped to the rounded rectangle from positions[i3] to
                    // segmentEnd(i3). They draw every index in the group's range, with stroke and
                    // corner scaled by the factor.
                    l1.j0_2 clipPath = l1.m0_2.a();
                    clipPath.k(a3.a_2.b(layout.positions[i3], barTop, layout.segmentEnd(i3), barTop + barHeight,
                            k1.b_2.a(cornerRadius, cornerRadius)));
                    a_2$b drawContext = drawScope.M0();
                    long savedSize = drawContext.d();
                    drawContext.a().h();
                    try {
                        drawContext.a.a(clipPath);
                        Iterator iterator3 = layout.rangeOf(i3).iterator();
                        while (((pg.h_2) iterator3).h) {
                            SleepChartKt.drawSegment(barTop, barHeight, strokeWidth * clamped, cornerRadius * clamped, ((wf.a0_2) iterator3).nextInt(),
                                    ringColor, segments, drawScope, layout, firstVisible, lastVisible);
                        }
                    } finally {
                        // Runs in finally with the size read before clipping, so it is reached
                        // even when a segment draw throws.
                        u.o_2.a(drawContext, savedSize);
                    }
                }
            }
        }

        // 组与组之间的虚线
        if (layout.isMultiSegment()) {
            // Separators run along the vertical middle of the bar.
            float lineY = barHeight / two + barTop;
            float gap = drawScope.I0(SleepChartKt.separatorGap);
            float dashLength = SleepChartKt.dashLength;
            l1.k0_2 dashEffect = l1.e2_2.a_2.a(new float[]{drawScope.I0(dashLength), drawScope.I0(dashLength)});
            // One dashed line per gap between groups, so three groups give two lines.
            int separatorCount = layout.positions.length - 1;
            int i4 = 0;
            while (i4 < separatorCount) {
                // Each line runs from the end of group i4 plus gap to the start of the next group
                // minus gap. i4 is incremented before positions[i4] is read, so that read hits the
                // next group.
                long start = v1.c_2.a(layout.segmentEnd(i4) + gap, lineY);
                float[] positions = layout.positions;
                i4++;
                n1.e_2.k0(drawScope, lineColor, start, v1.c_2.a(positions[i4] - gap, lineY), drawScope.I0(SleepChartKt.separatorStroke), 0, dashEffect, 464);
            }
        }

        // 轨道下方的时间标签
        if (layout.isMultiSegment()) {
            // Labels sit labelSpacing below the bottom edge of the track.
            float labelY = drawScope.I0(SleepChartKt.labelSpacing) + (trackTop + trackHeight);
            int index = 0;
            for (Object label : labels) {
                int nextIndex = index + 1;
                if (index < 0) {
                    m2.h0_2.o();
                    throw null;
                }
                DistPiece piece = (DistPiece) label;
                float[] weights = layout.weights;
                List<PieceLabel> pieceLabels = layout.labels;
                PieceLabel pieceLabel = (PieceLabel) wf.u_2.J(index, pieceLabels);
                float alpha;
                // Alpha is 0 when there is no placed label. For a normal label, the value passed
                // to pg.m_2.b with 0 and 1 is 1 minus the distance of this weight from
                // wf.o_2.F(weights). For a small label it is (weight - 0.5) / 0.5, so a weight of
                // 0.75 gives 0.5.
                if (pieceLabel == null) {
                    alpha = 0.0F;
                } else if (!pieceLabel.small) {
                    alpha = pg.m_2.b(1.0F - (wf.o_2.F(weights) - weights[index]), 0.0F, 1.0F);
                } else {
                    alpha = pg.m_2.b((weights[index] - 0.5F) / 0.5F, 0.0F, 1.0F);
                }
                float overhang = layout.minWidth;
                PieceLabel placedLabel = (PieceLabel) wf.u_2.J(index, pieceLabels);
                TimeLabel labelPlan;
                // There is no plan for a missing label, or for a small label whose group weight is
                // under 0.5.
                if (placedLabel == null || placedLabel.small && layout.weights[index] < 0.5F) {
                    labelPlan = null;
                } else {
                    float[] positions = layout.positions;
                    // The first group's span extends left, and the last group's span right, by
                    // layout.minWidth.
                    float left = index == 0 ? positions[index] - overhang : positions[index];
                    float right;
                    if (index == positions.length - 1) {
                        right = layout.segmentEnd(index) + overhang;
                    } else {
                        right = layout.segmentEnd(index);
                    }
                    // SPLIT is chosen when the span fits both texts plus scaleMin; otherwise a
                    // MERGED block mergedW wide is centred on the span.
                    if (right - left >= placedLabel.startW + placedLabel.endW + layout.scaleMin) {
                        labelPlan = new TimeLabel(LabelPlacement.SPLIT, left, right);
                    } else {
                        float mergedW = placedLabel.mergedW;
                        float mergedStart = (left + right) / two - mergedW / two;
                        float maxStart = layout.maxWidth - mergedW;
                        // The right limit is applied before 0, so 0 wins when mergedW exceeds
                        // maxWidth. For left 100, right 140, mergedW 60 and maxWidth 120, the
                        // centred start 90 is pulled back to 60.
                        if (mergedStart > maxStart) {
                            mergedStart = maxStart;
                        }
                        if (mergedStart < 0.0F) {
                            mergedStart = 0.0F;
                        }
                        labelPlan = new TimeLabel(LabelPlacement.MERGED, mergedStart, mergedW + mergedStart);
                    }
                }
                // Skipped when alpha is 0 or below, or when there is no plan.
                if (!(alpha <= 0.0F) && labelPlan != null) {
                    float x0 = labelPlan.x0;
                    int ordinal = labelPlan.mode.ordinal();
                    // Ordinal 1 draws the joined from–to text at x0, and ordinal 0 draws
                    // piece.from at x0 and piece.to ending at x1. Any other ordinal throws vf.i.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new vf.i();
                        }
                        m2.e0_2.a(drawScope, m2.d0_2.a(textStyle, piece.from + "–" + piece.to, textFont), v1.c_2.a(x0, labelY), alpha);
                    } else {
                        m2.b0_2 layout2 = m2.d0_2.a(textStyle, piece.to, textFont);
                        m2.e0_2.a(drawScope, m2.d0_2.a(textStyle, piece.from, textFont), v1.c_2.a(x0, labelY), alpha);
                        // piece.to is shifted left by (int)(layout2.c >> 32), the upper 32 bits of
                        // layout2.c.
                        m2.e0_2.a(drawScope, layout2, v1.c_2.a(labelPlan.x1 - (int) (layout2.c >> 32), labelY), alpha);
                    }
                }
                index = nextIndex;
            }
        }

        // 轨道上方的图例标记
        if (!legendItems.isEmpty()) {
            float markerWidth = drawScope.I0(SleepChartKt.markerWidth);
            float markerHeight = drawScope.I0(SleepChartKt.markerHeight);
            float lineHeight = drawScope.I0(SleepChartKt.markerLineHeight);
            // Each marker sits markerLift above the top of the track.
            float markerTop = trackTop - drawScope.I0(SleepChartKt.markerLift);
            float markerRadius = markerHeight / two;
            float markerCenterY = markerTop + markerRadius;
            float iconSize = drawScope.I0(SleepChartKt.markerIconSize);
            ColorFilter colorFilter;
            // On SDK 29 and later the filter comes from l1.r0_2.a. Older versions build a
            // PorterDuffColorFilter from l1.b1_2.h(legendColor) and l1.z_2.b(5). The resulting
            // paintSpec is shared by all icons.
            if (Build.VERSION.SDK_INT >= 29) {
                colorFilter = l1.r0_2.a.a(legendColor, 5);
            } else {
                int argb = l1.b1_2.h(legendColor);
                PorterDuff.Mode mode = l1.z_2.b(5);
                colorFilter = new PorterDuffColorFilter(argb, mode);
            }
            l1.o0_2 paintSpec = new l1.o0_2(legendColor, 5, colorFilter);
            Iterator iterator5 = legendItems.iterator();
            int destination = 0;
            while (iterator5.hasNext()) {
                Object next9 = iterator5.next();
                int n = destination + 1;
                if (destination < 0) {
                    m2.h0_2.o();
                    throw null;
                }
                DistMark mark = (DistMark) next9;
                // The span is limited to 0 on the left and, on the right, to k1.h_2.d of the
                // scope's j().
                float left = layout.toPixelPosition(mark.start, false);
                if (left < 0.0F) {
                    left = 0.0F;
                }
                float right = layout.toPixelPosition(mark.end, true);
                float width = k1.h_2.d(drawScope.j());
                if (right > width) {
                    right = width;
                }

                // With a selected group, items whose span is empty or inverted are skipped
                // entirely. With none selected, the marker is still drawn, but without its line.
                if (selected < 0 || !(right <= left)) {
                    if (right > left) {
                        // The line fades from transparent at both ends to solid selectionColor
                        // between 0.45 and 0.55, across left to right.
                        vf.k_2[] stops = new vf.k_2[4];
                        Float stop0 = 0.0F;
                        long transparentStart = l1.z0_2.b(0.0F, selectionColor);
                        l1.z0_2 color0 = new l1.z0_2(transparentStart);
                        stops[0] = new vf.k_2<>(stop0, color0);
                        Float stop1 = 0.45F;
                        l1.z0_2 color1 = new l1.z0_2(selectionColor);
                        stops[1] = new vf.k_2<>(stop1, color1);
                        Float stop2 = 0.55F;
                        l1.z0_2 color2 = new l1.z0_2(selectionColor);
                        stops[2] = new vf.k_2<>(stop2, color2);
                        Float stop3 = 1.0F;
                        long transparentEnd = l1.z0_2.b(0.0F, selectionColor);
                        l1.z0_2 color3 = new l1.z0_2(transparentEnd);
                        stops[3] = new vf.k_2<>(stop3, color3);
                        // The stop pairs are split, in order, into parallel color and offset lists
                        // for l1.z1_2.
                        vf.k_2[] stopsCopy = Arrays.copyOf(stops, 4);
                        long gradientStart = v1.c_2.a(left, 0.0F);
                        long gradientEnd = v1.c_2.a(right, 0.0F);
                        int colorCount = stopsCopy.length;
                        ArrayList colors = new ArrayList<>(colorCount);
                        for (int i6 = 0; i6 < colorCount; i6++) {
                            long colorValue = ((l1.z0_2) stopsCopy[i6].g).a;
                            colors.add(new l1.z0_2(colorValue));
                        }
                        int offsetCount = stopsCopy.length;
                        ArrayList offsets = new ArrayList<>(offsetCount);
                        for (int i7 = 0; i7 < offsetCount; i7++) {
                            offsets.add(Float.valueOf(((Number) stopsCopy[i7].f).floatValue()));
                        }
                        l1.z1_2 gradient = new l1.z1_2(colors, offsets, gradientStart, gradientEnd);
                        // Using half of lineHeight as the corner radius makes the line a pill
                        // centred on markerCenterY.
                        float corner = lineHeight / two;
                        n1.e_2.b1(drawScope, gradient,
                                v1.c_2.a(left, markerCenterY - corner),
                                a3.b_2.a(right - left, lineHeight),
                                k1.b_2.a(corner, corner), null, 240);
                    }
                    // The marker is centred over the span, then limited to the width minus
                    // markerWidth and to 0, with 0 applied last. A span from 0 to 20 with
                    // markerWidth 30 gives -5 and ends at 0.
                    float centeredLeft = (left + right) / two - markerWidth / two;
                    float markerLeft = k1.h_2.d(drawScope.j()) - markerWidth;
                    if (!(centeredLeft > markerLeft)) {
                        markerLeft = centeredLeft;
                    }
                    if (markerLeft < 0.0F) {
                        markerLeft = 0.0F;
                    }
                    n1.e_2.g0(drawScope, selectionColor, v1.c_2.a(markerLeft, markerTop), a3.b_2.a(markerWidth, markerHeight),
                            k1.b_2.a(markerRadius, markerRadius), null, 240);
                    // Centres the icon inside the marker.
                    float iconX = (markerWidth - iconSize) / two + markerLeft;
                    float iconY = (markerHeight - iconSize) / two + markerTop;

                    // f is called with the icon offset before the renderer draws and with the
                    // negated offset in finally, so both calls run even when the renderer throws.
                    drawScope.M0().a.f(iconX, iconY);
                    try {
                        ((q1.c_2) legendRenderers.get(destination)).g(drawScope, a3.b_2.a(iconSize, iconSize), 1.0F, paintSpec);
                        vf.s_2 unit = vf.s_2.a;
                    } finally {
                        drawScope.M0().a.f(-iconX, -iconY);
                    }
                }
                destination = n;
            }
        }

        // 高亮段的描边与提示
        pg.d_2 bounds = null;
        // Runs only for an index within segments whose DistSeg is not hidden.
        if (highlightedIndex >= 0 && highlightedIndex < segments.size() && !((DistSeg) segments.get(highlightedIndex)).hidden) {
            bounds = layout.boundsOf(highlightedIndex);
        }
        if (bounds != null) {
            DistSeg selectedSeg = (DistSeg) segments.get(highlightedIndex);
            float boundsStart = bounds.f;
            float boundsEnd = bounds.g;
            long highlightOffset = v1.c_2.a(boundsStart, barTop);
            float boundsWidth = boundsEnd - boundsStart;
            // The width is at least 1, so a zero-width segment still gets an outline.
            long highlightSize = a3.b_2.a(boundsWidth < 1.0F ? 1.0F : boundsWidth, barHeight);
            float highlightCorner = drawScope.I0(five);
            long highlightRadius = k1.b_2.a(highlightCorner, highlightCorner);
            float outlineWidth = drawScope.I0(two);
            n1.e_2.g0(drawScope, highlightColor, highlightOffset, highlightSize, highlightRadius, new n1.h_2(outlineWidth, 0.0F, 0, 0, 30), 224);
            // Midpoint of the bounds, passed with trackTop as the anchor for the tooltip.
            float y4 = (boundsStart + boundsEnd) / two;
            String str = selectedSeg.title;
            String from = selectedSeg.from;
            String to = selectedSeg.to;
            int minutes = selectedSeg.minutes;
            Application application = MxStrings.application;
            // MxStrings.application must be set before a highlight is drawn, or this throws
            // IllegalStateException.
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language = LanguageManager.getCurrentLanguage(application);
            Context context = MxStrings.context;
            // 语言变化后重建本地化 Context
            if (context == null || !Intrinsics.areEqual(MxStrings.language, language)) {
                // The rebuilt context and its language are stored back into MxStrings, so later
                // draws reuse them until the language changes.
                context = LanguageManager.localizedContext(application);
                MxStrings.context = context;
                MxStrings.language = language;
            }
            String string = context.getString(com.oblanex.app.R.string.main_unit_minutes);
            // The detail line joins from, to, the minute count and the localized unit; 22:00,
            // 23:30 and 90 give 22:00–23:30 · 90 followed by the unit string.
            ChartOverlays.drawChartTooltip(drawScope, y4, trackTop, str, from + "–" + to + " · " + minutes + " " + string, selectedSeg.note, true);
        }
        return vf.s_2.a;
    }
}
