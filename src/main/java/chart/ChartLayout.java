/*
 * Maps between item indices, abstract units and pixel x positions for a chart split into segments
 * laid side by side. Each item has a unit offset and length, and each segment owns a run of items,
 * a unit start and span, and a pixel start and width. Pixel-to-item lookups go through findSegment
 * and indexInSegment, and item-to-pixel lookups go through segmentOf and toPixel. The selected
 * segment can be stretched by the DistZoom start and scale. SegmentDistributor computes segment
 * pixel widths from item counts under per-segment minimum widths.
 */
package chart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ChartLayout {
    /**
     * Unit start of each item, indexed by item index; lookups return the highest index whose
     * offset is at or below the probed unit.
     */
    public final int[] offsets;
    public final int[] lengths;
    /**
     * Index of the first item in each segment; segmentIndices reads entry segment + 1 as the
     * exclusive end, so the array needs one entry past each segment it is called for.
     */
    public final int[] valueIndices;
    /**
     * Despite the name, this holds the unit value where each segment starts; toPixel and
     * indexInSegment subtract it before scaling.
     */
    public final int[] pixelSpans;
    /**
     * Unit span of each segment, the divisor that turns a unit offset into a fraction of the
     * segment's pixel width.
     */
    public final int[] segmentSpans;
    /**
     * Pixel x of each segment's left edge; its length is the segment count used by every lookup.
     */
    public final float[] positions;
    public final float[] widths;
    public final float minWidth;
    public final float maxWidth;
    /**
     * Total unit span, read only by the single-segment path of indexAt.
     */
    public final int segmentCount;
    public final List<PieceLabel> labels;
    public final float scaleMin;
    /**
     * Smallest hit width findSegment gives any segment, so narrow segments still catch nearby
     * touches.
     */
    public final float minSpacing;
    public final float[] weights;
    public final DistZoom transform;
    public final int selectedIndex;

    public ChartLayout(int[] offsets, int[] lengths, int[] valueIndices, int[] pixelSpans, int[] segmentSpans,
            float[] positions, float[] widths, float minWidth, float maxWidth, int segmentCount, List labels,
            float scaleMin, float minSpacing, float[] weights, DistZoom transform, int selectedIndex) {
        this.offsets = offsets;
        this.lengths = lengths;
        this.valueIndices = valueIndices;
        this.pixelSpans = pixelSpans;
        this.segmentSpans = segmentSpans;
        this.positions = positions;
        this.widths = widths;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.segmentCount = segmentCount;
        this.labels = labels;
        this.scaleMin = scaleMin;
        this.minSpacing = minSpacing;
        this.weights = weights;
        this.transform = transform;
        this.selectedIndex = selectedIndex;
    }

    public final boolean isMultiSegment() {
        return positions.length > 1;
    }

    /**
     * Clamps x before the first start to segment 0 and x past the last end to the last segment.
     * Otherwise each hit area is centred on its segment and is at least minSpacing wide, but stops
     * at the midpoint of the gap to a neighbour, so -1 is returned only for x in a gap that no
     * area reaches. Example: segments [0,10] and [30,34] with minSpacing 12 give areas 0..11 and
     * 26..34, so x = 27 gives 1 and x = 15 gives -1.
     */
    public final int findSegment(float x) {
        float[] positions = this.positions;
        int index = 0;
        if (x < positions[0]) {
            return 0;
        }
        if (x > segmentEnd(positions.length - 1)) {
            return positions.length - 1;
        }
        int length = positions.length;
        for (; index < length; index++) {
            float start = positions[index];
            float width = widths[index];
            float divisor = 2;
            float center = width / divisor + start;
            float halfHit = Math.max(width, minSpacing) / divisor;
            // Hit area is at least minSpacing wide but never crosses the midpoint to a neighbour
            float left = index == 0 ? positions[index]
                    : Math.max(Math.min(positions[index], center - halfHit),
                            (segmentEnd(index - 1) + positions[index]) / divisor);
            float right = index == positions.length - 1 ? segmentEnd(index)
                    : Math.min(Math.max(segmentEnd(index), center + halfHit),
                            (segmentEnd(index) + positions[index + 1]) / divisor);
            if (left <= x && x <= right) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Linear scan that stops at the first segment whose successor starts after index, so indices
     * past the last start fall into the last segment and negative ones fall into segment 0.
     */
    public final int segmentOf(int index) {
        int segment;
        int next;
        for (segment = 0; segment < positions.length - 1; segment = next) {
            next = segment + 1;
            if (index < valueIndices[next]) {
                break;
            }
        }
        return segment;
    }

    public final float segmentEnd(int segment) {
        return positions[segment] + widths[segment];
    }

    /**
     * For a single unzoomed segment, x becomes a unit from its fraction of the width times
     * segmentCount, clamped to [0, segmentCount]. The result is the highest item whose offset is
     * at or below that unit, or -1 if there is none. Example: width 200, segmentCount 10, x 50
     * past the start gives unit 2.5. All other cases use indexInSegment, after findSegment when
     * there are several segments.
     */
    public final int indexAt(float x) {
        if (!isMultiSegment()) {
            if (isZoomedSegment(0)) {
                return indexInSegment(0, x);
            }
            float fraction = (x - this.positions[0]) / widths[0];
            int segmentCount = this.segmentCount;
            float unit = kotlin.ranges.RangesKt.coerceIn(fraction * segmentCount, 0.0F, segmentCount);
            int[] offsets = this.offsets;
            Iterator iterator = kotlin.collections.ArraysKt.getIndices(offsets).iterator();
            Object last = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (unit >= offsets[((Number) next).intValue()]) {
                    last = next;
                }
            }
            Integer found = (Integer) last;
            if (found != null) {
                return found;
            }
            return -1;
        }
        int segment = findSegment(x);
        if (segment < 0) {
            return -1;
        }
        return indexInSegment(segment, x);
    }

    /**
     * Inverse of toPixel within one segment. The unit is clamped into the segment's span, and if
     * no item of the segment starts at or before it, the segment's first item index is returned.
     */
    public final int indexInSegment(int segment, float x) {
        boolean zoomed = isZoomedSegment(segment);
        float[] widths = this.widths;
        float[] positions = this.positions;
        float fraction;
        if (zoomed) {
            // Map the zoomed pixel range back onto the visible window of the segment
            float clamped = kotlin.ranges.RangesKt.coerceIn((x - positions[segment]) / widths[segment], 0.0F, 1.0F);
            DistZoom transform = this.transform;
            float offset = transform.start;
            // The clamp keeps the result inside the visible window, from start to start + 1 /
            // scale. Example: start 0.25, scale 2, x halfway across gives 0.5 / 2 + 0.25 = 0.5,
            // the middle of the segment's units.
            fraction = clamped / transform.scale + offset;
        } else {
            fraction = (x - positions[segment]) / widths[segment];
        }
        float start = pixelSpans[segment];
        float span = segmentSpans[segment];
        float unit = kotlin.ranges.RangesKt.coerceIn(fraction * span, 0.0F, span) + start;
        Iterator iterator = segmentIndices(segment).iterator();
        Object last = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int index = ((Number) next).intValue();
            if (unit >= offsets[index]) {
                last = next;
            }
        }
        Integer found = (Integer) last;
        if (found != null) {
            return found;
        }
        return valueIndices[segment];
    }

    /**
     * Half-open range from the segment's first item up to, but not including, the next segment's
     * first item.
     */
    public final kotlin.ranges.IntRange segmentIndices(int segment) {
        int[] valueIndices = this.valueIndices;
        return kotlin.ranges.RangesKt.until(valueIndices[segment], valueIndices[segment + 1]);
    }

    public final float itemStart(int index) {
        return toPixel(segmentOf(index), offsets[index]);
    }

    public final float itemEnd(int index) {
        return toPixel(segmentOf(index), offsets[index] + lengths[index]);
    }

    /**
     * In the zoomed segment, the item's span is clipped to the segment's pixel bounds, and null is
     * returned when the item lies wholly outside the visible window.
     */
    public final kotlin.ranges.ClosedFloatingPointRange<Float> itemRange(int index) {
        int segment = segmentOf(index);
        if (!isZoomedSegment(segment)) {
            float start = itemStart(index);
            float end = itemEnd(index);
            return kotlin.ranges.RangesKt.rangeTo(start, end);
        }
        float start = Math.max(itemStart(index), positions[segment]);
        float end = Math.min(itemEnd(index), segmentEnd(segment));
        if (start >= end) {
            return null;
        }
        return kotlin.ranges.RangesKt.rangeTo(start, end);
    }

    /**
     * No clamping happens here. Unzoomed, the unit's offset from the segment start is scaled by
     * width / span. Zoomed, its fraction of the span is shifted by transform.start and multiplied
     * by scale. Example: fraction 0.5, start 0.25, scale 2 and width 100 land 50 px right of the
     * segment start; fractions outside the window land outside the segment.
     */
    public final float toPixel(int segment, float unit) {
        boolean zoomed = isZoomedSegment(segment);
        int[] segmentSpans = this.segmentSpans;
        int[] pixelSpans = this.pixelSpans;
        float[] widths = this.widths;
        float[] positions = this.positions;
        float start;
        float offset;
        if (zoomed) {
            start = positions[segment];
            float width = widths[segment];
            float fraction = (unit - pixelSpans[segment]) / segmentSpans[segment];
            DistZoom transform = this.transform;
            offset = (fraction - transform.start) * transform.scale * width;
        } else {
            start = positions[segment];
            float width = widths[segment];
            offset = (unit - pixelSpans[segment]) * width / segmentSpans[segment];
        }
        return offset + start;
    }

    /**
     * With several segments, the first segment whose unit range ends after unit is used, and the
     * unit is clamped into that range. A unit exactly on a boundary goes to the earlier segment
     * when inclusiveEnd is true and to the later one otherwise, and the last segment takes
     * everything beyond.
     */
    public final float unitToPixel(float unit, boolean inclusiveEnd) {
        boolean multi = isMultiSegment();
        float[] positions = this.positions;
        int segment = 0;
        if (!multi) {
            float pixel = toPixel(0, unit);
            return isZoomedSegment(0) ? kotlin.ranges.RangesKt.coerceIn(pixel, positions[0], segmentEnd(0)) : pixel;
        }
        int length = positions.length;
        while (segment < length) {
            int start = pixelSpans[segment];
            int end = segmentSpans[segment] + start;
            if (segment != positions.length - 1) {
                float endValue = end;
                if (!(unit < endValue) && (unit != endValue || !inclusiveEnd)) {
                    segment++;
                    continue;
                }
            }
            float pixel = toPixel(segment, kotlin.ranges.RangesKt.coerceIn(unit, start, end));
            return isZoomedSegment(segment)
                    ? kotlin.ranges.RangesKt.coerceIn(pixel, positions[segment], segmentEnd(segment))
                    : pixel;
        }
        return toPixel(positions.length - 1, unit);
    }

    /**
     * Only the selected segment zooms, and only while the scale exceeds 1.
     */
    public final boolean isZoomedSegment(int segment) {
        return transform.scale > 1.0F && segment == selectedIndex;
    }

    public static final class SegmentDistributor {
        // Widths follow the counts; segments below their minimum width are pinned to it
        // and the remaining space is shared again until no segment changes.
        public static kotlin.Pair<float[], Float> distribute(int[] counts, float available, float gap, float[] minWidths) {
            int length = counts.length;
            float minTotal = kotlin.collections.ArraysKt.sum(minWidths);
            float gapTotal = (length - 1) * gap;
            float required = minTotal + gapTotal;
            int index = 0;
            // When the minimum widths plus gaps don't fit, every width and the gap shrink by one
            // ratio. Example: minimums {20, 20}, gap 10 and available 25 give required 50 and
            // scale 0.5, so the widths are {10, 10} and the gap is 5.
            if (required >= available) {
                float scale = available / required;
                float[] widths = new float[length];
                for (; index < length; index++) {
                    widths[index] = minWidths[index] * scale;
                }
                Float scaledGap = gap * scale;
                return new kotlin.Pair<>(widths, scaledGap);
            }
            float space = available - gapTotal;
            boolean[] pinned = new boolean[length];
            float remaining;
            int countSum;
            int freeCount;
            int changed;
            // Each round either pins at least one more slot or ends the loop, so it runs at most
            // once per slot plus once. Free slots whose counts sum to zero share the remainder
            // equally. Example: counts {1, 9}, space 100 and minimums {20, 20} give shares 10 and
            // 90, which pins slot 0; the next round gives slot 1 all 80 that remain, so the widths
            // are {20, 80}.
            do {
                float pinnedTotal = 0.0F;
                for (int slot = 0; slot < length; slot++) {
                    if (pinned[slot]) {
                        pinnedTotal += minWidths[slot];
                    }
                }
                remaining = space - pinnedTotal;
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, length);
                ArrayList free = new ArrayList<>();
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!pinned[((Number) next).intValue()]) {
                        free.add(next);
                    }
                }
                int size = free.size();
                countSum = 0;
                int cursor = 0;
                while (cursor < size) {
                    Object item = free.get(cursor);
                    cursor++;
                    countSum += counts[((Number) item).intValue()];
                }
                kotlin.ranges.IntRange countRange = kotlin.ranges.RangesKt.until(0, length);
                if (((Object) countRange) instanceof Collection && ((Collection) (Object) countRange).isEmpty()) {
                    freeCount = 0;
                } else {
                    Iterator countIterator = countRange.iterator();
                    freeCount = 0;
                    while (countIterator.hasNext()) {
                        if (!pinned[((Integer) countIterator.next())] && ++freeCount < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                changed = 0;
                for (int slot = 0; slot < length; slot++) {
                    if (!pinned[slot] && (countSum > 0 ? counts[slot] * remaining / countSum : remaining / freeCount)
                            < minWidths[slot]) {
                        changed = 1;
                        pinned[slot] = true;
                    }
                }
            } while (changed != 0);
            // The final widths reuse the last round's remaining, countSum and freeCount, so they
            // equal the shares that passed the minimum check.
            float[] widths = new float[length];
            for (; index < length; index++) {
                widths[index] = pinned[index] ? minWidths[index]
                        : countSum > 0 ? counts[index] * remaining / countSum : remaining / freeCount;
            }
            Float gapValue = gap;
            return new kotlin.Pair<>(widths, gapValue);
        }
    }
}
