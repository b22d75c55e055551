/*
 * Holds two actions chosen by kind. Kind 0 resets a state holder to SortMode.NONE, and any other
 * kind calls target as a no-argument callback. If target's type does not match the kind, the cast
 * throws ClassCastException.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final int kind;
    public final Object target;

    public ResetAction(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((s0.s1_2) this.target).setValue(SortMode.NONE);
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
