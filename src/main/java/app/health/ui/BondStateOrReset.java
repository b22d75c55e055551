/*
 * Callable with two behaviours chosen by kind. Kind 0 treats the target as a state holder, sets it
 * to false and returns the unit value. Any other kind treats the target as a Bluetooth device and
 * returns its bond state.
 */
package app.health.ui;

import android.bluetooth.BluetoothDevice;

public final class BondStateOrReset implements jg.a_2 {
    public final int kind;
    public final Object target;

    public BondStateOrReset(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                // resets a boolean state
                ((s0.s1_2) this.target).setValue(Boolean.FALSE);
                return vf.s_2.a;
            default:
                {
                    // reads the bond state, null when it cannot be read
                    BluetoothDevice device = (BluetoothDevice) this.target;
                    Object result;
                    try {
                        result = device.getBondState();
                    } catch (Throwable e) {
                        // Any Throwable from the read is caught here and wrapped by vf.n_2.a, so
                        // the caller never sees the exception.
                        result = vf.n_2.a(e);
                    }
                    // A result of type vf.m_2.a_2 becomes null; any other result is cast to
                    // Integer and returned.
                    return (Integer) (result instanceof vf.m_2.a_2 ? null : result);
                }
        }
    }
}
