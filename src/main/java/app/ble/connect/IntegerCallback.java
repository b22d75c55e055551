/*
 * Adapts MonitorErrorOrMtuLogger to a one-argument callback. The argument is cast to Integer, so
 * any other type fails with ClassCastException.
 */
package app.ble.connect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerCallback implements Function1 {
    public final MonitorErrorOrMtuLogger logger;

    public IntegerCallback(MonitorErrorOrMtuLogger monitorErrorOrMtuLogger) {
        this.logger = monitorErrorOrMtuLogger;
    }

    @Override
    public final Object invoke(Object obj) {
        this.logger.invoke((Integer) obj);
        return Unit.INSTANCE;
    }
}
