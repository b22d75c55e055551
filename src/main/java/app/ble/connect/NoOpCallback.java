/*
 * Empty callback that does nothing and returns Unit.
 */
package app.ble.connect;

import functions.Function0;

import stdlib.Unit;

public final class NoOpCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
