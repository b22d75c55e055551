/*
 * Content lambda for an AnimatedVisibility block. It reads a SessionState from the captured state
 * holder and, when one is present, draws MemoRingOverlay.TransferOverlay for it.
 */
package app.memo.ui;

import app.memo3.SessionStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import s.AnimatedVisibilityScope;
import s0.Composer;
import vf.Unit;

public final class AnimatedVisibilityContent implements Function3 {
    public final s0.s1_2 state;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) scope;
        Composer nc = (Composer) composer;
        ((Integer) changed).getClass();
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        SessionStore.SessionState transferOverlay = (SessionStore.SessionState) state.getValue();
        // A null session draws no overlay. The two branches pass distinct keys to nc.J, and nc.B()
        // follows either one.
        if (transferOverlay == null) {
            nc.J(-998880603);
        } else {
            nc.J(-998880602);
            MemoRingOverlay.TransferOverlay(transferOverlay, nc, 0);
        }

        nc.B();
        return Unit.INSTANCE;
    }

    public AnimatedVisibilityContent(s0.s1_2 state) {
        this.state = state;
    }
}
