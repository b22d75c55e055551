/*
 * Function object that, when called with a Composer, draws MoodComposablesKt.ActionButton from the
 * stored title and click callback and returns Unit.a; the changed argument is unboxed and then
 * ignored.
 */
package app.health.ui;

import jg.Function2;
import kotlin.jvm.functions.Function1;
import s0.Composer;
import vf.Unit;

public final class ActionButtonContent implements Function2 {
   public final String title;
   public final Function1 onClick;

   public ActionButtonContent(int flags, String title, Function1 onClick) {
      this.title = title;
      this.onClick = onClick;
   }

   @Override
   public Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      ((Number)changed).intValue();
      MoodComposablesKt.ActionButton(title, onClick, composer, c0.k_2.c(1));
      return Unit.a;
   }
}
