/*
 * Draws a summary row made of a donut chart with the percentage centred over it, a spacer, and a
 * weighted row holding a coloured dot and the caption. A null percent turns the chart into one
 * full inactive segment and the number into "--" with no percent sign. Nodes nest as outer row,
 * then box, then inner number row. The first two endNode calls close the number row and the box,
 * and the last two close the caption row and the outer row. The node factory and the four setters
 * are fetched once and shared by every node.
 */
package app.health.ui;

import app.ui.font.FontWeight;
import chart.DonutChartKt;
import chart.DonutSegment;
import collections.ListIndex;
import components.Spacer;
import draw.ClipModifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import lambdas.Lambda2;
import layout.Arrangement;
import layout.box.BoxLayout;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowScopeLayout;
import material.TextKt;
import measure.MeasurePolicy;
import runtime.Composables;
import runtime.CompositionLocal;
import runtime.CompositionLocals;
import runtime.Composer;
import runtime.Updater;
import shapes.RoundedShapes;
import theme.ThemeColors;
import theme.ThemeProvider;
import ui.Aligner;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierBuilder;
import ui.internal.ComposeNodeHelpers;
import ui.internal.Shapes;
import ui.node.ComposeUiNode;
import ui.node.LayoutNode;
import ui.util.TextUnits;

import java.util.List;

public final class CycleSummaryContent implements Lambda2 {
    /**
     * Null is a distinct case from zero: null yields one inactive segment and "--", while 0 yields
     * a zero active segment and "0".
     */
    public final Integer percent;
    public final long activeColor;
    public final long inactiveColor;
    public final String caption;

    public CycleSummaryContent(Integer num, long j, long j2, String str) {
        this.percent = num;
        this.activeColor = j;
        this.inactiveColor = j2;
        this.caption = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List listListOf;
        Composer composer = (Composer) obj;
        // This is the same skip rule as the other content lambdas: the method returns early only
        // when the low two bits equal 2 and the composer is skipping.
        if (((((Integer) obj2).intValue() & 3) ^ 2) == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Arrangement.Horizontal start = Arrangement.Start;
        Aligner.Vertical centerVertically = Alignment.Companion.CenterVertically;
        // The outer row uses start arrangement and centres its children vertically; its node is
        // created or reused, then gets the measure policy, locals, key hash and modifier in that
        // order.
        RowMeasurePolicy rowMeasurePolicyRowMeasurePolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
        int compositeKeyHash = composer.currentCompositeKeyHash();
        CompositionLocals compositionLocals = composer.currentCompositionLocalMap();
        Modifier.LayoutConstants layoutConstants = Modifier.LayoutConstants.Companion;
        Modifier modifierMaterialize = ModifierBuilder.materialize(layoutConstants, composer);
        LayoutNode.ComposeNodeFactory composeNodeFactory = ComposeUiNode.Companion.Constructor;
        if (composer.getApplier() == null) {
            Composables.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
        Updater.set(rowMeasurePolicyRowMeasurePolicy, setMeasurePolicy, composer);
        ComposeUiNode.Companion.CompositionLocalsSetter setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
        Updater.set(compositionLocals, setCompositionLocals, composer);
        ComposeUiNode.Companion.CompositeKeyHashSetter setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
        // The key hash is rewritten only on insertion or when the remembered value differs from
        // the current hash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeNodeHelpers.updateNode(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        ComposeUiNode.Companion.ModifierSetter setModifier = ComposeUiNode.Companion.SetModifier;
        Updater.set(modifierMaterialize, setModifier, composer);
        // The same chartSize value feeds both the box modifier and the chart modifier below, so
        // changing it affects both.
        float chartSize = 120;
        Modifier boxModifier = androidx.compose.foundation.layout.g_2.g(layoutConstants, chartSize);
        // The box centres its children, so the chart and the number row emitted after it are
        // stacked, with the number sitting over the chart's centre.
        MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.Center, false);
        int compositeKeyHash2 = composer.currentCompositeKeyHash();
        CompositionLocals compositionLocals2 = composer.currentCompositionLocalMap();
        Modifier modifierMaterialize2 = ModifierBuilder.materialize(boxModifier, composer);
        if (composer.getApplier() == null) {
            Composables.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(boxMeasurePolicy, setMeasurePolicy, composer);
        Updater.set(compositionLocals2, setCompositionLocals, composer);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
            ComposeNodeHelpers.updateNode(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
        }
        Updater.set(modifierMaterialize2, setModifier, composer);
        Integer num = this.percent;
        long j = this.activeColor;
        long j2 = this.inactiveColor;
        // Segments sum to 100. A percent of 72 gives 72 in the active colour and 28 in the
        // inactive colour; with no percent, a single inactive segment of 100 fills the ring.
        if (num != null) {
            listListOf = ListIndex.listOf(new DonutSegment[]{new DonutSegment(num.intValue(), j), new DonutSegment(100 - num.intValue(), j2)});
        } else {
            listListOf = ListIndex.singletonList(new DonutSegment(100.0f, j2));
        }
        // The chart is emitted inside the box node before the number row, so it lies beneath the
        // text.
        DonutChartKt.DonutChartWithSelection(listListOf, androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(layoutConstants, 1.0f), chartSize), 14.0f, false, null, composer, 432, 24);
        // The number row aligns its children to the bottom, so the small "%" lines up with the
        // base of the large number.
        RowMeasurePolicy rowMeasurePolicyRowMeasurePolicy2 = RowLayout.rowMeasurePolicy(start, Alignment.Companion.Bottom, composer, 48);
        int compositeKeyHash3 = composer.currentCompositeKeyHash();
        CompositionLocals compositionLocals3 = composer.currentCompositionLocalMap();
        Modifier modifierMaterialize3 = ModifierBuilder.materialize(layoutConstants, composer);
        if (composer.getApplier() == null) {
            Composables.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(rowMeasurePolicyRowMeasurePolicy2, setMeasurePolicy, composer);
        Updater.set(compositionLocals3, setCompositionLocals, composer);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
            ComposeNodeHelpers.updateNode(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
        }
        Updater.set(modifierMaterialize3, setModifier, composer);
        // For example, a percent of 72 shows "72", and null shows "--".
        String str = num != null ? String.valueOf(num) : "--";
        long jSp = TextUnits.sp(40);
        FontWeight fontWeight = FontWeight.Bold;
        CompositionLocal colorsLocal = ThemeProvider.colorsLocal;
        TextKt.Text(str, null, ((ThemeColors) composer.consume(colorsLocal)).text, jSp, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        if (num != null) {
            // Each branch opens a replaceable group under its own key so the composer can tell
            // which branch was emitted before; the shared endReplaceableGroup below closes
            // whichever one was opened.
            composer.startReplaceableGroup(1434451603);
            long jSp2 = TextUnits.sp(15);
            long mutedColor = ((ThemeColors) composer.consume(colorsLocal)).textMuted;
            TextKt.Text("%", androidx.compose.foundation.layout.f_2.h(layoutConstants, 0.0f, 0.0f, 0.0f, 6, 7), mutedColor, jSp2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        } else {
            composer.startReplaceableGroup(1418965212);
        }
        composer.endReplaceableGroup();
        // These two endNode calls close the number row and then the box, in reverse order of
        // opening.
        composer.endNode();
        composer.endNode();
        Spacer.spacer(androidx.compose.foundation.layout.g_2.j(layoutConstants, 16), composer);
        // The caption row takes weight 1 inside the outer row, so it fills the width left after
        // the chart and the spacer.
        Modifier weightModifier = RowScopeLayout.weight(layoutConstants, 1.0f);
        RowMeasurePolicy rowMeasurePolicyRowMeasurePolicy3 = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
        int compositeKeyHash4 = composer.currentCompositeKeyHash();
        CompositionLocals compositionLocals4 = composer.currentCompositionLocalMap();
        Modifier modifierMaterialize4 = ModifierBuilder.materialize(weightModifier, composer);
        if (composer.getApplier() == null) {
            Composables.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(composeNodeFactory);
        } else {
            composer.useNode();
        }
        Updater.set(rowMeasurePolicyRowMeasurePolicy3, setMeasurePolicy, composer);
        Updater.set(compositionLocals4, setCompositionLocals, composer);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash4))) {
            ComposeNodeHelpers.updateNode(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
        }
        Updater.set(modifierMaterialize4, setModifier, composer);
        float dotSize = 8;
        // A box of dotSize, clipped to CircleShape and built with the active colour j, sits before
        // the caption.
        BoxLayout.Box(androidx.compose.foundation.a_2.b(ClipModifier.clip(androidx.compose.foundation.layout.g_2.g(layoutConstants, dotSize), RoundedShapes.CircleShape), j, Shapes.RectangleShape), composer, 0);
        long jSp3 = TextUnits.sp(15);
        Modifier captionModifier = androidx.compose.foundation.layout.f_2.h(layoutConstants, dotSize, 0.0f, 0.0f, 0.0f, 14);
        // The caption also uses the active colour and bold weight; its modifier is built from
        // dotSize.
        TextKt.Text(this.caption, captionModifier, j, jSp3, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        composer.endNode();
        // Closes the caption row, then the outer row opened at the top.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
