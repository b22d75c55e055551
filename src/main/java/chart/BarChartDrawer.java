/*
 * Draws a stacked bar chart onto a DrawScope canvas. It reserves space for bottom labels and a
 * left hour axis, finds the largest group total, and picks a grid scale of at most five steps. It
 * then draws the grid lines with hour labels, a dashed target line at minTotal, and each group as
 * a rounded bar clipped around its segments, with an optional secondary label below. When the
 * selection state holds a valid group index, a guide line and a tooltip showing that group's total
 * and title are drawn last, on top. The selection is an AnimationState that other code can write,
 * and it is read on every draw.
 */
package chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import drawing.CanvasRestorer;
import drawscope.DrawContext;
import drawscope.DrawScope;
import geometry.ChartSize;
import geometry.CornerRadiusFactory;
import graphics.CanvasConverter;
import graphics.Path2;
import graphics.PathEffect;
import graphics.PathEffects;
import graphics.PathFactory;
import internal.Intrinsics;
import app.ui2.StringUtils;
import listutil.ListIndex;
import position.OffsetFactory;
import ranges.MathUtils;
import runtime.AnimationState;
import shapes.RoundRectFactory;
import shapes.SizeFactory;
import stdlib.Unit;
import kotlin.text.StringsKt;
import util.TextUnits;

public final class BarChartDrawer implements Function1 {
    public final int groupCount;
    public final ArrayList stacks;
    public final float minTotal;
    public final long axisColor;
    public final long segmentColor;
    public final long accentDark;
    public final List labels;
    public final List secondaryLabels;
    public final AnimationState selection;

    public BarChartDrawer(int groupCount, ArrayList stacks, float minTotal, long axisColor, long segmentColor, long accentDark, List labels, List secondaryLabels, AnimationState selection) {
        this.groupCount = groupCount;
        this.stacks = stacks;
        this.minTotal = minTotal;
        this.axisColor = axisColor;
        this.segmentColor = segmentColor;
        this.accentDark = accentDark;
        this.labels = labels;
        this.secondaryLabels = secondaryLabels;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        int groupCount = this.groupCount;
        // An empty chart returns before any drawing, since the slot width below divides by
        // groupCount.
        if (groupCount == 0) {
            return Unit.INSTANCE;
        }
        Canvas canvas = CanvasConverter.toNative(drawScope.getDrawContext().getCanvas());
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. This paint draws the secondary labels centered under
        // each bar.
        Paint paint = new Paint(1);
        paint.setColor(-9735314);
        paint.setTextSize(drawScope.spToPx(TextUnits.sp(11)));
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float labelGap = drawScope.toPx(8);
        // The bottom band is the text height from ascent to descent plus an 8 dp gap; the plot
        // runs from top down to the view height minus this band.
        float labelHeight = fontMetrics.descent - fontMetrics.ascent + labelGap;
        float padding = 6;
        float top = drawScope.toPx(padding);
        float chartHeight = ChartSize.height(drawScope.getSize()) - labelHeight - top;
        // The 30 dp left margin holds the right-aligned hour labels of the grid.
        float left = drawScope.toPx(30.0f);
        float chartWidth = ChartSize.width(drawScope.getSize()) - left;
        ArrayList stacks = this.stacks;
        Iterator iterator = stacks.iterator();
        // Precondition: stacks holds at least one group, otherwise NoSuchElementException is
        // thrown. The loops keep the largest per-group sum of segment hours.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Iterator firstSegments = ((List) iterator.next()).iterator();
        double firstSum = 0.0;
        while (firstSegments.hasNext()) {
            firstSum += (double) ((StackSegment) firstSegments.next()).hours;
        }
        float maxTotal = (float) firstSum;
        while (iterator.hasNext()) {
            Iterator segments = ((List) iterator.next()).iterator();
            double groupSum = 0.0;
            while (segments.hasNext()) {
                groupSum += (double) ((StackSegment) segments.next()).hours;
            }
            maxTotal = Math.max(maxTotal, (float) groupSum);
        }
        float minTotal = this.minTotal;
        // The scale reaches at least half an hour above the target, so the target line stays below
        // the top grid line. For example, maxTotal 3 and minTotal 8 give max 8.5.
        float max = Math.max(maxTotal, minTotal + 0.5f);
        // Grid step in hours, chosen so that the axis has at most five steps.
        int tickCount = (int) (float) Math.ceil(max / 5.0f);
        if (tickCount < 1) {
            tickCount = 1;
        }
        // Worked example: max 8.5 gives tickCount ceil(1.7) = 2, steps ceil(4.25) = 5 and scaleMax
        // 10, so the grid lines read 10, 8, 6, 4, 2 and 0 hours. Because tickCount * steps is at
        // least max, the tallest bar always fits.
        int steps = (int) (float) Math.ceil(max / tickCount);
        float scaleMax = tickCount * steps;
        float slot = chartWidth / groupCount;
        Paint axisPaint = new Paint(1);
        axisPaint.setColor(-7629682);
        // Each group gets an equal share of the plot width, and its bar fills the middle half of
        // that slot.
        float barWidth = 0.5f * slot;
        axisPaint.setTextSize(drawScope.spToPx(TextUnits.pack(10.5f, 4294967296L)));
        axisPaint.setTextAlign(Paint.Align.RIGHT);
        // Draws steps + 1 lines, from step 0 at the top, labelled scaleMax, down to the baseline,
        // labelled 0. Each label sits 6 dp left of the plot and is shifted 3.5 dp down to center
        // it on its line.
        if (steps >= 0) {
            int step = 0;
            while (true) {
                float y = step * chartHeight / steps + top;
                long start = OffsetFactory.of(left, y);
                long end = OffsetFactory.of(left + chartWidth, y);
                float strokeWidth = drawScope.toPx(1);
                DrawScope.drawLine(drawScope, axisColor, start, end, strokeWidth, 0, null, 496);
                canvas.drawText(StringUtils.prependInt("h", (steps - step) * tickCount), left - drawScope.toPx(padding), drawScope.toPx(3.5f) + y, axisPaint);
                if (step == steps) {
                    break;
                }
                step++;
            }
        }
        // minTotal on the same linear scale: 0 h maps to the baseline and scaleMax to top. With
        // minTotal 8, scaleMax 10 and chartHeight 200, the line is 40 px below top.
        float targetY = (1.0f - minTotal / scaleMax) * chartHeight + top;
        long targetStart = OffsetFactory.of(left, targetY);
        long targetEnd = OffsetFactory.of(left + chartWidth, targetY);
        float targetWidth = drawScope.toPx((float) 1.2);
        // Dash pattern: 5 dp drawn, then 4 dp skipped.
        PathEffect dash = PathEffects.Factory.dash(new float[]{drawScope.toPx(5), drawScope.toPx(4)});
        DrawScope.drawLine(drawScope, segmentColor, targetStart, targetEnd, targetWidth, 0, dash, 464);
        List secondaryLabels = this.secondaryLabels;
        int stackCount = stacks.size();
        int position = 0;
        int index = 0;
        while (position < stackCount) {
            Object item = stacks.get(position);
            position++;
            int nextIndex = index + 1;
            // A negative index means the counter overflowed; ListIndex.overflow is called and the
            // loop aborts by throwing.
            if (index < 0) {
                ListIndex.overflow();
                throw null;
            }
            List group = (List) item;
            // Center of the group's slot. With left 30, slot 40 and index 2, this is 30 + 80 + 20
            // = 130 px.
            float centerX = slot / 2.0f + (index * slot + left);
            double total = 0.0;
            Iterator totals = group.iterator();
            while (totals.hasNext()) {
                total += (double) ((StackSegment) totals.next()).hours;
            }
            float bottom = top + chartHeight;
            Path2 clip = PathFactory.create();
            float halfBar = barWidth / 2.0f;
            float barLeft = centerX - halfBar;
            float radius = drawScope.toPx(padding);
            // The clip outline covers the whole stack, from the total's y down to the baseline,
            // with 6 dp corners. Only the outer corners of the stack are rounded, not each
            // segment.
            clip.addRoundRect(RoundRectFactory.create(barLeft, (1.0f - (float) total / scaleMax) * chartHeight + top, centerX + halfBar, bottom, CornerRadiusFactory.of(radius, radius)));
            DrawContext drawContext = drawScope.getDrawContext();
            long previousSize = drawContext.getSize();
            // The canvas is saved before clipping and restored afterward, so the clip affects only
            // this group. On an exception, CanvasRestorer restores with the saved size and the
            // exception is rethrown.
            drawContext.getCanvas().save();
            // Segments are stacked from the bottom up inside the rounded bar outline.
            try {
                drawContext.transform.clipPath(clip);
                Iterator segments = group.iterator();
                while (segments.hasNext()) {
                    StackSegment segment = (StackSegment) segments.next();
                    float segmentHeight = segment.hours / scaleMax * chartHeight;
                    long color = segment.color;
                    // bottom moves up by each segment's height, so the first segment in the list
                    // sits on the baseline.
                    bottom -= segmentHeight;
                    DrawScope.drawRect(drawScope, color, OffsetFactory.of(barLeft, bottom), SizeFactory.of(barWidth, segmentHeight), 0.0f, 120);
                }
            } catch (Throwable e) {
                CanvasRestorer.restore(drawContext, previousSize);
                throw e;
            }
            drawContext.getCanvas().restore();
            drawContext.setSize(previousSize);
            // Secondary labels are optional per index. A shorter list or a blank entry leaves that
            // group unlabelled.
            if (index < secondaryLabels.size() && !StringsKt.isBlank((CharSequence) secondaryLabels.get(index))) {
                float halfText = paint.measureText((String) secondaryLabels.get(index)) / 2.0f;
                // The center is clamped so the whole text stays between 2 dp right of the left
                // margin and 2 dp inside the right edge.
                float textX = MathUtils.clamp(centerX, drawScope.toPx(2.0f) + (left + halfText), ChartSize.width(drawScope.getSize()) - halfText - drawScope.toPx(2.0f));
                // The baseline sits at the view height minus the descent, so the text ends exactly
                // at the bottom edge.
                canvas.drawText((String) secondaryLabels.get(index), textX, ChartSize.height(drawScope.getSize()) - fontMetrics.descent, paint);
            }
            index = nextIndex;
        }
        int groupTotal = stacks.size();
        AnimationState selection = this.selection;
        int selected = selection.getIntValue();
        // Any index outside stacks, including a negative one, skips the overlay.
        if (selected >= 0 && selected < groupTotal) {
            List selectedGroup = (List) stacks.get(selection.getIntValue());
            float selectedX = slot / 2 + (selection.getIntValue() * slot + left);
            Iterator selectedSegments = selectedGroup.iterator();
            double sumHours = 0.0;
            while (selectedSegments.hasNext()) {
                sumHours += (double) ((StackSegment) selectedSegments.next()).hours;
            }
            float hours = (float) sumHours;
            float topY = (1.0f - hours / scaleMax) * chartHeight + top;
            StackSegment stackSegment = (StackSegment) CollectionsKt.lastOrNull(selectedGroup);
            // The guide and tooltip take the color of the top segment; an empty group falls back
            // to accentDark.
            long guideColor = stackSegment != null ? stackSegment.color : accentDark;
            // The title prefers a non-blank entry in labels at this index, then a non-blank
            // secondary label, and otherwise stays null.
            String title = (String) CollectionsKt.getOrNull(selection.getIntValue(), this.labels);
            String fallback;
            if (title != null) {
                if (StringsKt.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    fallback = (String) CollectionsKt.getOrNull(selection.getIntValue(), secondaryLabels);
                    title = fallback != null && !StringsKt.isBlank(fallback) ? fallback : null;
                }
            } else {
                fallback = (String) CollectionsKt.getOrNull(selection.getIntValue(), secondaryLabels);
                title = fallback != null && !StringsKt.isBlank(fallback) ? fallback : null;
            }
            // The total is truncated to whole minutes. For example, 7.76 h gives 465 min, printed
            // as 7h45m with the minutes padded to two characters.
            int minutes = (int) (hours * 60);
            String duration = minutes / 60 + "h" + StringsKt.padStart(String.valueOf(minutes % 60), 2) + "m";
            ChartOverlays.drawChartGuide(drawScope, selectedX, topY, top, top + chartHeight, guideColor);
            ChartOverlays.drawChartTooltip(drawScope, selectedX, topY, duration, title, guideColor, false);
        }
        return Unit.INSTANCE;
    }
}
