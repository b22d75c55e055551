/*
 * Function object that, when called with a Composer, forwards the stored title, item list and
 * action to StatusDetailScreenKt.SectionList and returns Unit.a.
 */
package app.health.ui;

import java.util.List;

import jg.Function0;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class SectionListContent implements Function2 {
   public final String title;
   public final List items;
   public final Function0 action;
   public final int flags;

   public SectionListContent(String title, List items, Function0 action, int flags) {
      this.title = title;
      this.items = items;
      this.action = action;
      this.flags = flags;
   }

   @Override
   public Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      ((Number)changed).intValue();
      // The stored flags are OR-ed with 1 before going through c0.k_2.c; for example, flags 4
      // becomes 5, and a flag with bit 0 already set is unchanged.
      int updatedFlags = c0.k_2.c(this.flags | 1);
      StatusDetailScreenKt.SectionList(this.title, this.items, this.action, composer, updatedFlags);
      return Unit.a;
   }
}
