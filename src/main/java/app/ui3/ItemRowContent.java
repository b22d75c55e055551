package app.ui3;

import app.memo.model.MemoRecord;
import app.memo.ui2.MemoShareUtils;
import app.memo4.MemoStrings;

import d2.ComposeUiNode;

import e1.Modifier;

import jg.Function0;
import jg.Function2;

import kotlin.jvm.internal.Intrinsics;

import s0.ComposablesKt;
import s0.Composer;

import theme.ThemeColors;

import vf.Unit;

public final class ItemRowContent implements Function2 {
   public final MemoRecord item;
   public final ThemeColors theme;
   public final boolean selected;
   public final boolean showDivider;

   public ItemRowContent(MemoRecord item, ThemeColors theme, boolean selected, boolean showDivider) {
      this.item = item;
      this.theme = theme;
      this.selected = selected;
      this.showDivider = showDivider;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Worked example for the skip test below: for changed 6, 6 & 3 is 2, so the body is skipped
      // if the composer allows it; for changed 7, 7 & 3 is 3 and the body runs.
      Composer composer = (Composer)composerArg;
      // nothing changed and the composer may skip this group
      if((((Integer)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // outer column
         Modifier.Companion modifier = Modifier.Companion.a;
         Modifier columnModifier = androidx.compose.foundation.layout.g_2.b(modifier, 1.0F);
         z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
         int columnKeyHash = composer.getCompoundKeyHash();
         s0.e2_2 columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = e1.g_2.c(columnModifier, composer);
         Function0 constructor = ComposeUiNode.Companion.Constructor;
         // Without an applier no node can be created; the throw null raises a NullPointerException
         // if invalidApplier returns normally.
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // Opens the column node, which stays open until the final endNode, so the header row and
         // every text below become its children. On first composition a new node comes from the
         // constructor; on recomposition the existing node is reused.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // The measure policy, composition locals, key hash and modifier are applied in this order
         // to the node just opened. Each is paired with its ComposeUiNode companion setter.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
         s0.f4_2.a(columnPolicy, setMeasurePolicy, composer);
         Function2 setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
         s0.f4_2.a(columnLocals, setLocals, composer);
         Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         // store the key hash only when inserting or when it changed
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            l1.m1_2.b(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.SetModifier;
         s0.f4_2.a(columnMaterialized, setModifier, composer);

         // header row
         Modifier headerModifier = androidx.compose.foundation.layout.g_2.e(androidx.compose.foundation.layout.g_2.b(modifier, 1.0F), MemoScreensKt.itemPadding, 0.0F, 2);
         // The header row reuses the column's constructor and setter functions; only its policy,
         // alignment and modifier are its own.
         e1.d_2.b_2 rowAlignment = e1.b_2.a_2.k;
         z.u1_2 rowPolicy = z.s1_2.b(z.b_2.a, rowAlignment, composer, 48);
         int rowKeyHash = composer.getCompoundKeyHash();
         s0.e2_2 rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = e1.g_2.c(headerModifier, composer);
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // The row node opens inside the column and must close at the endNode after the replace
         // group, before the title text. Otherwise the texts would land inside the row.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         s0.f4_2.a(rowPolicy, setMeasurePolicy, composer);
         s0.f4_2.a(rowLocals, setLocals, composer);
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            l1.m1_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash);
         }

         s0.f4_2.a(rowMaterialized, setModifier, composer);
         MemoRecord record = this.item;
         MemoScreensKt.HeaderLabel(record.getLabel(), composer, 0);
         // This spacer separates the label from the optional check indicator.
         MemoShareUtils.Spacer(z.v1_2.a(modifier, 1.0F), composer);
         // Each branch opens a replace group with its own key, and both share the endReplaceGroup
         // below, so the composer can tell the two layouts apart when selected changes. The
         // indicator receives showDivider, not selected.
         if(this.selected) {
            composer.startReplaceGroup(-1683208258);
            MemoScreensKt.CheckIndicator(this.showDivider, composer, 0);
         } else {
            composer.startReplaceGroup(-645251713);
         }

         composer.endReplaceGroup();
         // Closes the header row; everything after this is a child of the column.
         composer.endNode();
         MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 10), composer);
         MemoStrings strings = MemoStrings.INSTANCE;
         String title = record.getTitle();
         long timestamp = record.getTimestamp();
         // formatTitle takes the timestamp before the title.
         String titleText = MemoStrings.formatTitle(timestamp, title);
         ThemeColors colors = this.theme;
         // The title color is read from the captured ThemeColors, so this instance always draws
         // with the theme it was built with.
         long titleColor = colors.primaryText;
         // The title uses size value 15 and line height value 20, both passed through c0.l1_2.c;
         // the date below uses 11.
         long fontSize = c0.l1_2.c(15);
         r2.p_2 fontWeight = r2.p_2.k;
         long lineHeight = c0.l1_2.c(20);
         o0.h5_2.b(titleText, androidx.compose.foundation.layout.g_2.b(modifier, 1.0F), titleColor, fontSize, fontWeight, 0L, null, null, lineHeight, 2, false, 2, 2, null, null, composer, 199728, 27702, 103376);
         MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 12), composer);
         // The date line uses the secondary text color and is formatted from the same timestamp as
         // the title.
         o0.h5_2.b(MemoStrings.formatDate(strings, record.getTimestamp()), null, colors.secondaryText, c0.l1_2.c(11), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
         MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 6), composer);
         // The details get the same size value 11 as the date line.
         MemoScreensKt.RecordDetails(record, c0.l1_2.c(11), composer, 48);
         // Closes the column opened first; each startReusableNode in this method is matched by
         // exactly one endNode.
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
