/*
 * Acts as a two-argument callback whose behaviour is fixed by which constructor built it. Built
 * from a mac and an action (variant 0), it renders ActionText with the composer it is given. Built
 * from a BleDevice and a mac (variant 1), it takes a GattClient and a connection state and copies
 * the state onto the device. On DISCONNECTED it also drops the mac from DeviceConnectController,
 * notifies callbacks and the activity, settles any recorded BondCooldown entry and passes the mac
 * to AutoReconnect.
 */
package app.health.ui;

import android.util.Log;

import app.ble.connect.AutoReconnect;
import app.ble.connect.BondCooldown;
import app.ble.connect.DeviceConnectController;
import app.ble.device.BleDevice;
import app.ble.gatt.GattClient;
import app.ble.gatt.GattConnection;
import app.ble3.BleCallbacks;
import app.features.UpperCaseUtils;

import com.oblanex.ai.ble.ui.BleConnectActivity;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class BleDisconnectHandler implements jg.o_2 {
    public final int variant;
    public final String mac;
    /**
     * Holds the jg.a_2 action in variant 0 and the BleDevice in variant 1; j casts it according to
     * variant.
     */
    public final Object handler;

    /**
     * The trailing int is ignored.
     */
    public BleDisconnectHandler(String mac, jg.a_2 action, int i) {
        variant = 0;
        this.mac = mac;
        handler = action;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer;
        switch (variant) {
            case 0:
                composer = (s0.m_2) obj;
                ((Integer) obj2).intValue();
                ActionTextKt.ActionText(mac, (jg.a_2) handler, composer, c0.k_2.c(1));
                return vf.s_2.a;
            default:
                BleDevice device = (BleDevice) handler;
                String mac = this.mac;
                GattClient client = (GattClient) obj;
                GattConnection.State state = (GattConnection.State) obj2;
                Intrinsics.checkNotNullParameter(client, "<unused var>");
                Intrinsics.checkNotNullParameter(state, "state");
                // Runs for every state, so the holder also sees transitions that are not
                // disconnects, even though the method returns right after them.
                device.stateHolder().update(state);
                if (state != GattConnection.State.DISCONNECTED) {
                    return vf.s_2.a;
                }
                DeviceConnectController.connections.remove(mac);
                BleCallbacks callbacks = device.callbacks();
                if (callbacks != null) {
                    callbacks.onDisconnected(device);
                }
                Intrinsics.checkNotNullParameter(mac, "mac");
                Locale locale = Locale.ROOT;
                // BondCooldown.bondTimes is keyed by the mac upper-cased under Locale.ROOT, while
                // DeviceConnectController.connections above uses the mac exactly as given.
                String key = UpperCaseUtils.toUpper(locale, "ROOT", mac, locale, "toUpperCase(...)");
                Long bondTime = BondCooldown.bondTimes.remove(key);
                if (bondTime != null) {
                    long delta = ((Number) BondCooldown.clock.b()).longValue() - bondTime.longValue();
                    // Example: a bond time of 1000 and a clock of 21000 give a delta of 20000,
                    // which is inside the window. A clock of 40000 gives 39000, and a clock behind
                    // the bond time gives a negative delta; both log the expired message. The
                    // entry was already removed in every case.
                    if (0 <= delta && delta < 30000L) {
                        Log.i("BleBond", "[PostBond] " + key + " 计划内交接断连，等它自己回来（不是异常掉线）");
                    } else {
                        Log.i("BleBond", "[PostBond] " + key + " 交接窗口已过期，按普通掉线处理");
                    }
                }
                BleConnectActivity activity = DeviceConnectController.activity;
                if (activity != null) {
                    activity.onDeviceStateChanged(device, false);
                }
                DeviceConnectController.bumpGeneration();
                AutoReconnect.onUnexpectedDisconnect(mac);
                return vf.s_2.a;
        }
    }

    public BleDisconnectHandler(BleDevice device, String mac) {
        variant = 1;
        handler = device;
        this.mac = mac;
    }
}
