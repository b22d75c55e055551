/*
 * A zero-argument action that sets the captured downloadStarted state to true each time it runs.
 */
package app.memo.ui3;

import s0.s1_2;

import jg.Function0;

import vf.Unit;

public final class SetTrueAction implements Function0 {
   public final s1_2 $downloadStarted$delegate;

   public SetTrueAction(s1_2 downloadStarted) {
      this.$downloadStarted$delegate = downloadStarted;
   }

   @Override
   public final Object invoke() {
      this.$downloadStarted$delegate.setValue(Boolean.TRUE);
      return Unit.INSTANCE;
   }
}
