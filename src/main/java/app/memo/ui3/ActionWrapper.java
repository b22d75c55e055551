/*
 * Wraps a Function0, runs it when invoked and returns Unit; kind only decides whether the action
 * is null-checked first.
 */
package app.memo.ui3;

import jg.Function0;

import kotlin.jvm.internal.Intrinsics;

import vf.Unit;

public final class ActionWrapper implements Function0 {
    public final Function0 action;
    public final int kind;

    public ActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // jg.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                action.invoke();
                break;
            default:
                // For any kind other than 0, a null action is rejected here by Kotlin's null check
                // before the call; kind 0 calls the action directly.
                Intrinsics.checkNotNull(action);
                action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
