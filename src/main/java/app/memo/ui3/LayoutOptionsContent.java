/*
 * A composable wrapper that shows LayoutSwitch for the captured layout and selection callback,
 * passing flags from c0.k_2.c(1).
 */
package app.memo.ui3;

import kotlin.jvm.functions.Function1;

import jg.Function2;

import memo.MemoPrefs.Layout;

import vf.Unit;

public final class LayoutOptionsContent implements Function2 {
   public final Layout $layout;
   public final Function1 $onLayoutSelected;

   public LayoutOptionsContent(Layout layout, Function1 onLayoutSelected, int changed) {
      this.$layout = layout;
      this.$onLayoutSelected = onLayoutSelected;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      s0.m_2 composer = (s0.m_2)composerArg;
      int updatedFlags = c0.k_2.c(1);
      // Each invoke delegates straight to LayoutSwitch, so choosing a layout is handled entirely
      // by the callback passed in.
      MemoComposablesKt.LayoutSwitch(this.$layout, this.$onLayoutSelected, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
