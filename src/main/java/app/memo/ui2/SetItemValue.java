/*
 * Selection callback that stores the chosen MemoShareLinkBlocks value into a shared state holder.
 */
package app.memo.ui2;

import app.memo.share.MemoShareLinkBlocks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import s0.MutableState2;
import vf.Unit;

public final class SetItemValue implements Function1 {
    public final MutableState2 $selectedState;

    public SetItemValue(MutableState2 mutableState2) {
        this.$selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        MemoShareLinkBlocks memoShareLinkBlocks = (MemoShareLinkBlocks) obj;
        // A null argument fails this check before the state is touched.
        Intrinsics.checkNotNullParameter(memoShareLinkBlocks, "it");
        this.$selectedState.setValue(memoShareLinkBlocks);
        return Unit.INSTANCE;
    }
}
