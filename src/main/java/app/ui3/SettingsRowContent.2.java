package app.ui3;

import jg.Function0;

import kotlin.jvm.functions.Function1;

import vf.Unit;

/**
 * kind decides how payload is cast. Any kind other than 0 takes the default branch, and a payload
 * of the wrong type fails with a ClassCastException on invoke.
 */
public final class SettingsRowContent implements Function0 {
   public final int kind;
   public final Object payload;

   public SettingsRowContent(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         ((Function1)this.payload).invoke(null);
         return Unit.INSTANCE;
      default:
         ((s0.s1_2)this.payload).setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      }
   }
}
