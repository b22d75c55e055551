/*
 * Orders MemoRecords by creation time with the arguments swapped, giving the reverse of
 * i5.c_2.a(first, second); non-MemoRecord values fail the cast.
 */
package app.ui3;

import app.memo.model.MemoRecord;

import java.util.Comparator;

public final class ReverseScoreComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return i5.c_2.a(((MemoRecord) second).getCreatedAt(), ((MemoRecord) first).getCreatedAt());
    }
}
