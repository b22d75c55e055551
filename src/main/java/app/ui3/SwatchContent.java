package app.ui3;

import e1.Modifier;

import jg.Function2;

import s0.Composer;

import vf.Unit;

public final class SwatchContent implements Function2 {
   public final long color;
   public final Modifier modifier;
   public final int flags;

   public SwatchContent(long color, Modifier modifier, int flags) {
      this.color = color;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer c = (Composer) composer;
      // The lowest bit is forced on before c0.k_2.c, so stored flags 4 become 5 and 5 stays 5.
      int changedFlags = c0.k_2.c(this.flags | 1);
      MemoIconsKt.Swatch(this.color, this.modifier, c, changedFlags);
      return Unit.INSTANCE;
   }
}
