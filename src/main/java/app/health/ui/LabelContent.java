/*
 * Function object that, when called with a Composer, passes the stored flags (OR-ed with 1 and run
 * through c0.k_2.c), size and text to MeasurementScreenKt.ValueLabel, then returns Unit.a.
 */
package app.health.ui;

import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class LabelContent implements Function2 {
   public final String text;
   public final long size;
   public final int flags;

   public LabelContent(int flags, long size, String text) {
      this.text = text;
      this.size = size;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      ((Number)changed).intValue();
      MeasurementScreenKt.ValueLabel(c0.k_2.c(this.flags | 1), this.size, this.text, composer);
      return Unit.a;
   }
}
