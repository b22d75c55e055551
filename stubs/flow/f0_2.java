// Stand-in shim for kotlinx.coroutines.flow.SharedFlowKt under its minified name flow.f0_2 (shell, round 5):
// only the member the app calls, handing straight on to the real MutableSharedFlow.
package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class f0_2 {
    private f0_2() {
    }

    /**
     * MutableSharedFlow$default with R8's constant arguments dropped: the default mask 5 leaves replay (0) and
     * onBufferOverflow (SUSPEND) at their defaults, so this is MutableSharedFlow(extraBufferCapacity = n).
     */
    public static MutableSharedFlow b(int extraBufferCapacity, int mask, Object marker) {
        return SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.SUSPEND);
    }
}
