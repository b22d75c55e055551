/*
 * Returns a copy of a non-null MemoFilter whose third copy argument is an empty set; mask 11
 * (binary 1011) lines up with the three null arguments.
 */
package app.memo.ui;

import app.memo.model.MemoFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class ClearCategoryMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MemoFilter filter = (MemoFilter) obj;
        Intrinsics.checkNotNullParameter(filter, "it");
        return MemoFilter.copy$default(filter, null, null, SetsKt.emptySet(), null, 11);
    }
}
