/*
 * Returns Unit on every call and does nothing else.
 */
package app.memo.ui2;

import kotlin.Unit;

public final class NoopAction implements kotlin.jvm.functions.Function0 {
    public NoopAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
