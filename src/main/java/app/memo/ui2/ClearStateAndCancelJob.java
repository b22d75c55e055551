/*
 * Calls h(null) on the job held in one state, if there is one, then resets both that job state and
 * a second pending state to null.
 */
package app.memo.ui2;

import jg.NoArgFunction;
import s0.MutableState2;
import ug.Job;
import vf.Unit;

public final class ClearStateAndCancelJob implements NoArgFunction {
    public final MutableState2 $jobState;
    public final MutableState2 $pendingState;

    public ClearStateAndCancelJob(MutableState2 mutableState2, MutableState2 mutableState22) {
        this.$jobState = mutableState2;
        this.$pendingState = mutableState22;
    }

    @Override
    public final Object invoke() {
        Job job = (Job) this.$jobState.getValue();
        if (job != null) {
            job.h(null);
        }
        // Both holders are cleared even when no job was stored, so after every call each of them
        // holds null.
        this.$jobState.setValue(null);
        this.$pendingState.setValue(null);
        return Unit.INSTANCE;
    }
}
