package app.memo.ui2;

import vf.Unit;

/**
 * Callback that returns Unit and has no side effects.
 */
public final class NoopAction implements jg.a_2 {
    public NoopAction() {
    }

    @Override
    public final Object b() {
        return Unit.INSTANCE;
    }
}
