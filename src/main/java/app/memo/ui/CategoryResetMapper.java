/*
 * Behaviour is fixed by the action code given to the constructor: code 0 rewrites a MemoFilter,
 * and every other code maps a string to one fixed id.
 */
package app.memo.ui;

import app.memo.model.MemoFilter;
import app.util.UuidUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class CategoryResetMapper implements Function1 {
    public final int action;

    public CategoryResetMapper(int i) {
        this.action = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                MemoFilter filter = (MemoFilter) obj;
                Intrinsics.checkNotNullParameter(filter, "it");
                // The second and third arguments become empty sets; the set bits of 9 (binary
                // 1001) line up with the nulls in the first and fourth positions.
                return MemoFilter.copy(filter, null, SetsKt.emptySet(), SetsKt.emptySet(), null, 9);
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return UuidUtils.shortToUuid("33f4");
        }
    }
}
