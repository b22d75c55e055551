/*
 * Lays out a row with the localized layout title, a short grid or list subtitle, a layoutRow, and
 * a ViewModePicker wired to onLayoutSelected. The title comes from a localized Context cached in
 * MxStrings. That Context is rebuilt whenever the current app language differs from the cached
 * key, so a language switch shows up on the next pass. MxStrings.application must be set before
 * this runs; otherwise an IllegalStateException is thrown.
 */
package app.memo.ui3;

import android.content.Context;

import com.oblanex.app.OblaNexApplication;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import app.memo.ui2.MemoShareUtils;

import memo.MemoPrefs.Layout;
import app.memo4.MemoStrings;

import jg.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import l1.m1_2;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;

import s0.e2_2;
import s0.f4_2;

import vf.Unit;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class LayoutPickerContent implements Function2 {
   public final Layout $layout;
   public final Function1 $onLayoutSelected;

   public LayoutPickerContent(Layout layout, Function1 onLayoutSelected) {
      this.$layout = layout;
      this.$onLayoutSelected = onLayoutSelected;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Layout layout = this.$layout;
      Function1 onLayoutSelected = this.$onLayoutSelected;
      s0.m_2 composer = (s0.m_2)composerArg;
      // When the low two bits of changed equal 2 and composer.u() is true, only composer.w() runs;
      // otherwise the row is emitted.
      if ((((Integer)changedArg).intValue() & 3) == 2 && composer.u()) {
         composer.w();
      } else {
         e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
         e1.h_2.a_2 modifier = e1.h_2.a_2.a;
         u1_2 rowPolicy = s1_2.b(z.b_2.a, centerVertically, composer, 48);
         int keyHash = composer.E();
         e2_2 locals = composer.z();
         e1.h_2 rowModifier = e1.g_2.c(modifier, composer);
         g0_2$a nodeFactory = d2.g_2.a_2.b_5;
         // A null composer.v() ends the call via s0.j_2.a() and throw null before any node is
         // started.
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

         f4_2.a(rowPolicy, d2.g_2.a_2.f, composer);
         f4_2.a(locals, d2.g_2.a_2.e_4, composer);
         g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
         if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash)) {
            m1_2.b(keyHash, composer, keyHash, setKeyHash);
         }

         f4_2.a(rowModifier, d2.g_2.a_2.d_4, composer);
         OblaNexApplication application = MxStrings.application;
         if (application == null) {
            throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
         }

         // Rebuild the localized context when the app language changed
         String language = LanguageManager.getCurrentLanguage(application);
         Context localized = MxStrings.appContext;
         // Example: the key was cached for one language and getCurrentLanguage now returns
         // another. localizedContext then runs once, both MxStrings fields are updated, and later
         // passes reuse the cached Context.
         if (localized == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
            localized = LanguageManager.localizedContext(application);
            MxStrings.appContext = localized;
            MxStrings.configKey = language;
         }

         String title = localized.getString(com.oblanex.app.R.string.memo_settings_layout);
         Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
         Intrinsics.checkNotNullParameter(layout, "layout");
         // Layout.GRID gets the grid short label; any other layout value gets the list short
         // label.
         MemoComposablesKt.TitleWithSubtitle(title, layout == Layout.GRID ? MemoStrings.getMemoGridModeShort() : MemoStrings.getMemoListModeShort(), v1_2.a(modifier, 1.0F), false, false, composer, 0);
         MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.j(modifier, 12), composer);
         MemoComposablesKt.ViewModePicker(layout, onLayoutSelected, composer, 0);
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
