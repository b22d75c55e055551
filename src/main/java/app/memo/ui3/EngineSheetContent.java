/*
 * Builds the content of the engine bottom sheet: a node holding a title DetailRow and one
 * EngineCard per SettingsItem entry. The card whose entry equals selectedEngine is marked
 * selected. Each card's click callback is an InvokeEntryAction pairing onSelect with that entry.
 * It is kept in the composer slot and rebuilt only when onSelect or the entry's ordinal changed,
 * or when nothing is cached yet.
 */
package app.memo.ui3;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import memo.MemoPrefs.SettingsItem;
import app.memo4.MemoStrings;

import sheet.MemoSheetComponentsKt;

import jg.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import l1.m1_2;

import s0.e2_2;
import s0.f4_2;

import vf.Unit;

public final class EngineSheetContent implements Function3 {
   public final Function1 $onSelect;
   public final SettingsItem $selectedEngine;

   public EngineSheetContent(Function1 onSelect, SettingsItem selectedEngine) {
      this.$selectedEngine = selectedEngine;
      this.$onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      z.r_2 scope = (z.r_2)scopeArg;
      s0.m_2 composer = (s0.m_2)composerArg;
      int changed = (Integer)changedArg;
      Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
      // When the masked changed bits equal 16 and composer.u() returns true, only composer.w()
      // runs and nothing is emitted. Any other combination rebuilds the sheet content.
      if ((changed & 0x11) == 16 && composer.u()) {
         composer.w();
      } else {
         float bottom = 28;
         e1.h_2 padded = androidx.compose.foundation.layout.f_2.h(e1.h_2.a_2.a, 0.0F, 0.0F, 0.0F, bottom, 7);
         z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
         int keyHash = composer.E();
         e2_2 locals = composer.z();
         e1.h_2 columnModifier = e1.g_2.c(padded, composer);
         g0_2$a nodeFactory = d2.g_2.a_2.b_5;
         // If composer.v() returns null, the call ends with s0.j_2.a() followed by throw null, so
         // no node is started.
         if (composer.v() == null) {
            s0.j_2.a();
            throw null;
         }

         composer.t();
         if (composer.m()) {
            composer.f(nodeFactory);
         } else {
            composer.A();
         }

         f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
         f4_2.a(locals, d2.g_2.a_2.e_4, composer);
         g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
         if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash)) {
            m1_2.b(keyHash, composer, keyHash, setKeyHash);
         }

         f4_2.a(columnModifier, d2.g_2.a_2.d_4, composer);
         MemoSheetComponentsKt.DetailRow(MemoStrings.getMemoSheetEngine(), null, false, null, composer, 0, 14);
         composer.J(-1063204016);

         // SettingsItem.entries follows enum declaration order, so the cards appear in that order.
         for(SettingsItem engine : (Iterable<SettingsItem>)SettingsItem.entries) {
            boolean selected = engine == this.$selectedEngine;
            Function1 onSelect = this.$onSelect;
            boolean argsChanged = composer.I(onSelect) | composer.i(engine.ordinal());
            Object onClick = composer.g();
            // The cached InvokeEntryAction is reused unless onSelect or the ordinal changed, or
            // the slot still holds s0.m_2.a_2.a. This keeps each card's callback object the same
            // across passes.
            if (argsChanged || onClick == s0.m_2.a_2.a) {
               onClick = new InvokeEntryAction(onSelect, engine);
               composer.C(onClick);
            }

            MemoComposablesKt.EngineCard(engine, selected, (Function0)onClick, composer, 0);
         }

         composer.B();
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
