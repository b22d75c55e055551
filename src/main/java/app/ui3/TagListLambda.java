/*
 * Fills a FlowRow with category chips for a memo filter: an "all" chip wired to header, then one
 * chip per entry of items, then a banner wired to footer. Each category chip is selected when any
 * filter purpose matches it by MemoCategories.sameCategory. Its click callback is a ChartData
 * built from the category and onSelect, and it is reused across calls unless the composer reports
 * a change.
 */
package app.ui3;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.memo.model.MemoFilter;

import jg.a_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.box.u0_2;

import s0.m_2;

import sg.q_2;

import vf.s_2;

import app.memo4.MemoStrings;

import app.memo.model.MemoCategories;

public final class TagListLambda implements Function3 {
   public TagListLambda(MemoFilter selection, a_2 header, List items, a_2 footer, Function1 onSelect) {
      this.selectionState = selection;
      this.header = header;
      this.items = items;
      this.footer = footer;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      return this.d(scopeArg, composerArg, changedArg);
   }

   public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
      u0_2 scope = (u0_2)scopeArg;
      m_2 composer = (m_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
      // Skip recomposition when the inputs are unchanged and skipping is allowed.
      if((changed & 17) == 16 && composer.u()) {
         // With changed 16, 16 & 17 is 16, so this branch runs only if u() also returns true;
         // changed 0 or 17 masks to 0 or 17 and always renders.
         composer.w();
      } else {
         // The "all" chip counts as selected only while the filter's purposes are empty.
         MemoSheetComponents.SelectableChip(MemoStrings.getCategoryAll(), this.selectionState.getPurposes().isEmpty(), this.header, composer, 0);
         // This J call is paired with the B call after the loop.
         composer.J(134332714);
         Iterator categoryIterator = this.items.iterator();

         while(categoryIterator.hasNext()) {
            String category = (String)categoryIterator.next();
            String resolved = MemoStrings.resolveText(category);
            String label = resolved;
            // When q_2.B is true for the resolved text, the chip shows getCategoryNone instead.
            if(q_2.B(resolved)) {
               label = MemoStrings.getCategoryNone();
            }

            Iterable purposes = (Iterable)this.selectionState.getPurposes();
            boolean selected;

            found: {
               notFound: {
                  // An empty purposes collection goes straight to false without iterating; any
                  // other iterable is walked until a purpose matches the category.
                  if(!(purposes instanceof Collection) || !((Collection)purposes).isEmpty()) {
                     Iterator purposeIterator = purposes.iterator();

                     String purpose;
                     do {
                        if(!purposeIterator.hasNext()) {
                           break notFound;
                        }

                        purpose = (String)purposeIterator.next();
                     } while(!MemoCategories.sameCategory(purpose, category));

                     selected = true;
                     break found;
                  }
               }

               // This line is reached only through break notFound, so selected is false exactly
               // when no purpose matched.
               selected = false;
            }

            Function1 onSelect = this.onSelect;
            boolean inputsChanged = composer.I(onSelect) | composer.I(category);
            Object remembered = composer.g();
            Object callback;
            if(inputsChanged || remembered == m_2.a_2.a) {
               ChartData created = new ChartData(category, onSelect);
               composer.C(created);
               callback = created;
            } else {
               callback = remembered;
            }

            MemoSheetComponents.SelectableChip(label, selected, (a_2)callback, composer, 0);
         }

         composer.B();
         MemoSheetComponents.Banner(this.footer, composer, 0);
      }

      return s_2.a;
   }

   public final a_2 footer;
   public final a_2 header;
   public final List items;
   public final Function1 onSelect;
   public final MemoFilter selectionState;

}
