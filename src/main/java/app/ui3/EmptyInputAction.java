package app.ui3;

import kotlin.jvm.functions.Function1;

import jg.Function0;

import vf.Unit;

public final class EmptyInputAction implements Function0 {
   public final Function1 onResult;

   public EmptyInputAction(Function1 onResult) {
      this.onResult = onResult;
   }

   @Override
   public final Object invoke() {
      // The callback always receives an empty string, never null.
      this.onResult.invoke("");
      return Unit.INSTANCE;
   }
}
