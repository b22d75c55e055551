/*
 * Answers whether one Bluetooth address is among the system's connected GATT devices, returning
 * the answer as a Boolean from b(). The list is queried afresh on every call, an empty list yields
 * false, and any throwable raised during the query is caught rather than passed on.
 */
package app.firmware;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothConnectionCheck implements jg.a_2 {
    public final String address;
    public final BluetoothManager bluetoothManager;

    public BluetoothConnectionCheck(FirmwareUpgrader firmwareUpgrader, BluetoothManager bluetoothManager, String str) {
        this.bluetoothManager = bluetoothManager;
        this.address = str;
    }

    @Override
    public final Object b() {
        Object obj;
        BluetoothManager bluetoothManager = this.bluetoothManager;
        String str = this.address;
        try {
            // 7 is the GATT profile
            List<BluetoothDevice> connectedDevices = bluetoothManager.getConnectedDevices(7);
            Intrinsics.checkNotNullExpressionValue(connectedDevices, "getConnectedDevices(...)");
            boolean z11 = false;
            if (!connectedDevices.isEmpty()) {
                Iterator<BluetoothDevice> it = connectedDevices.iterator();
                while (it.hasNext()) {
                    // The loop stops at the first device for which sg.m_2.l returns true against
                    // the stored address; with no such device the flag stays false.
                    if (sg.m_2.l(it.next().getAddress(), str)) {
                        z11 = true;
                        break;
                    }
                }
            }
            obj = z11;
        } catch (Throwable th2) {
            obj = vf.n_2.a(th2);
        }
        // A value of type vf.m_2.a_2 is turned into false; any other value is returned as the
        // Boolean it holds.
        return (Boolean) (obj instanceof vf.m_2.a_2 ? Boolean.FALSE : obj);
    }
}
