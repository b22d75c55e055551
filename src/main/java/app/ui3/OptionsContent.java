package app.ui3;

import jg.Function0;
import jg.Function2;

import s0.Composer;

import vf.Unit;

public final class OptionsContent implements Function2 {
   public final boolean showIcon;
   public final Function0 primaryAction;
   public final Function0 secondaryAction;
   public final Function0 tertiaryAction;

   public OptionsContent(boolean showIcon, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int changed) {
      this.showIcon = showIcon;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.tertiaryAction = tertiaryAction;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer c = (Composer) composer;
      // The flag value is always built from the constant 49, independent of the changed argument.
      int changedFlags = c0.k_2.c(49);
      MemoSearchUiKt.OptionsBar(this.showIcon, this.primaryAction, this.secondaryAction, this.tertiaryAction, c, changedFlags);
      return Unit.INSTANCE;
   }
}
