/*
 * Handles a transcription engine picked from the sheet. It hides the engine sheet first in every
 * case. For CLOUD it asks the routed DeviceSupport whether the device is supported. When no
 * DeviceSupport is returned or it says no, it opens the cloud dialog and keeps the current engine.
 * Otherwise it writes the picked engine to shared preferences under transcribe_engine and to the
 * prefs engine holder.
 */
package app.memo.ui3;

import android.content.Context;

import com.aleyn.router.LRouter;

import kotlin.jvm.functions.Function1;

import s0.s1_2;

import memo.MemoPrefs;
import memo.MemoPrefs.SettingsItem;

import app.cycle.DeviceSupport;

import kotlin.jvm.internal.Intrinsics;

import vf.Unit;

public final class EngineSelectedHandler implements Function1 {
   public final Context $context;
   public final MemoPrefs $prefs;
   public final s1_2 $showEngineSheet$delegate;
   public final s1_2 $showCloudDialog$delegate;

   public EngineSelectedHandler(Context context, MemoPrefs prefs, s1_2 showEngineSheet, s1_2 showCloudDialog) {
      this.$context = context;
      this.$prefs = prefs;
      this.$showEngineSheet$delegate = showEngineSheet;
      this.$showCloudDialog$delegate = showCloudDialog;
   }

   @Override
   public final Object invoke(Object pickedArg) {
      SettingsItem picked = (SettingsItem)pickedArg;
      Intrinsics.checkNotNullParameter(picked, "picked");
      this.$showEngineSheet$delegate.setValue(Boolean.FALSE);
      if (picked == SettingsItem.CLOUD) {
         DeviceSupport support = (DeviceSupport)LRouter.getByJava(DeviceSupport.class);
         if (support == null ? true : !support.isSupported(this.$context)) {
            this.$showCloudDialog$delegate.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         }
      }

      MemoPrefs prefs = this.$prefs;
      xg.o0_2 engine = prefs.engine;
      // Picking the engine that is already selected writes nothing, so preferences and the holder
      // change only on a real switch.
      if (engine.getValue() != picked) {
         prefs.sharedPreferences.edit().putString("transcribe_engine", picked.value).apply();
         engine.k(null, picked);
      }

      return Unit.INSTANCE;
   }
}
