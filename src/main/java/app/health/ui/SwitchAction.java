/*
 * Packs two unrelated actions into one class, chosen by kind: 0 stores
 * DayPointIndex.firstDayCalendar() into a state, and any other value calls BleBinder.bind with an
 * AtomicBoolean and a BleDevice.
 */
package app.health.ui;

import java.util.concurrent.atomic.AtomicBoolean;

import app.activity.DayPointIndex;
import ble.BleBinder;
import device.BleDevice;

public final class SwitchAction implements jg.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object b() {
        // first and second are cast according to kind, so the constructor must pair them
        // correctly: a mismatch throws ClassCastException when b() runs, not at construction.
        switch(kind) {
            case 0:
                DayPointIndex dayPointIndex = (DayPointIndex) first;
                ((s0.s1_2) second).setValue(dayPointIndex.firstDayCalendar());
                return vf.s_2.a;
            default:
                AtomicBoolean aBoolean = (AtomicBoolean) first;
                BleDevice device = (BleDevice) second;
                BleBinder.bind(aBoolean, device);
                return vf.s_2.a;
        }
    }
}
