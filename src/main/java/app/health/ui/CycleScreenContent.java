/*
 * Function object that, when called with a Composer, passes the stored period, calendar,
 * e1.Modifier, select, back and save callbacks and four content slots to
 * PeriodComposables.PeriodNavigation, then returns Unit.a.
 */
package app.health.ui;

import java.util.Calendar;

import app.activity.Period;
import jg.Function0;
import jg.Function2;
import kotlin.jvm.functions.Function1;
import s0.Composer;
import vf.Unit;

public final class CycleScreenContent implements Function2 {
   public final Period recordSource;
   public final Calendar calendar;
   public final e1.Modifier cycleState;
   public final Function1 onSelect;
   public final Function0 onBack;
   public final Function0 onSave;
   public final Function2 content1;
   public final Function2 content2;
   public final Function2 content3;
   public final Function2 content4;

   /**
    * The trailing int is taken but not kept, and the content slots are forwarded in order content1
    * to content4.
    */
   public CycleScreenContent(Period recordSource, Calendar calendar, e1.Modifier cycleState, Function1 onSelect, Function0 onBack, Function0 onSave, Function2 content1, Function2 content2, Function2 content3, Function2 content4, int flags) {
      this.recordSource = recordSource;
      this.calendar = calendar;
      this.cycleState = cycleState;
      this.onSelect = onSelect;
      this.onBack = onBack;
      this.onSave = onSave;
      this.content1 = content1;
      this.content2 = content2;
      this.content3 = content3;
      this.content4 = content4;
   }

   @Override
   public Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      ((Number)changed).intValue();
      // The value handed to PeriodNavigation comes from the constant 24961 alone, so neither
      // changed nor any constructor argument affects it.
      int updatedFlags = c0.k_2.c(24961);
      PeriodComposables.PeriodNavigation(recordSource, calendar, cycleState, onSelect, onBack, onSave, content1, content2, content3, content4, composer, updatedFlags);
      return Unit.a;
   }
}
