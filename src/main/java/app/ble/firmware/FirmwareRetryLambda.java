/*
 * Stores a count and a duration so that a later composition can pass them to
 * FirmwareUpgradeUiKt.drawStatusBadge.
 */
package app.ble.firmware;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the status badge.
public final class FirmwareRetryLambda implements Function2 {
    public final int retryCount;
    public final long timeoutMs;

    public FirmwareRetryLambda(int i, int i2, long j) {
        this.retryCount = i;
        this.timeoutMs = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // Draws on every invoke with no skip check; the Integer flags are only unboxed.
        FirmwareUpgradeUiKt.drawStatusBadge(this.retryCount, this.timeoutMs, composer, c0.k_2.c(1));
        return Unit.INSTANCE;
    }
}
