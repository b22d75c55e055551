package app.ble.connect;

import kotlin.jvm.functions.Function0;
import locator.ServiceLocator;
import service.TimeService;

/**
 * BondCooldown uses kind 0 and reads the result as a Number of epoch milliseconds.
 */
public final class TimeSupplier implements Function0 {
    public final int kind;

    public TimeSupplier(int kind) {
        this.kind = kind;
    }

    // Kind 0 supplies the wall clock, any other kind the TimeService from the locator.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Long.valueOf(System.currentTimeMillis());

            default:
                return (TimeService) ServiceLocator.instance().get(TimeService.class);
        }
    }
}
