/*
 * Function0 that clears the selection on a RecordViewModel target for kind 0. For any other kind
 * it invokes the target as a Function0.
 */
package app.memo.ui;

import jg.Function0;
import vf.Unit;

public final class ClickAction implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((RecordViewModel) target).clearSelection();
                return Unit.INSTANCE;
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
