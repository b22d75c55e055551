package app.ui3;

import java.util.List;

import jg.Function2;

import kotlin.jvm.functions.Function1;

import s0.Composer;

import vf.Unit;

public final class SelectableList implements Function2 {
   public final List items;
   public final String title;
   public final boolean showTitle;
   public final Function1 onSelect;

   public SelectableList(List items, String title, boolean showTitle, Function1 onSelect, int changed) {
      this.items = items;
      this.title = title;
      this.showTitle = showTitle;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer c = (Composer) composer;
      // The flags come from the constant 1.
      int changedFlags = c0.k_2.c(1);
      MemoSearchUiKt.SelectionList(this.items, this.title, this.showTitle, this.onSelect, c, changedFlags);
      return Unit.INSTANCE;
   }
}
