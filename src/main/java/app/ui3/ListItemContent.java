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
import theme.ThemeProvider;

import vf.Unit;

public final class ListItemContent implements Function2 {
   /**
    * showDivider decides whether the check indicator and its spacer appear at all; showBadge is
    * only forwarded to CheckIndicator.
    */
   public final boolean showDivider;
   public final boolean showBadge;
   public final MemoRecord item;
   public final ThemeColors theme;

   public ListItemContent(MemoRecord item, ThemeColors theme, boolean showDivider, boolean showBadge) {
      this.showDivider = showDivider;
      this.showBadge = showBadge;
      this.item = item;
      this.theme = theme;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Worked example for the skip test below: for changed 2 the low bits are 2, so a skipping
      // composer jumps past the whole entry; changed 1 or 3 always rebuilds it.
      Composer composer = (Composer)composerArg;
      // nothing changed and the composer may skip this group
      if((((Integer)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // outer row
         z.b_2.e_2 arrangement = z.b_2.a;
         // This arrangement is reused for the title and date rows. The outer row uses alignment
         // e1.b_2.a_2.j, while the inner rows use k.
         z.u1_2 outerRowPolicy = z.s1_2.b(arrangement, e1.b_2.a_2.j, composer, 48);
         int outerKeyHash = composer.getCompoundKeyHash();
         s0.e2_2 outerLocals = composer.getCurrentCompositionLocalMap();
         Modifier.Companion modifier = Modifier.Companion.a;
         // The outer row carries no extra modifier, only the base Modifier.Companion materialized
         // for this composer.
         Modifier outerModifier = e1.g_2.c(modifier, composer);
         Function0 constructor = ComposeUiNode.Companion.Constructor;
         // Without an applier no node can be created; the throw null raises a NullPointerException
         // if invalidApplier returns normally.
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // Opens the outer row; the indicator and the text column are its children until the very
         // last endNode.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // The measure policy, locals, key hash and modifier are applied in this order to the node
         // just opened, each through its ComposeUiNode companion setter.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
         s0.f4_2.a(outerRowPolicy, setMeasurePolicy, composer);
         Function2 setLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
         s0.f4_2.a(outerLocals, setLocals, composer);
         Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
         // store the key hash only when inserting or when it changed
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
            l1.m1_2.b(outerKeyHash, composer, outerKeyHash, setKeyHash);
         }

         Function2 setModifier = ComposeUiNode.Companion.SetModifier;
         s0.f4_2.a(outerModifier, setModifier, composer);
         // Both branches open a replace group with their own key and share one endReplaceGroup, so
         // the composer can tell them apart when showDivider toggles. Only the first branch emits
         // the indicator and a spacer built from 12.
         if(this.showDivider) {
            composer.startReplaceGroup(-160125836);
            MemoScreensKt.CheckIndicator(this.showBadge, composer, 0);
            MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.j(modifier, 12), composer);
         } else {
            composer.startReplaceGroup(-163015811);
         }

         composer.endReplaceGroup();

         // text column
         Modifier columnModifier = z.v1_2.a(modifier, 1.0F);
         // The text column's width modifier comes from z.v1_2.a(modifier, 1.0F), computed just
         // above.
         z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
         int columnKeyHash = composer.getCompoundKeyHash();
         s0.e2_2 columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = e1.g_2.c(columnModifier, composer);
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // Opens the column inside the outer row; it holds the title row, a spacer and the date
         // row.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         s0.f4_2.a(columnPolicy, setMeasurePolicy, composer);
         s0.f4_2.a(columnLocals, setLocals, composer);
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
            l1.m1_2.b(columnKeyHash, composer, columnKeyHash, setKeyHash);
         }

         s0.f4_2.a(columnMaterialized, setModifier, composer);

         // title row
         e1.d_2.b_2 rowAlignment = e1.b_2.a_2.k;
         // The title row shares the outer row's arrangement but uses alignment k.
         z.u1_2 titleRowPolicy = z.s1_2.b(arrangement, rowAlignment, composer, 48);
         int titleKeyHash = composer.getCompoundKeyHash();
         s0.e2_2 titleLocals = composer.getCurrentCompositionLocalMap();
         Modifier titleModifier = e1.g_2.c(modifier, composer);
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // The title row node closes right after the title text, so the following spacer belongs
         // to the column.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         s0.f4_2.a(titleRowPolicy, setMeasurePolicy, composer);
         s0.f4_2.a(titleLocals, setLocals, composer);
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
            l1.m1_2.b(titleKeyHash, composer, titleKeyHash, setKeyHash);
         }

         s0.f4_2.a(titleModifier, setModifier, composer);
         MemoRecord record = this.item;
         // The inline label and its spacer built from 8 are emitted only when sg.q_2.B returns
         // false for the label. The other branch keeps its own replace group key.
         if(!sg.q_2.B(record.getLabel())) {
            composer.startReplaceGroup(1754657375);
            MemoScreensKt.InlineLabel(record.getLabel(), composer, 0);
            MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.j(modifier, 8), composer);
         } else {
            composer.startReplaceGroup(1751497731);
         }

         composer.endReplaceGroup();
         MemoStrings strings = MemoStrings.INSTANCE;
         String title = record.getTitle();
         long timestamp = record.getTimestamp();
         // formatTitle takes the timestamp before the title, as in ItemRowContent.
         String titleText = MemoStrings.formatTitle(timestamp, title);
         long fontSize = c0.l1_2.c(17);
         r2.p_2 fontWeight = r2.p_2.k;
         // Unlike the date, the title color is read from the LocalColors composition local, not
         // from the captured theme field.
         long titleColor = ((ThemeColors)composer.consume(ThemeProvider.LocalColors)).primaryText;
         // The title's color, size value 17 and weight travel in this m2.g0_2 style object, while
         // the text call receives 0L in those positions.
         m2.g0_2 titleStyle = new m2.g0_2(titleColor, fontSize, fontWeight, 0L, 0, 0L, 16777208);
         o0.h5_2.b(titleText, z.v1_2.a(modifier, 1.0F), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55292);
         // Closes the title row.
         composer.endNode();
         // A spacer built from 8 separates the title row from the date row inside the column.
         MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 8), composer);

         // date row
         z.u1_2 infoRowPolicy = z.s1_2.b(arrangement, rowAlignment, composer, 48);
         // The date row repeats the title row's arrangement and alignment k.
         int infoKeyHash = composer.getCompoundKeyHash();
         s0.e2_2 infoLocals = composer.getCurrentCompositionLocalMap();
         Modifier infoModifier = e1.g_2.c(modifier, composer);
         if(composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         s0.f4_2.a(infoRowPolicy, setMeasurePolicy, composer);
         s0.f4_2.a(infoLocals, setLocals, composer);
         if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoKeyHash)) {
            l1.m1_2.b(infoKeyHash, composer, infoKeyHash, setKeyHash);
         }

         s0.f4_2.a(infoModifier, setModifier, composer);
         // The date uses size value 12 and the captured theme's secondary color.
         o0.h5_2.b(MemoStrings.formatDate(strings, record.getTimestamp()), null, this.theme.secondaryText, c0.l1_2.c(12), null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
         MemoScreensKt.TrailingContent(0, composer);
         // The details get the same size value 12 as the date.
         MemoScreensKt.RecordDetails(record, c0.l1_2.c(12), composer, 48);
         // These three endNode calls close the date row, then the text column, then the outer row.
         // Dropping or reordering one would leave a node opened above unmatched.
         composer.endNode();
         composer.endNode();
         composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
