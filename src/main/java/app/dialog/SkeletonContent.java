/*
 * Lays out the placeholder page shown by BackScreen. A full-width column holds the top bar, and
 * below it a padded column centres a large title and a muted description line. Both columns are
 * emitted by hand through the composer's node protocol: choose a measure policy, capture the key
 * hash and locals, materialize the modifier, then create or reuse a layout node, set its
 * properties and end it. The inner column opens before the outer one ends, so the two endNode
 * calls close them in reverse order.
 */
package app.dialog;

import androidx.compose.foundation.layout.FillElement;

import base.Unit;

import checks.Intrinsics;

import compose.TextUnits;

import font.Weight;

import functions.Function0;
import functions.Function2;

import app.memo.ui2.MemoShareUtils;

import layout.ColumnPolicy;
import layout.box.ContentAlignment;
import layout.box.ContentFactory;

import material.MaterialText;

import node.ComposeUiNode;
import node.ComposeUiNode$Companion$CompositeKeyHashUpdater;
import node.ComposeUiNode$Companion$LocalsUpdater;
import node.ComposeUiNode$Companion$MeasurePolicyUpdater;
import node.ComposeUiNode$Companion$ModifierUpdater;
import node.LayoutNode$Factory;

import runtime.Composer;
import runtime.CompositionError;
import runtime.CompositionLocals;
import runtime.Updater;

import shared.ComposeOutlines;

import style.TextAlign;

import theme.ThemeColors;
import theme.ThemeProvider;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierBuilder;

/** 骨架页：顶栏，下方居中显示标题与说明文字。 */
public final class SkeletonContent implements Function2 {
    public final String text;
    public final Function0 action;

    public SkeletonContent(String text, Function0 action) {
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The whole page is skipped when the low two bits read 2 and the composer allows skipping.
        if (((changed & 3) != 2) || !composer.getSkipping()) {
        FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillMaxWidth;
        // Outer column: children stack from the top and align to the start edge.
        ColumnPolicy columnPolicy = ContentFactory.columnMeasurePolicy(ContentAlignment.Top, Alignment.Companion.Start, composer, 0);
        // The key hash and locals are read before the node starts, so they describe this node's
        // position in the composition.
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocals compositionLocal = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ModifierBuilder.materialize(fillMaxWidth, composer);
        ComposeUiNode.Companion.getClass();
        LayoutNode$Factory constructor = ComposeUiNode.Companion.Constructor;
        // A node can only be emitted when the composer has an applier; otherwise
        // CompositionError.invalidApplier reports the error.
        if (composer.getApplier() == null) {
            CompositionError.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // The first composition creates a new layout node; later ones reuse the existing node in
        // place.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposeUiNode$Companion$MeasurePolicyUpdater setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
        Updater.set(columnPolicy, setMeasurePolicy, composer);
        ComposeUiNode$Companion$LocalsUpdater setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
        Updater.set(compositionLocal, setLocals, composer);
        ComposeUiNode$Companion$CompositeKeyHashUpdater setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
        // The key hash is written only when inserting or when it differs from the remembered
        // value, so an unchanged node is not rewritten.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
        }
        ComposeUiNode$Companion$ModifierUpdater setModifier = ComposeUiNode.Companion.SetModifier;
        Updater.set(modifier, setModifier, composer);
        // The top bar gets the page text and the back action; the mask 28 sets bits 2, 3 and 4,
        // leaving the three null arguments at their defaults.
        Components.TopBar(this.text, this.action, null, null, null, composer, 0, 28);
        // The inner column keeps the full width and is inset 28 on every side.
        Modifier loadingIndicator = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxWidth, 28);
        // Inner column: children centred both vertically and horizontally.
        ColumnPolicy centerPolicy = ContentFactory.columnMeasurePolicy(ContentAlignment.Center, Alignment.Companion.CenterHorizontally, composer, 54);
        int innerKeyHash = composer.getCompoundKeyHash();
        CompositionLocals compositionLocal2 = composer.getCurrentCompositionLocalMap();
        Modifier modifier2 = ModifierBuilder.materialize(loadingIndicator, composer);
        if (composer.getApplier() == null) {
            CompositionError.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // The inner node reuses the updater objects fetched for the outer node.
        Updater.set(centerPolicy, setMeasurePolicy, composer);
        Updater.set(compositionLocal2, setLocals, composer);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerKeyHash))) {
            ComposeOutlines.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
        }
        Updater.set(modifier2, setModifier, composer);
        // The title is drawn at 22 sp in the TITLE weight, using the theme's main text colour.
        long titleSize = TextUnits.sp(22);
        Weight titleWeight = Weight.TITLE;
        MaterialText.Text(this.text, null, ((ThemeColors) (composer.consume(ThemeProvider.colorsLocal))).text, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
        // An empty node 10 high separates the title from the description.
        MemoShareUtils.layoutRow(androidx.compose.foundation.layout.SizeKt.height(Modifier.Companion.INSTANCE, 10), composer);
        // The description is a fixed string drawn in the theme's muted text colour.
        MaterialText.Text("组件化骨架已就位，业务后续从 xring 增量迁入。", null, ((ThemeColors) (composer.consume(ThemeProvider.colorsLocal))).textMuted, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130554);
        // Closes the inner column first, then the outer one, matching the order they were started.
        composer.endNode();
        composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
