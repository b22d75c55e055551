/*
 * Holds two callbacks, and variant chooses which one runs. Variant 0 takes a Throwable, passes it
 * to the DemoMemoDeleter in target, logs it under BleLog with the device's b() value, and returns
 * kf.r_2.f. Any other variant takes an Integer MTU that may be null, logs it with the BleDevice's
 * MAC, and passes it on to the MtuLogCallback.
 */
package app.ble.connect;

import android.util.Log;

import app.ble.model.BleDevice;

import ke.q0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ring.MtuLogCallback;

// Lambda implementation.
public final class MonitorErrorOrMtuLogger implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object callback;

    /**
     * The argument order is not the field order: target comes first, then variant, then callback.
     * For example, the monitor passes (deleter, 0, device).
     */
    public MonitorErrorOrMtuLogger(Object target, int variant, Object callback) {
        this.variant = variant;
        this.target = target;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DemoMemoDeleter demoMemoDeleter = (DemoMemoDeleter) this.target;
                q0_2 device = (q0_2) this.callback;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "throwable");
                demoMemoDeleter.invoke(th);
                Log.d("BleLog", "monitor " + device.b() + " exception:" + th.getMessage());
                return kf.r_2.f;
            default:
                BleDevice bleDevice = (BleDevice) this.target;
                MtuLogCallback mtuLogCallback = (MtuLogCallback) this.callback;
                Integer num = (Integer) obj;
                // A null MTU is logged as the Chinese word for unknown, but null itself is still
                // forwarded to the callback.
                Object shownMtu = num == null ? "未知" : num;
                String macAddress = bleDevice.getMacAddress();
                Log.i("BleLog", "[Memo] negotiated GATT MTU=" + shownMtu + " mac=" + macAddress);
                mtuLogCallback.invoke(num);
                return Unit.INSTANCE;
        }
    }
}
