/*
 * Builds the memo settings page: a full-size column with a localized TopBar, then a padded inner
 * column holding the layout switch and an action footer. When SherpaSupport reports availability,
 * it also shows an engine header that opens the engine sheet and a model status item. Layout
 * changes go to MemoPrefs.setLayout through a cached function reference. The status item gets the
 * pending flag, the cloud status, the clear callback, an AsrModelManager.cancel reference and an
 * action that marks the download as started. Callbacks are kept in composer slots and rebuilt only
 * when their captured object changes or the slot is empty.
 */
package app.memo.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.oblanex.app.OblaNexApplication;

import com.oblanex.ai.memo.ai.AiModelKinds.AiModelKind;
import com.oblanex.ai.memo.ai.AsrModelManager;
import com.oblanex.ai.memo.ai.AsrModelState;

import memo.MemoPrefs;
import memo.MemoPrefs.SettingsItem;
import app.memo4.MemoStrings;

import app.dialog.Components;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;

import asr.SherpaSupport;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import jg.Function0;
import jg.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import l1.m1_2;

import qg.KFunction;

import s0.b4_2;
import s0.e2_2;
import s0.f4_2;
import s0.m_2$a_2$a;
import s0.s1_2;

import u.w1_2;

import vf.Unit;

public final class MemoSettingsContent2 implements Function2 {
   public final s1_2 $showEngineSheet$delegate;
   public final AiModelKind $memoType;
   public final SettingsItem $selectedEngine;
   public final Function0 $onDismiss;
   public final s1_2 $cloudStatus$delegate;
   public final s1_2 $cloudPendingAction$delegate;
   public final b4_2 $layout$delegate;
   public final MemoPrefs $prefs;
   public final Function0 $onClearCloudModel;
   public final Function0 $onBack;
   /**
    * Set to true by the SetTrueAction handed to ModelStatusItem.
    */
   public final s1_2 $downloadStarted$delegate;

   public MemoSettingsContent2(Function0 onBack, MemoPrefs prefs, Function0 onDismiss, SettingsItem selectedEngine, AiModelKind memoType, Function0 onClearCloudModel, b4_2 layout, s1_2 showEngineSheet, s1_2 cloudPendingAction, s1_2 cloudStatus, s1_2 downloadStarted) {
      this.$onBack = onBack;
      this.$prefs = prefs;
      this.$onDismiss = onDismiss;
      this.$selectedEngine = selectedEngine;
      this.$memoType = memoType;
      this.$onClearCloudModel = onClearCloudModel;
      this.$layout$delegate = layout;
      this.$showEngineSheet$delegate = showEngineSheet;
      this.$cloudPendingAction$delegate = cloudPendingAction;
      this.$cloudStatus$delegate = cloudStatus;
      this.$downloadStarted$delegate = downloadStarted;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      s0.m_2 composer = (s0.m_2)composerArg;
      int changed = (Integer)changedArg;
      m_2$a_2$a empty = s0.m_2.a_2.a;
      // When the changed bits match 2 and composer.u() is true, only composer.w() runs; otherwise
      // the whole page is emitted.
      if ((changed & 3) == 2 && composer.u()) {
         composer.w();
      } else {
         e1.h_2.a_2 modifier = e1.h_2.a_2.a;
         FillElement fillMaxSize = androidx.compose.foundation.layout.g_2.c;
         z.b_2.l_2 top = z.b_2.b;
         e1.d_2.a_2 start = e1.b_2.a_2.m;
         z.q_2 columnPolicy = z.o_2.a(top, start, composer, 0);
         int keyHash = composer.E();
         e2_2 locals = composer.z();
         e1.h_2 columnModifier = e1.g_2.c(fillMaxSize, composer);
         g0_2$a nodeFactory = d2.g_2.a_2.b_5;
         // A null composer.v() ends the call via s0.j_2.a() and throw null before the outer node
         // starts.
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

         // The four setters are held in locals because the inner column applies the same ones
         // again after its own node starts.
         g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
         f4_2.a(columnPolicy, setMeasurePolicy, composer);
         g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
         f4_2.a(locals, setLocals, composer);
         g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
         if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash)) {
            m1_2.b(keyHash, composer, keyHash, setKeyHash);
         }

         g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
         f4_2.a(columnModifier, setModifier, composer);
         OblaNexApplication application = MxStrings.application;
         if (application == null) {
            throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
         }

         // Rebuild the localized context when the app language changed
         String language = LanguageManager.getCurrentLanguage(application);
         Context localized = MxStrings.appContext;
         if (localized == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
            localized = LanguageManager.localizedContext(application);
            MxStrings.appContext = localized;
            MxStrings.configKey = language;
         }

         String title = localized.getString(com.oblanex.app.R.string.memo_settings_title);
         Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
         Components.TopBar(title, this.$onBack, null, null, MemoStrings.getClickBack(), composer, 0, 12);
         e1.h_2 scrolled = w1_2.b(z.r_2.a(androidx.compose.foundation.layout.g_2.b(modifier, 1.0F)), w1_2.a(composer));
         // 16 is passed as the first and third inset, and 4 and 24 as the second and fourth.
         float horizontal = 16;
         e1.h_2 padded = androidx.compose.foundation.layout.f_2.g(scrolled, horizontal, 4, horizontal, 24);
         z.q_2 listPolicy = z.o_2.a(z.b_2.g(12), start, composer, 6);
         int listKeyHash = composer.E();
         e2_2 listLocals = composer.z();
         e1.h_2 listModifier = e1.g_2.c(padded, composer);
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

         f4_2.a(listPolicy, setMeasurePolicy, composer);
         f4_2.a(listLocals, setLocals, composer);
         if (composer.m() || !Intrinsics.areEqual(composer.g(), listKeyHash)) {
            m1_2.b(listKeyHash, composer, listKeyHash, setKeyHash);
         }

         f4_2.a(listModifier, setModifier, composer);
         MemoPrefs.Layout layout = (MemoPrefs.Layout)this.$layout$delegate.getValue();
         boolean prefsChanged = composer.l(this.$prefs);
         Object setLayout = composer.g();
         // The setLayout reference is recreated when prefs differs from the remembered object or
         // the slot is empty. It is stored back with composer.C so later passes reuse it.
         if (prefsChanged || setLayout == empty) {
            setLayout = new DonutChartRecompose(1, this.$prefs, MemoPrefs.class, "setLayout", "setLayout(Lcom/oblanex/ai/memo/MemoPrefs$Layout;)V", 0);
            composer.C(setLayout);
         }

         MemoComposablesKt.LayoutSwitch(layout, (Function1)(KFunction)setLayout, composer, 0);
         MemoComposablesKt.ActionFooter(this.$onDismiss, composer, 0);
         // Each branch calls composer.J with its own constant, and the composer.B below closes it
         // for either branch.
         if (SherpaSupport.isAvailable()) {
            composer.J(-145118611);
            Object showSheet = composer.g();
            // This action captures only the state holder, so it is created only while the slot is
            // empty.
            if (showSheet == empty) {
               showSheet = new IndexedAction(0, this.$showEngineSheet$delegate);
               composer.C(showSheet);
            }

            MemoComposablesKt.EngineHeader(this.$selectedEngine, (Function0)showSheet, composer, 48);
         } else {
            composer.J(-153669868);
         }

         composer.B();
         if (SherpaSupport.isAvailable()) {
            composer.J(-144904494);
            boolean pending = (Boolean)this.$cloudPendingAction$delegate.getValue();
            AsrModelState status = (AsrModelState)this.$cloudStatus$delegate.getValue();
            AsrModelManager manager = AsrModelManager.INSTANCE;
            boolean managerChanged = composer.l(manager);
            Object cancel = composer.g();
            // The cancel reference is rebuilt when AsrModelManager.INSTANCE differs from the
            // remembered object or the slot is empty.
            if (managerChanged || cancel == empty) {
               cancel = new MemoSummaryStyleStore(0, manager, AsrModelManager.class, "cancel", "cancel()V", 0);
               composer.C(cancel);
            }

            Function0 onCancel = (Function0)(KFunction)cancel;
            Object startDownload = composer.g();
            if (startDownload == empty) {
               startDownload = new SetTrueAction(this.$downloadStarted$delegate);
               composer.C(startDownload);
            }

            MemoComposablesKt.ModelStatusItem(this.$memoType, pending, status, this.$onClearCloudModel, onCancel, (Function0)startDownload, composer, 196614);
         } else {
            composer.J(-153669868);
         }

         composer.B();
         // composer.J and composer.B run back to back with nothing between them. Then composer.H
         // runs twice, once for each node started above.
         composer.J(-153669868);
         composer.B();
         composer.H();
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
