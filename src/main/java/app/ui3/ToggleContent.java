package app.ui3;

import jg.Function0;
import jg.Function2;

import s0.Composer;

import vf.Unit;

public final class ToggleContent implements Function2 {
   public final boolean enabled;
   public final Function0 onClick;

   /**
    * changed is accepted but never stored. invoke always passes a constant 1 instead.
    */
   public ToggleContent(boolean enabled, Function0 onClick, int changed) {
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer c = (Composer) composer;
      int changedFlags = c0.k_2.c(1);
      MemoScreensKt.ToggleButton(this.enabled, this.onClick, c, changedFlags);
      return Unit.INSTANCE;
   }
}
