/*
 * Captures a title, color, action and flags so that a later composition can call
 * FirmwareUpgradeUiKt.drawActionLink with them.
 */
package app.ble.firmware;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders a titled, colored action link.
public final class FirmwareNamedLambda implements Function2 {
    public final String title;
    public final long color;
    public final kg.k_2 action;
    public final int flags;

    public FirmwareNamedLambda(String str, long j, Function0 function0, int i, int i2) {
        this.title = str;
        this.color = j;
        // Casting the callback to kg.k_2 throws ClassCastException for any other Function0.
        this.action = (kg.k_2) function0;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // Flags travel as the last argument, after c0.k_2.c(1).
        FirmwareUpgradeUiKt.drawActionLink(this.title, this.color, (Function0) this.action, composer, c0.k_2.c(1), this.flags);
        return Unit.INSTANCE;
    }
}
