package app.memo.ui;

import jg.Function0;
import vf.Unit;

/**
 * Kind 0 exits select mode on a RecordViewModel target. Any other kind sets the target state to
 * true.
 */
public final class DelegatingAction implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((RecordViewModel) target).exitSelectMode();
                return Unit.INSTANCE;
            default:
                ((s0.s1_2) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    public DelegatingAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
