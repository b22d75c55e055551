/*
 * Orders MemoPhoto items by passing their getAtSec values to i5.c_2.a; arguments of any other type
 * throw ClassCastException.
 */
package app.memo.ui2;

import java.util.Comparator;

import app.memo.model.MemoPhoto;

public final class ItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        MemoPhoto memoPhoto = (MemoPhoto) first;
        MemoPhoto other = (MemoPhoto) second;
        return i5.c_2.a(memoPhoto.getAtSec(), other.getAtSec());
    }
}
