/*
 * Composable chart body plus layout and hit-test helpers. drawChartLabels joins the series and
 * optional ranges into a text key and remembers a selection index that resets to -1 whenever that
 * key changes. It also remembers two input jobs and a ChartRenderer, each rebuilt only when one of
 * its inputs changes; the jobs are chained onto the modifier and the renderer draws through
 * Canvas2.draw. The static helpers map values to y, map an x to a bar index, space bars across a
 * width and format values with a fixed number of decimals.
 */
package chart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import drawing.Canvas2;
import format.DateRangeFormatter;
import functions.Function2;
import graphics.Color2;
import input.ModifierFactory;
import internal.Intrinsics;
import math.PercentFormatter;
import ranges.MathUtils;
import runtime.AnimationState;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;
import runtime.ThemeLocal;
import strings.FormatUtils;
import strings.KeyUtils;
import theme.ThemeColors;
import theme.ThemeProvider;
import ui.Modifier;
import unit.Density;
import util.MutableIntStateFactory;

public final class ChartLabelsKt {
    public static final void drawChartLabels(final long color, final ArrayList series, final List labels, final YAxis yAxis, Modifier modifier, final List ranges, final boolean highlight, final RefBand refBand, final List notes, final Composer composer, final int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-963105189);
        // Each argument's comparison sets one of two bits in its own field of dirty, one meaning
        // changed and the other unchanged. The mask test below skips the body only when every
        // field reads unchanged and the composer is skipping.
        int dirty = changed | (composerImpl.changedLong(color) ? 4 : 2) | (composerImpl.changedInstance(series) ? 32 : 16)
                | (composerImpl.changedInstance(labels) ? 256 : 128) | (composerImpl.changed(yAxis) ? 2048 : 1024)
                | (composerImpl.changedInstance(ranges) ? 131072 : 65536) | (composerImpl.changedBoolean(highlight) ? 1048576 : 524288)
                | (composerImpl.changed(refBand) ? 8388608 : 4194304) | 0x6000000
                | (composerImpl.changedInstance(notes) ? 536870912 : 268435456);
        if ((dirty & 0x12492493) == 306783378 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            int size = series.size();
            boolean hasRanges = list2NotNull(ranges);
            // The mapper that turns each series point into text is created once and kept across
            // recompositions.
            Object seriesMapper = composerImpl.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            if (seriesMapper == empty) {
                seriesMapper = new PointToStringMapper();
                composerImpl.updateRememberedValue(seriesMapper);
            }
            String seriesKey = CollectionsKt.joinToString(series, "|", null, null, (Function1) seriesMapper, 30);
            String rangesKey;
            // The null and non-null branches use different replace-group keys, so the remembered
            // range formatter exists only while ranges is non-null.
            if (ranges == null) {
                composerImpl.startReplaceGroup(-1484512408);
                composerImpl.end(false);
                rangesKey = null;
            } else {
                composerImpl.startReplaceGroup(-2126097479);
                Object rangesMapper = composerImpl.rememberedValue();
                if (rangesMapper == empty) {
                    rangesMapper = new PointFormatter();
                    composerImpl.updateRememberedValue(rangesMapper);
                }
                rangesKey = CollectionsKt.joinToString(ranges, "|", null, null, (Function1) rangesMapper, 30);
                composerImpl.end(false);
            }
            // The key joins the series text and the ranges text, or the series text alone when
            // ranges is null.
            String key = KeyUtils.concat(seriesKey, rangesKey == null ? "" : rangesKey);
            boolean keyChanged = composerImpl.changed(key);
            Object rememberedSelection = composerImpl.rememberedValue();
            // New series or ranges content changes the key and replaces the selection with a fresh
            // state at -1, so an old bar index is not applied to new data.
            if (keyChanged || rememberedSelection == empty) {
                rememberedSelection = MutableIntStateFactory.create(-1);
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            final AnimationState animationState = (AnimationState) rememberedSelection;
            ThemeLocal colorsLocal = ThemeProvider.colorsLocal;
            long fillColor = Color2.withAlpha(0.13f, ((ThemeColors) composerImpl.consume(colorsLocal)).accentDark);
            long trackColor = ((ThemeColors) composerImpl.consume(colorsLocal)).chartTrack;
            // True when the highlight field of dirty carries its changed bit. It is ORed into each
            // rebuild test below, so a new highlight rebuilds both jobs and the renderer.
            boolean highlightStable = (dirty & 0x380000) == 1048576;
            boolean firstChanged = composerImpl.changedInt(size) | highlightStable | composerImpl.changedBoolean(hasRanges)
                    | composerImpl.changed(animationState) | composerImpl.changedInstance(series) | composerImpl.changedInstance(ranges);
            Object firstJob = composerImpl.rememberedValue();
            if (firstChanged || firstJob == empty) {
                // The jobs are rebuilt when size, highlight, the presence of ranges, the selection
                // state, series or ranges change. Each is passed to ModifierFactory.withInput with
                // size and key.
                firstJob = new VitalRangeBarJob(size, highlight, hasRanges, series, ranges, animationState, null);
                composerImpl.updateRememberedValue(firstJob);
            }
            Modifier modifierA = ModifierFactory.withInput(modifier, Integer.valueOf(size), key, (Function2) firstJob);
            boolean secondChanged = highlightStable | composerImpl.changedInt(size) | composerImpl.changedBoolean(hasRanges)
                    | composerImpl.changed(animationState) | composerImpl.changedInstance(series) | composerImpl.changedInstance(ranges);
            Object secondJob = composerImpl.rememberedValue();
            if (secondChanged || secondJob == empty) {
                secondJob = new VitalRangeBarAltJob(size, highlight, hasRanges, series, ranges, animationState, null);
                composerImpl.updateRememberedValue(secondJob);
            }
            Modifier modifierA2 = ModifierFactory.withInput(modifierA, Integer.valueOf(size), key, (Function2) secondJob);
            // Beyond the job inputs, the renderer also depends on yAxis, color and refBand through
            // their dirty fields, and on both theme colors, labels and notes.
            boolean rendererChanged = composerImpl.changedInt(size) | highlightStable | composerImpl.changedBoolean(hasRanges)
                    | ((dirty & 0x1c00) == 2048) | ((dirty & 0xe) == 4) | ((dirty & 0x1c00000) == 8388608)
                    | composerImpl.changedLong(fillColor) | composerImpl.changedLong(trackColor)
                    | composerImpl.changedInstance(series) | composerImpl.changedInstance(ranges)
                    | composerImpl.changedInstance(labels) | composerImpl.changed(animationState)
                    | composerImpl.changedInstance(notes);
            Object renderer = composerImpl.rememberedValue();
            if (rendererChanged || renderer == empty) {
                renderer = new ChartRenderer(size, highlight, hasRanges, yAxis, color, refBand, fillColor, trackColor, series, ranges, labels, notes, animationState);
                composerImpl.updateRememberedValue(renderer);
            }
            Canvas2.draw(modifierA2, (Function1) renderer, composerImpl, 0);
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block is a ChartContent that holds every argument and the original
            // changed value.
            recomposeScope.block = new ChartContent(color, series, labels, yAxis, modifier, ranges, highlight, refBand, notes, changed);
        }
    }

    private static boolean list2NotNull(List ranges) {
        return ranges != null;
    }

    public static final float valueToPosition(float top, float height, YAxis yAxis, float span, float value) {
        // A linear map that puts yAxis.min at top + height and min + span at top. With min 50,
        // span 100, top 10 and height 200, the value 75 gives 10 + 0.75 * 200 = 160.
        return top + ((1.0f - ((value - yAxis.min) / span)) * height);
    }

    public static final int findHitIndex(int count, ArrayList series, List ranges, float x, ChartData chartData) {
        if (count != 0) {
            float step = chartData.step;
            int index = 0;
            // With a positive step, the offset from the first center is divided by step, rounded
            // and clamped into 0..count-1; otherwise bar 0 is tried.
            if (!(step <= 0.0f)) {
                index = MathUtils.clampInt(PercentFormatter.round((x - chartData.firstCenter) / step), 0, count - 1);
            }
            // The index is returned only when the series or the ranges entry at that index is
            // non-null. A null in both, or count 0, gives -1.
            if (CollectionsKt.getOrNull(index, series) != null || (ranges != null ? (float[]) CollectionsKt.getOrNull(index, ranges) : null) != null) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Worked example at density 1, width 332, count 11, not large, not padded: left 30, right 330,
     * pitch 30, bar 7, inset 4.5, first center 34.5, step 29.1. Bars are at most half the pitch
     * wide, and a count of 0 or 1 is treated as a single gap.
     */
    public static final ChartData computeLayout(Density density, float width, int count, boolean large, boolean padded) {
        float left = density.toPx(30);
        float right = width - density.toPx(2);
        int gaps = count - 1;
        if (gaps < 1) {
            gaps = 1;
        }
        float pitch = (right - left) / gaps;
        float barWidth = Math.min(density.toPx(large ? 12 : 7), pitch * 0.5f);
        float extra = padded ? Math.min(density.toPx(3.2f), 0.45f * barWidth) : 0.0f;
        float inset = density.toPx(1) + (barWidth / 2 + extra);
        float firstCenter = left + inset;
        return new ChartData(left, right, firstCenter, ((right - inset) - firstCenter) / (gaps >= 1 ? gaps : 1), barWidth, extra);
    }

    public static final String formatRange(float[] range, int decimals) {
        String start = formatValue(decimals, range[0]);
        String end = formatValue(decimals, range[1]);
        // Ends that format alike collapse to one value. For example, 5.01 and 5.04 with 1 decimal
        // print once.
        return Intrinsics.areEqual(start, end) ? start : DateRangeFormatter.join(start, "–", end);
    }

    public static final String formatValue(int decimals, float value) {
        if (decimals > 0) {
            // With positive decimals, the pattern is built by FormatUtils.surround from "%.", the
            // count and "f". With zero or negative decimals, the value goes through
            // PercentFormatter.round as a whole number.
            return String.format(FormatUtils.surround("%.", "f", decimals), Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        }
        return String.valueOf(PercentFormatter.round(value));
    }
}
