/*
 * Casts both arguments to MemoLabelEntity and leaves the comparison of their sortOrder values to
 * c_2.a.
 */
package app.memo2;

import app.memo.MemoLabelEntity;
import i5.c_2;
import java.util.Comparator;

// Orders labels by their sort order.
public final class SortOrderComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return c_2.a(((MemoLabelEntity) first).sortOrder, ((MemoLabelEntity) second).sortOrder);
   }
}
