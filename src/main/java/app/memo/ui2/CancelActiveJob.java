/*
 * Reads a job from a shared state holder and, when one is present, calls h(null) on it; the holder
 * itself is left unchanged.
 */
package app.memo.ui2;

import jg.NoArgFunction;
import s0.MutableState2;
import ug.Job;
import vf.Unit;

public final class CancelActiveJob implements NoArgFunction {
    public final MutableState2 $jobState;

    public CancelActiveJob(MutableState2 mutableState2) {
        this.$jobState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Job job = (Job) this.$jobState.getValue();
        // An empty holder makes this call a no-op.
        if (job != null) {
            job.h(null);
        }
        return Unit.INSTANCE;
    }
}
