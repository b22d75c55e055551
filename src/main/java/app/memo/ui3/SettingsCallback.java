/*
 * A two-argument callback whose id picks one of two jobs. Id 0, set by the four-argument
 * constructor, renders EngineSheet from the stored engine and its select and dismiss callbacks. Id
 * 1, set by the three-state constructor, stores a picked Period and Calendar into the first two
 * states and sets the third state to false.
 */
package app.memo.ui3;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import jg.Function0;
import jg.Function2;

import app.activity.Period;
import memo.MemoPrefs.SettingsItem;

import kotlin.jvm.internal.Intrinsics;

import s0.s1_2;

import vf.Unit;

public final class SettingsCallback implements Function2 {
   public final int id;
   public final Object first;
   public final Object second;
   public final Object third;

   public SettingsCallback(s1_2 first, s1_2 second, s1_2 third) {
      this.id = 1;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch(this.id) {
      case 0: {
         SettingsItem engine = (SettingsItem)this.first;
         Function1 onSelect = (Function1)this.second;
         Function0 onDismiss = (Function0)this.third;
         s0.m_2 composer = (s0.m_2)arg1;
         MemoComposablesKt.EngineSheet(engine, onSelect, onDismiss, composer, c0.k_2.c(385));
         return Unit.INSTANCE;
      }
      // This branch casts arg1 to Period and arg2 to Calendar. It rejects null for either before
      // changing any state, so a null argument leaves all three states as they were.
      default: {
         s1_2 periodState = (s1_2)this.first;
         s1_2 calendarState = (s1_2)this.second;
         s1_2 visibleState = (s1_2)this.third;
         Period period = (Period)arg1;
         Calendar calendar = (Calendar)arg2;
         Intrinsics.checkNotNullParameter(period, "p");
         Intrinsics.checkNotNullParameter(calendar, "c");
         periodState.setValue(period);
         calendarState.setValue(calendar);
         visibleState.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
      }
   }

   public SettingsCallback(SettingsItem engine, Function1 onSelect, Function0 onDismiss, int changed) {
      this.id = 0;
      this.first = engine;
      this.second = onSelect;
      this.third = onDismiss;
   }
}
