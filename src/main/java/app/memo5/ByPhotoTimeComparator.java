/*
 * Orders MemoPhoto items by ascending getAtSec using Kotlin compareValues, which sorts a null
 * value before any non-null one.
 */
package app.memo5;

import java.util.Comparator;

import app.memo.model.MemoPhoto;

import kotlin.comparisons.ComparisonsKt;

public final class ByPhotoTimeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((MemoPhoto) first).getAtSec(), ((MemoPhoto) second).getAtSec());
    }
}
