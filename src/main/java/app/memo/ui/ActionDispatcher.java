/*
 * Runs an action chosen by kind. Kind 0 exits select mode on a RecordViewModel target. Kind 1 sets
 * the target state holder to LabelMode.GENERATE_AT_LABEL. Any other kind calls
 * MemoStore.stopRecording and then invokes the target as a Function0.
 */
package app.memo.ui;

import app.memo.ui2.LabelMode;
import app.memo3.MemoStore;
import jg.Function0;
import vf.Unit;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((RecordViewModel) target).exitSelectMode();
                return Unit.INSTANCE;
            case 1:
                ((s0.s1_2) target).setValue(LabelMode.GENERATE_AT_LABEL);
                return Unit.INSTANCE;
            default: {
                Function0 action = (Function0) target;
                // The stop call comes before the wrapped action, so that action always runs after
                // it.
                MemoStore.INSTANCE.getClass();
                MemoStore.stopRecording();
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
