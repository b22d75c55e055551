/*
 * Orders items by MemoPhoto.getDuration through compareValues; despite the generic T, every
 * element must be a MemoPhoto.
 */
package app.memo.ui2;

import app.memo.model.MemoPhoto;

import comparison.ComparisonUtils;

import java.util.Comparator;

public final class DurationComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonUtils.compareValues(((MemoPhoto) t).getDuration(), ((MemoPhoto) t2).getDuration());
    }
}
