/*
 * Continuation for SystemBondManager.abortSystemBondProcess, built with the manager instance so
 * that n can call back into it. Its fields hold the adapter, address, device name, an iterator, a
 * timeout, a step counter and an abort callback that the method keeps across suspensions. n
 * records the resumed value, sets the top flag bit and re-enters the method with this object.
 */
package app.ble.connect;

import android.bluetooth.BluetoothAdapter;

import java.util.Iterator;

// SystemBondManager.abortSystemBondProcess 的续体
@bg.f_2(c = "com.oblanex.ai.ble.manager.SystemBondManager", f = "SystemBondManager.kt", l = 734, m = "abortSystemBondProcess")
public final class SystemBondAbortContinuation extends bg.d_2 {

    public final SystemBondManager owner;
    public Object result;
    public int resultFlags;
    public BluetoothAdapter adapter;
    public String address;
    public String deviceName;
    public Iterator iterator;
    public long timeoutMs;
    public int step;
    public jg.a_2 onAbort;

    public SystemBondAbortContinuation(SystemBondManager owner, bg.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.abortSystemBondProcess(null, null, null, this);
    }
}
