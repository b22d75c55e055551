package app.memo.ui2;

import base.Unit;

import functions.Function0;

/**
 * Action that does nothing and returns Unit, for places that require a Function0.
 */
public final class NoOpAction implements Function0 {

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
