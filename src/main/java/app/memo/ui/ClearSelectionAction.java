/*
 * Walks every record id in the set held by selectedIdsState and, for each one, replaces the set in
 * MemoLiveFlows.linesState with wf.i0_2.c(current set, id). Each replacement is retried until the
 * flow's c call returns true.
 */
package app.memo.ui;

import app.memo3.MemoLiveFlows;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import s0.b4_2;

public final class ClearSelectionAction implements jg.a_2 {
    public final b4_2 selectedIdsState;

    public ClearSelectionAction(b4_2 cycleStateHolder) {
        this.selectedIdsState = cycleStateHolder;
    }

    @Override
    public final Object b() {
        // With an empty selection the loop body never runs and only vf.s_2.a is returned.
        Iterable iterable = (Iterable) (Set) this.selectedIdsState.getValue();
        xg.o0_2 deviceStateFlow = MemoLiveFlows.sessionIdState;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String recordId = (String) it.next();
            Intrinsics.checkNotNullParameter(recordId, "recordId");
            xg.o0_2 deviceStateFlow2 = MemoLiveFlows.linesState;
            // Each pass reads the current value again, so a c call that returns false is retried
            // against the newer set; the loop exits only when c returns true.
            while (true) {
                Object set = deviceStateFlow2.getValue();
                if (deviceStateFlow2.c(set, wf.i0_2.c((Set) set, recordId))) {
                    break;
                }
            }
        }
        return vf.s_2.a;
    }
}
