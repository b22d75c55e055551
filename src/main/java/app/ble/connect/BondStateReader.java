/*
 * Reads a BluetoothDevice's bond state as a boxed Integer, returning null instead of throwing when
 * the read fails.
 */
package app.ble.connect;

import android.bluetooth.BluetoothDevice;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

public final class BondStateReader implements Function0 {
    public final BluetoothDevice device;

    public BondStateReader(BluetoothDevice bluetoothDevice) {
        this.device = bluetoothDevice;
    }

    // The bond state, or null when it cannot be read.
    @Override
    public final Object invoke() {
        BluetoothDevice bluetoothDevice = this.device;
        Object bondState;
        try {
            // Any throwable from getBondState is captured as a failure rather than propagated.
            bondState = Integer.valueOf(bluetoothDevice.getBondState());
        } catch (Throwable th) {
            bondState = ResultKt.createFailure(th);
        }
        return (Integer) (bondState instanceof Result.Failure ? null : bondState);
    }
}
