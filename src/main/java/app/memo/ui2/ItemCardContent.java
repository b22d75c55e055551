/*
 * Composable content for a rounded card: a column that holds an export ring, a gap, a title, and a
 * clickable box showing the localized add-button text. It emits two layout nodes by hand, the
 * outer column and the button box nested inside it. Each node goes through the same sequence:
 * start the node, create or reuse it, set the measure policy, set the locals, set the key hash,
 * set the modifier. Colours come from the ThemeColors item, and the whole body is skipped when the
 * changed bits report no change and the composer can skip.
 */
package app.memo.ui2;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;

import app.memo4.MemoStrings;

import base.Unit;

import app.auth.BorderUtils;

import composeutil.TextUnits;

import draw.Clipping;

import font.FontWeight;

import functions.Function0;
import functions.Function2;

import graphics.Color2;
import graphics.ComposerSetter;
import graphics.ShapeDefaults;

import intrinsics.Intrinsics;

import layout.box.BoxLayout;
import layout.ColumnPolicy;
import layout.box.ContentAlignment;
import layout.box.ContentFactory;

import material.TextComposables;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.LayoutNode;

import runtime.Composer;
import runtime.CompositionError;
import runtime.CompositionLocals;
import runtime.Updater;

import shapes.RoundedCornerShapes;

import style.TextDecorator;

import theme.ThemeColors;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierMaterializer;

public final class ItemCardContent implements Function2 {

    public final ThemeColors item;
    public final float iconSize;
    public final String title;
    public final Function0 onClick;

    public ItemCardContent(ThemeColors item, float iconSize, String title,
                           Function0 onClick) {
        this.item = item;
        this.iconSize = iconSize;
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer nVar = (Composer) composerArg;
        // The body runs unless the low two changed bits equal 2 and the composer is skipping; in
        // that case the else branch skips to the group end.
        if ((((Integer) changedArg) & 3) != 2 || !nVar.getSkipping()) {
            float cardWidth = 184;
            Modifier.Companion cardMod = Modifier.Companion.INSTANCE;
            // cardWidth goes into the modifier chain, and the result is clipped to a 26-unit
            // rounded shape that the border below uses as well.
            Modifier inner = Clipping.clip(g_2.l(g_2.j(cardMod, cardWidth)), RoundedCornerShapes.rounded(26));
            // When forceOpaque is set, the background's alpha is forced to 1.0; otherwise
            // cardBackground is used as is.
            long cardFill = item.forceOpaque ? Color2.withAlpha(1.0f, item.cardBackground) : item.cardBackground;
            // A 0.5 border in cardBorder is drawn with the same 26-unit rounded shape as the clip,
            // so its edge lines up with the clipped background.
            Modifier card = f_2.h(f_2.f(BorderUtils.border(0.5f, item.cardBorder, androidx.compose.foundation.a_2.b(inner, cardFill, ShapeDefaults.rectangle), RoundedCornerShapes.rounded(26)), 16, 0.0f, 2), 0.0f, 18, 0.0f, 2, 5);
            long primaryColor = item.textPrimary;

            // The column places its children with columnArrangement and centres them horizontally.
            ColumnPolicy boxMeasurePolicy = ContentFactory.columnMeasurePolicy(ContentAlignment.columnArrangement, Alignment.Companion.CenterHorizontally, nVar, 48);

            int compLocalHash = nVar.getCompoundKeyHash();
            CompositionLocals compositionLocals = nVar.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(card, nVar);
            ComposeUiNode.NodeSetters.ModifierSetter f = ComposeUiNode.NodeSetters.SetMeasurePolicy;
            ComposeUiNode.Companion.getClass();
            LayoutNode.NodeFactory constructor = ComposeUiNode.NodeSetters.Constructor;
            // Without an applier the node cannot be emitted, and this path ends by throwing.
            if (nVar.getApplier() == null) {
                CompositionError.invalidApplier();
                throw null;
            }
            // startReusableNode opens the node; on insertion a new node is built from the
            // constructor, and on recomposition the existing node is reused.
            nVar.startReusableNode();
            if (nVar.getInserting()) {
                nVar.createNode(constructor);
            } else {
                nVar.useNode();
            }
            Updater.a(boxMeasurePolicy, f, nVar);
            Updater.a(compositionLocals, ComposeUiNode.NodeSetters.SetResolvedCompositionLocals, nVar);
            ComposeUiNode.NodeSetters.IntSetter intSetter = ComposeUiNode.NodeSetters.SetCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current compound key hash, which avoids repeated writes when nothing changed.
            if (nVar.getInserting() || !Intrinsics.areEqual(nVar.rememberedValue(), compLocalHash)) {
                ComposerSetter.applyCompositeKeyHash(compLocalHash, nVar, compLocalHash, intSetter);
            }
            ComposeUiNode.NodeSetters.ContentSetter contentSetter = ComposeUiNode.NodeSetters.SetModifier;
            Updater.a(modifier, contentSetter, nVar);
            // The column's children are a ring sized by iconSize, a vertical gap, and then the
            // title in textPrimary at 13 sp.
            ExportCardParts.ExportRing(iconSize, nVar, 0);
            ExportCardParts.VerticalGap(0, nVar);
            TextComposables.Text(title, null, primaryColor, TextUnits.sp(13), FontWeight.i, 0L, null, new TextDecorator(3), 0L, 0, false, 2, 0, null, null, nVar, 199680, 3072, 122322);

            float btnWidth = 1f;
            // btnWidth and the height 44 feed the button's modifier chain, and onClick is passed
            // into that chain.
            Modifier withSize = g_2.c(g_2.b(cardMod, btnWidth), 44);
            Modifier btnModifier = androidx.compose.foundation.b_2.c(7, withSize, null, onClick, false);

            // The second node is a box that centres its single text child; it reuses the
            // constructor and setters captured for the first node.
            MeasurePolicy btnMeasurePolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.Center, false);
            int compLocalHash2 = nVar.getCompoundKeyHash();
            CompositionLocals compositionLocals2 = nVar.getCurrentCompositionLocalMap();
            Modifier modifier2 = ModifierMaterializer.materialize(btnModifier, nVar);
            if (nVar.getApplier() == null) {
                CompositionError.invalidApplier();
                throw null;
            }
            nVar.startReusableNode();
            if (nVar.getInserting()) {
                nVar.createNode(constructor);
            } else {
                nVar.useNode();
            }
            Updater.a(btnMeasurePolicy, f, nVar);
            Updater.a(compositionLocals2, ComposeUiNode.NodeSetters.SetResolvedCompositionLocals, nVar);
            if (nVar.getInserting() || !Intrinsics.areEqual(nVar.rememberedValue(), compLocalHash2)) {
                ComposerSetter.applyCompositeKeyHash(compLocalHash2, nVar, compLocalHash2, intSetter);
            }
            Updater.a(modifier2, contentSetter, nVar);
            MemoStrings.INSTANCE.getClass();
            String addBtnText = MemoStrings.getAddButtonText();

            // The button label is drawn in the actionText colour at 13 sp.
            TextComposables.Text(addBtnText, null, item.actionText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, nVar, 3072, 0, 131058);
            // The first endNode closes the button box and the second closes the column; they pair
            // with the two startReusableNode calls in reverse order.
            nVar.endNode();
            nVar.endNode();
        } else {
            nVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
