/*
 * Error callback for the scan in DeviceConnectManager.connect: it clears the scanning flag, so the
 * next connect or stopScan treats no scan as running, and logs the message.
 */
package app.ble.connect;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ScanFailureHandler implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Throwable) it, "it");
        DeviceConnectManager.scanning.set(false);
        Log.d("BleLog", "Scan failed: " + ((Throwable) it).getMessage());
        return Unit.INSTANCE;
    }
}
