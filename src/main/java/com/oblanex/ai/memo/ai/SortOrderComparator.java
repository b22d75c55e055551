/*
 * Orders MemoStyle objects by ascending getSortOrder via compareValues; getSortedActiveStyles
 * relies on it to sort active styles.
 */
package com.oblanex.ai.memo.ai;

import java.util.Comparator;

public final class SortOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((MemoStyle) obj).getSortOrder(), ((MemoStyle) obj2).getSortOrder());
    }
}
