/*
 * Lambda2 that calls RecoveryCard with the stored title, count and status band, taking the
 * composer from its first argument and flags from ChangedFlags.update(1); the second argument is
 * never read.
 */
package app.health.ui;

import app.activity.StatusBand;
import kotlin.Unit;
import lambdas.Lambda2;
import runtime.Composer;
import ui.util.ChangedFlags;

public final class ChartContent2 implements Lambda2 {
    public final String title;
    public final int count;
    public final StatusBand metric;

    public ChartContent2(String str, int i, StatusBand statusBand, int i2) {
        this.title = str;
        this.count = i;
        this.metric = statusBand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ChangedFlags.update(1);
        RecoveryCardKt.RecoveryCard(this.title, this.count, this.metric, composer, flags);
        return Unit.INSTANCE;
    }
}
