/*
 * Wraps one call on a MemoSegmentDao2's segmentInsertAdapter as a Function1 over a connection,
 * with the segment list captured at construction.
 */
package memo.data.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MemoSegmentReplaceBlock implements Function1 {
    public final MemoSegmentDao2 $dao;
    public final List $segments;

    public MemoSegmentReplaceBlock(MemoSegmentDao2 memoSegmentDao2, List list) {
        this.$dao = memoSegmentDao2;
        this.$segments = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        v5.a_2 connection = (v5.a_2) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // The captured list is passed as is; Unit is returned because the block has no result.
        this.$dao.segmentInsertAdapter.j(connection, this.$segments);
        return Unit.INSTANCE;
    }
}
