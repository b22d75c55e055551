/*
 * No-argument action with two behaviours chosen by kind: kind 0 calls setValue(EditMode.NONE) on
 * the held object, and any other kind invokes it as a Function0.
 */
package app.memo.ui2;

import jg.Function0;
import vf.Unit;

public final class ResetAction implements Function0 {
    public final int kind;
    public final Object $editMode;

    public ResetAction(int kind, Object state) {
        this.kind = kind;
        this.$editMode = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((s0.s1_2) $editMode).setValue(EditMode.NONE);
                return Unit.INSTANCE;

            }
            default: {
                ((Function0) $editMode).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
