/*
 * Function0 wrapping a callback. Kind 0 treats the callback as optional and does nothing when it
 * is null. Any other kind invokes it directly, so a null callback there throws
 * NullPointerException.
 */
package app.memo.ui;

import jg.Function0;
import vf.Unit;

public final class OptionalAction implements Function0 {
    public final int kind;
    public final Function0 callback;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function0 cb = callback;
                if (cb != null) {
                    cb.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }

    public OptionalAction(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
