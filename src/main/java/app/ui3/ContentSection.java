package app.ui3;

import app.memo.model.MemoRecord;

import jg.Function0;
import jg.Function2;

import s0.Composer;

import vf.Unit;

public final class ContentSection implements Function2 {
   public final MemoRecord item;
   public final boolean selected;
   public final boolean expanded;
   public final Function0 onAction;
   public final Function0 onSecondaryAction;

   public ContentSection(MemoRecord item, boolean selected, boolean expanded, Function0 onAction, Function0 onSecondaryAction, int changed) {
      this.item = item;
      this.selected = selected;
      this.expanded = expanded;
      this.onAction = onAction;
      this.onSecondaryAction = onSecondaryAction;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer c = (Composer) composer;
      // The flags come from c0.k_2.c(1), a fixed input, not from the changed argument passed to
      // invoke.
      int changedFlags = c0.k_2.c(1);
      MemoScreensKt.RecordItem(this.item, this.selected, this.expanded, this.onAction, this.onSecondaryAction, c, changedFlags);
      return Unit.INSTANCE;
   }
}
