/*
 * Holds three actions chosen by kind. Kind 0 sets a state holder to SortMode.RENAME, kind 1 sets
 * it to AiAction.NONE, and any other kind invokes target as a no-argument callback. Each branch
 * casts target to the type it needs, so a mismatched pairing throws.
 */
package app.memo.ui;

import app.memo.ai.AiAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final int kind;
    public final Object target;

    public StateAction(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((s0.s1_2) this.target).setValue(SortMode.RENAME);
                return Unit.INSTANCE;
            }
            case 1: {
                ((s0.s1_2) this.target).setValue(AiAction.NONE);
                return Unit.INSTANCE;
            }
            default: {
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
