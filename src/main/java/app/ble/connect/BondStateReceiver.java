/*
 * Turns Android bond-state broadcasts for one MAC address into outcomes of the bond session held
 * in SystemBondManager.activeSession. A broadcast is acted on only if its device address equals
 * macAddress, ignoring case, and the active session targets the same MAC. When both hold,
 * BOND_BONDED finishes the session as BONDED, BOND_NONE finishes it as REJECTED, and BOND_BONDING
 * calls the listener without finishing anything.
 */
package app.ble.connect;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class BondStateReceiver extends BroadcastReceiver {
    public final String macAddress;
    public final SystemPairingLogger listener;

    public BondStateReceiver(String macAddress, SystemPairingLogger listener) {
        this.macAddress = macAddress;
        this.listener = listener;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Object address;
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.bluetooth.device.action.BOND_STATE_CHANGED")) {
            BluetoothDevice bluetoothDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            if (bluetoothDevice != null) {
                // Reading the address can throw; any Throwable becomes a failure value, is then
                // treated as no address, and the broadcast is dropped.
                try {
                    address = bluetoothDevice.getAddress();
                } catch (Throwable th) {
                    address = ResultKt.createFailure(th);
                }
            } else {
                address = null;
            }
            if (address instanceof Result.Failure) {
                address = null;
            }
            String deviceAddress = (String) address;
            if (deviceAddress == null || !deviceAddress.equalsIgnoreCase(this.macAddress)) {
                return;
            }
            // Integer.MIN_VALUE is the fallback when the extra is missing; it matches none of the
            // three bond states, so nothing happens.
            int bondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE);
            String mac = this.macAddress;
            SystemPairingLogger listener = this.listener;
            SystemBondManager.BondSession bondSession = SystemBondManager.activeSession;
            // A broadcast that arrives while no session is active, or while the session is for
            // another device, is ignored; this MAC comparison also ignores case.
            if (bondSession == null || !kotlin.text.StringsKt.equals(bondSession.macAddress, mac, true)) {
                return;
            }
            SystemBondManager.BondTarget bondTarget = bondSession.target;
            if (bondState != BluetoothDevice.BOND_NONE) {
                if (bondState != BluetoothDevice.BOND_BONDING) {
                    if (bondState != BluetoothDevice.BOND_BONDED) {
                        return;
                    }
                    SystemBondManager.finish(new SystemBondManager.BondResult(SystemBondManager.BondOutcome.BONDED, mac, bondTarget, null));
                    return;
                }
                listener.invoke();
                return;
            }
            // The reason text sent with REJECTED says that the system went back to BOND_NONE; the
            // other two outcomes carry a null reason.
            SystemBondManager.finish(new SystemBondManager.BondResult(SystemBondManager.BondOutcome.REJECTED, mac, bondTarget, "系统回到 BOND_NONE"));
        }
    }
}
