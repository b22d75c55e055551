/*
 * BleDevice callback that does only a cast and a null check, so a null or non-BleDevice argument
 * still throws.
 */
package app.ble.connect;

import app.ble.model.BleDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lambda implementation.
public final class NoOpItemConsumer implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BleDevice) obj, "it");
        return Unit.INSTANCE;
    }
}
