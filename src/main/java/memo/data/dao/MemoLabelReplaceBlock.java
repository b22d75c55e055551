/*
 * Wraps a single call on a MemoLabelDao's label adapter as a Function1 over a connection, so it
 * can run where a block taking a connection is expected.
 */
package memo.data.dao;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MemoLabelReplaceBlock implements Function1 {
    public final MemoLabelDao $dao;
    public final ArrayList $labels;

    public MemoLabelReplaceBlock(MemoLabelDao memoLabelDao, ArrayList arrayList) {
        this.$dao = memoLabelDao;
        this.$labels = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        v5.a_2 connection = (v5.a_2) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // The captured list and the incoming connection go to the adapter together; Unit is
        // returned because there is no result.
        this.$dao.__adapterOfMemoLabelEntity.j(connection, this.$labels);
        return Unit.INSTANCE;
    }
}
