/*
 * Content lambda for an AnimatedVisibility block. It draws MemoRingOverlay.ProgressOverlay for the
 * captured progress item, passing an EnableFlagAction kept in a composition slot and the caller's
 * onDismiss.
 */
package app.memo.ui;

import app.memo3.MemoLiveFlows;
import jg.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import s.AnimatedVisibilityScope;
import s0.Composer;
import vf.Unit;

public final class AnimatedSlideContent implements Function3 {
    public final MemoLiveFlows.Progress item;
    public final Function0 onDismiss;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) scope;
        Composer nc = (Composer) composer;
        ((Integer) changed).getClass();
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        MemoLiveFlows.Progress p = item;
        // A null item falls back to a Progress of all zeros, so the overlay still has values to
        // draw.
        if (p == null) {
            p = new MemoLiveFlows.Progress(0, 0, 0, 0);
        }

        Object slot = nc.g();
        // A new EnableFlagAction is built and stored only when the slot value equals
        // Composer.Companion.a. Otherwise the stored object is reused as the callback.
        if (slot == Composer.Companion.a) {
            EnableFlagAction reference = new EnableFlagAction();

            nc.C(reference);
            slot = reference;
        }

        MemoRingOverlay.ProgressOverlay(p, (Function0) slot, onDismiss, nc, 48);
        return Unit.INSTANCE;
    }

    public AnimatedSlideContent(MemoLiveFlows.Progress item, Function0 onDismiss) {
        this.item = item;
        this.onDismiss = onDismiss;
    }
}
