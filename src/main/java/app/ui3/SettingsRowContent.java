package app.ui3;

import jg.Function0;

import kotlin.jvm.functions.Function1;

import vf.Unit;

/**
 * Restart lambda for MemoSearchUiKt.SelectableChip.
 * Built with (kind, payload) it is the Function0 below instead:
 * kind decides how payload is cast. Any kind other than 0 takes the default branch, and a payload
 * of the wrong type fails with a ClassCastException on invoke.
 */
public final class SettingsRowContent implements jg.o_2, Function0 {
    public final String $title;
    public final boolean $accent;
    public final jg.a_2 $uiState;
   public final int kind;
   public final Object payload;

    public SettingsRowContent(String title, boolean accent, jg.a_2 uiState, int changed) {
        this.$title = title;
        this.$accent = accent;
        this.$uiState = uiState;
        this.kind = 0;
        this.payload = null;
    }

   public SettingsRowContent(int kind, Object payload) {
      this.$title = null;
      this.$accent = false;
      this.$uiState = null;
      this.kind = kind;
      this.payload = payload;
   }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // The changed argument is not kept, so the flags always derive from the constant 1.
        int flags = c0.k_2.c(1);
        MemoSearchUiKt.SelectableChip(this.$title, this.$accent, this.$uiState, composer, flags);
        return vf.s_2.a;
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
